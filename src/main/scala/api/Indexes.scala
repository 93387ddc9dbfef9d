package api

import models.{Feature, Index, UUID}
import play.api.libs.json._
import play.api.mvc._
import play.api.libs.functional.syntax._

class Indexes extends Controller {
  private implicit val featureReads = Json.reads[Feature]

  /** Creates an index from the JSON posted: {"name": ...}; answers its id. */
  def index() = Action(parse.json) { request =>
    (request.body \ "name").validate[String].fold(
      errors => BadRequest(Json.obj("status" -> "error", "message" -> JsError.toFlatJson(errors))),
      name => Ok(Json.obj("id" -> services.Indexes.save(Index(UUID.generate(), name)).id.stringify)))
  }

  /** Adds the feature vectors posted, {"index": id, "features": [{"id": ..., "vector": [...]}]}, to that index. */
  def features() = Action(parse.json) { request =>
    request.body.validate(((__ \ "index").read[String] and (__ \ "features").read[List[Feature]]).tupled).fold(
      errors => BadRequest(Json.obj("status" -> "error", "message" -> JsError.toFlatJson(errors))),
      { case (indexId, features) =>
        services.Indexes.addFeatures(UUID(indexId), features) match {
          case Some(index) => Ok(Json.obj("id" -> indexId, "features" -> index.features.length))
          case None => NotFound(Json.obj("status" -> "error", "message" -> s"no index $indexId"))
        }
      })
  }
}
