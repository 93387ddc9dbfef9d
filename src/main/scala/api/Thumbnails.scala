/*
 * Stores uploaded files as thumbnails and serves, lists and removes them. It reuses
 * Previews.fileOf and Previews.notFound, so uploads and 404 answers look the same as in the
 * previews API.
 */
package api

import models.{Thumbnail, UUID}
import play.api.libs.json._
import play.api.mvc._

/**
 * Thumbnails of files, kept with their bytes.
 */
class Thumbnails extends Controller {
  def uploadThumbnail() = Action(parse.multipartFormData) { request =>
    // Only the first file of the multipart body is kept; a request without a file answers 400.
    Previews.fileOf(request).map { case (filename, contentType, bytes) =>
      val thumbnail = services.Thumbnails.save(Thumbnail(UUID.generate(), filename, contentType, bytes))
      Ok(Json.obj("id" -> thumbnail.id.stringify))
    }.getOrElse(BadRequest(Json.obj("status" -> "no file in the request")))
  }

  def list() = Action {
    Ok(JsArray(services.Thumbnails.list.map(t => Json.obj("id" -> t.id.stringify, "filename" -> t.filename, "contentType" -> t.contentType))))
  }

  def get(id: UUID) = Action {
    services.Thumbnails.get(id).map(t => Ok(t.bytes).as(t.contentType)).getOrElse(Previews.notFound("thumbnail", id))
  }

  def removeThumbnail(id: UUID) = Action {
    // remove gives an Option, and None becomes a 404.
    services.Thumbnails.remove(id).map(_ => Ok(Json.obj("status" -> "success"))).getOrElse(Previews.notFound("thumbnail", id))
  }
}
