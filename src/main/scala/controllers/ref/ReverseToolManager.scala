/*
 * Builds HandlerRef values for seven ToolManager actions in the same way. The controller instance
 * comes from the running application's global settings or, with none running, from DefaultGlobal.
 * The action's result is paired with a HandlerDef that records the controller and method name, the
 * parameter classes in argument order, the verb and a path pattern under Routes.prefix. Every
 * route here is declared with the GET verb.
 */
package controllers.ref

import play.api.mvc.HandlerRef
import play.core.Router.HandlerDef

class ReverseToolManager {
  /**
   * With no parameters, the class list is an empty Seq and the path is Routes.prefix followed by
   * toolManager alone.
   */
  def toolManager(): HandlerRef[_] = {
    new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.ToolManager]).toolManager(),
      new HandlerDef(this.getClass.getClassLoader, "", "controllers.ToolManager","toolManager",Seq(),"GET","",{Routes.prefix + """toolManager"""})
    )
  }
  /**
   * Both arguments are passed to the action and listed in the parameter classes, but the path
   * pattern has no placeholder for either, so the fixed path datasets/removeInstance does not
   * carry them.
   */
  def removeInstance(toolType:String, instanceID:models.UUID): HandlerRef[_] = {
    new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.ToolManager]).removeInstance(toolType, instanceID),
      new HandlerDef(this.getClass.getClassLoader, "", "controllers.ToolManager","removeInstance",Seq(classOf[String], classOf[models.UUID]),"GET","",{Routes.prefix + """datasets/removeInstance"""})
    )
  }
  /**
   * The three parameter classes (UUID, UUID, String) follow the order of instanceID, datasetID and
   * datasetName, because the HandlerDef lists types by position.
   */
  def uploadDatasetToTool(instanceID:models.UUID, datasetID:models.UUID, datasetName:String): HandlerRef[_] = {
    new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.ToolManager]).uploadDatasetToTool(instanceID, datasetID, datasetName),
      new HandlerDef(this.getClass.getClassLoader, "", "controllers.ToolManager","uploadDatasetToTool",Seq(classOf[models.UUID], classOf[models.UUID], classOf[String]),"GET","",{Routes.prefix + """datasets/uploadToTool"""})
    )
  }
  /**
   * The four arguments, with ttype second, map to String, String, UUID, String; like the other
   * dataset routes here, the path sits under datasets/ with no placeholders.
   */
  def launchTool(sessionName:String, ttype:String, datasetId:models.UUID, datasetName:String): HandlerRef[_] = {
    new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.ToolManager]).launchTool(sessionName, ttype, datasetId, datasetName),
      new HandlerDef(this.getClass.getClassLoader, "", "controllers.ToolManager","launchTool",Seq(classOf[String], classOf[String], classOf[models.UUID], classOf[String]),"GET","",{Routes.prefix + """datasets/launchTool"""})
    )
  }
  def getLaunchableTools(): HandlerRef[_] = {
    new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.ToolManager]).getLaunchableTools(),
      new HandlerDef(this.getClass.getClassLoader, "", "controllers.ToolManager","getLaunchableTools",Seq(),"GET","",{Routes.prefix + """datasets/launchableTools"""})
    )
  }
  def refreshToolSidebar(datasetid:models.UUID, datasetName:String): HandlerRef[_] = {
    new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.ToolManager]).refreshToolSidebar(datasetid, datasetName),
      new HandlerDef(this.getClass.getClassLoader, "", "controllers.ToolManager","refreshToolSidebar",Seq(classOf[models.UUID], classOf[String]),"GET","",{Routes.prefix + """datasets/refreshToolList"""})
    )
  }
  def getInstances(): HandlerRef[_] = {
    new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.ToolManager]).getInstances(),
      new HandlerDef(this.getClass.getClassLoader, "", "controllers.ToolManager","getInstances",Seq(),"GET","",{Routes.prefix + """datasets/getInstances"""})
    )
  }
}
