/*
 * Stores JSON objects through SensorRecords and serves them by listing, by id lookup, and by
 * matching them against query parameters. A body that is not an object answers 400, and an unknown
 * id answers 404.
 */
package api

import models.UUID
import play.api.libs.json._
import play.api.mvc._
import services.SensorRecords

/**
 * Sensor records: JSON objects, each given an id when added.
 */
object Sensors extends Controller {
  def add() = Action(parse.json) { request =>
    request.body.asOpt[JsObject].map { record =>
      // The generated id is added after the fields that were sent, and the saved record is
      // answered.
      Ok(SensorRecords.save(record + ("id" -> JsString(UUID.generate().stringify))))
    }.getOrElse(BadRequest(Json.obj("error" -> "a JSON object is expected")))
  }

  def list() = Action {
    Ok(Json.toJson(SensorRecords.list))
  }

  /** The records whose fields have the values the query string gives. */
  def search() = Action { request =>
    // A record matches only if every query parameter matches. A string field is compared by its
    // text and any other value by its JSON text, so ?count=3 matches {"count":3}.
    Ok(Json.toJson(SensorRecords.list.filter(record => request.queryString.forall { case (field, values) =>
      values.contains(record \ field match {
        case JsString(text) => text
        case other => other.toString
      })
    })))
  }

  def get(id: String) = Action {
    SensorRecords.get(UUID(id)).map(Ok(_)).getOrElse(NotFound(Json.obj("error" -> s"sensor $id not found")))
  }

  def delete(id: String) = Action {
    SensorRecords.remove(UUID(id)).map(_ => Ok(Json.obj("status" -> "deleted"))).getOrElse(NotFound(Json.obj("error" -> s"sensor $id not found")))
  }
}
