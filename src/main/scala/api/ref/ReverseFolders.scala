/*
 * Builds Play handler references for the dataset folder endpoints. Each method pairs a call on the
 * api.Folders controller instance with a HandlerDef naming the controller, the method, the
 * parameter classes, the HTTP verb and the route pattern. The controller comes from the running
 * application's global settings, or from DefaultGlobal when no application is running. Every
 * pattern begins with the imported Routes prefix.
 */
package api.ref

import Routes.{prefix => _prefix}

class ReverseFolders {

  /**
   * DELETE route. Each `<[^/]+>` segment matches one non-empty path piece without slashes, so the
   * dataset and folder IDs sit in separate segments.
   */
  def deleteFolder(parentDatasetId:models.UUID, folderId:models.UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
    play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Folders]).deleteFolder(parentDatasetId, folderId),
    new play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Folders", "deleteFolder", Seq(classOf[models.UUID], classOf[models.UUID]), "DELETE", "", _prefix + "api/datasets/$parentDatasetId<[^/]+>/deleteFolder/$folderId<[^/]+>")
  )

  /**
   * The only GET route here; its single dataset ID comes before the fixed `folders` segment.
   */
  def getAllFoldersByDatasetId(datasetId:models.UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
    play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Folders]).getAllFoldersByDatasetId(datasetId),
    new play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Folders", "getAllFoldersByDatasetId", Seq(classOf[models.UUID]), "GET", "", _prefix + "api/datasets/$datasetId<[^/]+>/folders")
  )

  /**
   * PUT route whose path carries only the two IDs, listed in the same order as the controller
   * arguments.
   */
  def updateFolderName(parentDatasetId:models.UUID, folderId:models.UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
    play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Folders]).updateFolderName(parentDatasetId, folderId),
    new play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Folders", "updateFolderName", Seq(classOf[models.UUID], classOf[models.UUID]), "PUT", "", _prefix + "api/datasets/$parentDatasetId<[^/]+>/updateName/$folderId<[^/]+>")
  )

  /**
   * POST route that takes only the parent dataset ID.
   */
  def createFolder(parentDatasetId:models.UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
    play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Folders]).createFolder(parentDatasetId),
    new play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Folders", "createFolder", Seq(classOf[models.UUID]), "POST", "", _prefix + "api/datasets/$parentDatasetId<[^/]+>/newFolder")
  )

  /**
   * The middle ID is the folder the file leaves (fromFolder), while moveFileBetweenFolders puts
   * the destination folder in that position.
   */
  def moveFileToDataset(datasetId:models.UUID, fromFolder:models.UUID, fileId:models.UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
    play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Folders]).moveFileToDataset(datasetId, fromFolder, fileId),
    new play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Folders", "moveFileToDataset", Seq(classOf[models.UUID], classOf[models.UUID], classOf[models.UUID]), "POST", "", _prefix + "api/datasets/$datasetId<[^/]+>/moveToDataset/$fromFolder<[^/]+>/$fileId<[^/]+>")
  )

  /**
   * POST route whose middle ID is the destination folder (toFolder), and the file ID is the last
   * segment.
   */
  def moveFileBetweenFolders(datasetId:models.UUID, toFolder:models.UUID, fileId:models.UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
    play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Folders]).moveFileBetweenFolders(datasetId, toFolder, fileId),
    new play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Folders", "moveFileBetweenFolders", Seq(classOf[models.UUID], classOf[models.UUID], classOf[models.UUID]), "POST", "", _prefix + "api/datasets/$datasetId<[^/]+>/moveFile/$toFolder<[^/]+>/$fileId<[^/]+>")
  )

}
