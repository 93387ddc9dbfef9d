/*
 * Builds HandlerRef values for two Folders actions. Each one pairs the action, taken from the
 * running application's global settings (or DefaultGlobal when none is running), with a HandlerDef
 * that records the controller, method, parameter types, HTTP verb and path pattern.
 */
package controllers.ref

import play.api.mvc.HandlerRef
import play.core.Router.HandlerDef

class ReverseFolders {
  /**
   * The pattern has two segments, each matching one or more non-slash characters; with a prefix of
   * "/" it reads /datasets/$id<[^/]+>/$folderId<[^/]+>/addFiles.
   */
  def addFiles(id:models.UUID, folderId:String): HandlerRef[_] = {
    new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Folders]).addFiles(id, folderId),
      new HandlerDef(this.getClass.getClassLoader, "", "controllers.Folders","addFiles",Seq(classOf[models.UUID], classOf[String]),"GET","",{Routes.prefix + """datasets/$id<[^/]+>/$folderId<[^/]+>/addFiles"""})
    )
  }
  def createFolder(parentDatasetId:models.UUID): HandlerRef[_] = {
    new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Folders]).createFolder(parentDatasetId),
      new HandlerDef(this.getClass.getClassLoader, "", "controllers.Folders","createFolder",Seq(classOf[models.UUID]),"POST","",{Routes.prefix + """datasets/$parentDatasetId<[^/]+>/newFolder"""})
    )
  }
}
