package controllers

import models.UUID
import play.api.data.Form
import play.api.data.Forms._
import play.api.libs.json.Json
import play.api.libs.json.Json.toJson
import play.api.mvc._
import services.{Datasets, Files}

/**
 * The folder actions of the dataset pages.
 */
class Folders extends Controller {
  private val folderForm = Form(tuple("name" -> nonEmptyText, "parentId" -> nonEmptyText, "parentType" -> nonEmptyText))

  /** The form a dataset page posts (name, parentId, parentType); answers with the new folder as JSON. */
  def createFolder(parentDatasetId: UUID) = Action { implicit request =>
    folderForm.bindFromRequest.fold(
      errors => BadRequest(errors.errorsAsJson),
      { case (name, parentId, parentType) =>
        if (Datasets.get(parentDatasetId).isEmpty) NotFound(Json.obj("status" -> "dataset not found"))
        else services.Folders.create(parentDatasetId, name, parentType, UUID(parentId))
          .map(folder => Ok(toJson(folder))).getOrElse(NotFound(Json.obj("status" -> "parent not found")))
      })
  }

  /** The page for adding the files at the root of the dataset to one of its folders. */
  def addFiles(id: UUID, folderId: String) = Action { request =>
    (for (dataset <- Datasets.get(id); folder <- services.Folders.inDataset(id, UUID(folderId)))
      yield Ok(views.html.folders.addFiles(dataset, folder, dataset.files.flatMap(Files.get))(Login.currentUser(request))))
      .getOrElse(NotFound("Dataset or folder not found"))
  }
}
