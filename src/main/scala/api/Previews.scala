package api

import models.{Preview, UUID}
import play.api.libs.Files.TemporaryFile
import play.api.libs.json._
import play.api.mvc._
import services.Datasets

/**
 * Previews of files: their bytes, metadata, title and annotations, and the tiles of deep-zoom images.
 */
class Previews extends Controller {
  private def found(id: UUID)(answer: Preview => Result): Result =
    services.Previews.get(id).map(answer).getOrElse(Previews.notFound("preview", id))

  private def updated(id: UUID)(change: Preview => Preview): Result =
    found(id) { _ => services.Previews.update(id)(change); Ok(Json.obj("status" -> "success")) }

  /** The file of a multipart request; iipKey (from the query string, empty if not given) is kept with it. */
  def upload(iipKey: String) = Action(parse.multipartFormData) { request =>
    Previews.fileOf(request).map { case (filename, contentType, bytes) =>
      val preview = services.Previews.save(Preview(UUID.generate(), filename, contentType, bytes, iipKey))
      Ok(Json.obj("id" -> preview.id.stringify))
    }.getOrElse(BadRequest(Json.obj("status" -> "no file in the request")))
  }

  def list() = Action {
    Ok(JsArray(services.Previews.list.map(p => Json.obj("id" -> p.id.stringify, "filename" -> p.filename,
      "contentType" -> p.contentType, "iipKey" -> p.iipKey, "title" -> p.title))))
  }

  def download(id: UUID) = Action { found(id)(p => Ok(p.bytes).as(p.contentType)) }

  def removePreview(id: UUID) = Action {
    found(id) { _ => services.Previews.remove(id); Ok(Json.obj("status" -> "success")) }
  }

  /** Adds the fields of the JSON object sent to the preview's metadata. */
  def uploadMetadata(id: UUID) = Action(parse.json[JsObject]) { request =>
    updated(id)(p => p.copy(metadata = p.metadata ++ request.body))
  }

  def getMetadata(id: UUID) = Action { found(id)(p => Ok(p.metadata)) }

  /** The title is the "title" of the JSON sent. */
  def setTitle(id: UUID) = Action(parse.json((__ \ "title").read[String])) { request =>
    updated(id)(_.copy(title = Some(request.body)))
  }

  /** The JSON object sent, kept with a new "id", which is answered. */
  def attachAnnotation(id: UUID) = Action(parse.json[JsObject]) { request =>
    val annotation = request.body + ("id" -> JsString(UUID.generate().stringify))
    found(id) { _ =>
      services.Previews.update(id)(p => p.copy(annotations = p.annotations :+ annotation))
      Ok(Json.obj("id" -> (annotation \ "id")))
    }
  }

  def listAnnotations(id: UUID) = Action { found(id)(p => Ok(JsArray(p.annotations))) }

  /** Replaces the fields sent in the annotation whose "id" is sent. */
  def editAnnotation(id: UUID) = Action(parse.json[JsObject]) { request =>
    val key = request.body \ "id"
    def edited(annotation: JsObject) = if (annotation \ "id" == key) annotation ++ request.body else annotation
    found(id) { preview =>
      if (!preview.annotations.exists(_ \ "id" == key)) NotFound(Json.obj("status" -> s"no annotation $key"))
      else updated(id)(p => p.copy(annotations = p.annotations.map(edited)))
    }
  }

  /**
   * Attaches the preview tile_id, uploaded before, to the deep-zoom preview dzi_id at that level;
   * getTile serves it by its file name.
   */
  def attachTile(dzi_id: UUID, tile_id: UUID, level: String) = Action {
    found(dzi_id) { _ => updated(tile_id)(_.copy(tileOf = Some((dzi_id, level)))) }
  }

  /**
   * A tile as a deep-zoom viewer asks for it, next to the image at api/previews/dzi_id: in the
   * folder dzi_id_files, by level and file name.
   */
  def getTile(dzi_id_dir: String, level: String, filename: String) = Action {
    services.Previews.findTile(UUID(dzi_id_dir.stripSuffix("_files")), level, filename)
      .map(tile => Ok(tile.bytes).as(tile.contentType)).getOrElse(NotFound(Json.obj("status" -> s"no tile $level/$filename")))
  }

  /** The preview's bytes, a JSON document (the textures of a 3D model), for a dataset there is. */
  def downloadPreview(preview_id: UUID, datasetid: UUID) = Action {
    if (Datasets.get(datasetid).isEmpty) Previews.notFound("dataset", datasetid)
    else found(preview_id)(p => Ok(p.bytes).as(JSON))
  }
}

object Previews extends Results {
  def notFound(what: String, id: UUID) = NotFound(Json.obj("status" -> s"no $what $id"))

  /** The name, content type and bytes of the file a multipart request carries. */
  def fileOf(request: Request[MultipartFormData[TemporaryFile]]): Option[(String, String, Array[Byte])] =
    request.body.files.headOption.map(file => (file.filename, file.contentType.getOrElse("application/octet-stream"),
      java.nio.file.Files.readAllBytes(file.ref.file.toPath)))
}
