package controllers

import play.api.libs.json._
import play.api.mvc._

/**
 * The previewers shipped with the application: each folder of public/javascripts/previewers, described
 * by its package.json (name, main script, content types it shows).
 */
object Previewers extends Controller {
  def list() = Action {
    val shipped = new java.io.File(getClass.getClassLoader.getResource("public/javascripts/previewers").toURI)
    Ok(JsArray(shipped.listFiles.toList.sortBy(_.getName).map(new java.io.File(_, "package.json")).filter(_.isFile).map { descriptor =>
      val path = routes.Assets.at("javascripts/previewers/" + descriptor.getParentFile.getName).url
      Json.parse(java.nio.file.Files.readAllBytes(descriptor.toPath)).as[JsObject] + ("path" -> JsString(path))
    }))
  }
}
