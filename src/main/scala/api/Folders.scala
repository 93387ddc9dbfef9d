package api

import models.{Folder, UUID}
import play.api.libs.json.Json
import play.api.libs.json.Json.toJson
import play.api.mvc._
import services.Datasets

/**
 * Folders in datasets: create, list, rename and delete them, and move the files of a dataset
 * into them and back to the dataset.
 */
class Folders extends Controller {
  private def notFound(what: String) = NotFound(Json.obj("status" -> (what + " not found")))
  private val success = Json.obj("status" -> "success")

  /** The folder, when both the dataset and its folder exist. */
  private def withFolder(datasetId: UUID, folderId: UUID)(answer: Folder => Result): Result =
    if (Datasets.get(datasetId).isEmpty) notFound("dataset")
    else services.Folders.inDataset(datasetId, folderId).map(answer).getOrElse(notFound("folder"))

  /** The body names the folder and its parent: {"name", "parentId", "parentType": "dataset" or "folder"}. */
  def createFolder(parentDatasetId: UUID) = Action(parse.json) { request =>
    (for {
      name <- (request.body \ "name").asOpt[String].filter(_.nonEmpty)
      parentId <- (request.body \ "parentId").asOpt[String]
      parentType <- (request.body \ "parentType").asOpt[String]
    } yield {
      if (Datasets.get(parentDatasetId).isEmpty) notFound("dataset")
      else services.Folders.create(parentDatasetId, name, parentType, UUID(parentId)).map(f => Ok(toJson(f))).getOrElse(notFound("parent"))
    }).getOrElse(BadRequest(Json.obj("status" -> "name, parentId and parentType are required")))
  }

  def getAllFoldersByDatasetId(datasetId: UUID) = Action {
    if (Datasets.get(datasetId).isEmpty) notFound("dataset")
    else Ok(toJson(services.Folders.findByParentDatasetId(datasetId)))
  }

  /** The body gives the new name: {"name"}. */
  def updateFolderName(parentDatasetId: UUID, folderId: UUID) = Action(parse.json) { request =>
    (request.body \ "name").asOpt[String].filter(_.nonEmpty).map { name =>
      withFolder(parentDatasetId, folderId) { folder => Ok(toJson(services.Folders.rename(folder, name))) }
    }.getOrElse(BadRequest(Json.obj("status" -> "name is required")))
  }

  /** Its sub-folders go with it; the files of all of them go back to the dataset. */
  def deleteFolder(parentDatasetId: UUID, folderId: UUID) = Action {
    withFolder(parentDatasetId, folderId) { folder => services.Folders.delete(folder); Ok(success) }
  }

  /** Moves the file, from wherever it is in the dataset, into toFolder. */
  def moveFileBetweenFolders(datasetId: UUID, toFolder: UUID, fileId: UUID) = Action {
    withFolder(datasetId, toFolder) { folder =>
      if (services.Folders.moveFileToFolder(folder, fileId)) Ok(success) else notFound("file")
    }
  }

  /** Moves the file out of fromFolder, back to the root of the dataset. */
  def moveFileToDataset(datasetId: UUID, fromFolder: UUID, fileId: UUID) = Action {
    withFolder(datasetId, fromFolder) { folder =>
      if (services.Folders.moveFileToDataset(folder, fileId)) Ok(success) else notFound("file")
    }
  }
}
