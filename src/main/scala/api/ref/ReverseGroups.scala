package api.ref

import api.Groups
import play.api.{ DefaultGlobal, Play }
import play.api.mvc.HandlerRef
import play.core.Router.HandlerDef

// Handler references for the api.Groups routes; the controller comes from the running application's global settings
class ReverseGroups {
  /**
   * Gets the Groups controller from the running application's global settings, or from
   * DefaultGlobal when no application is started, and pairs the call with a HandlerDef for a POST
   * route. Each id fills one path segment, because [^/]+ stops at a slash, while roleName is not
   * part of the path pattern.
   */
  def addGroupToSpace(groupId: models.UUID, spaceId: models.UUID, roleName: String): HandlerRef[_] = new HandlerRef(
    Play.maybeApplication.map(_.global).getOrElse(DefaultGlobal).getControllerInstance(classOf[Groups]).addGroupToSpace(groupId, spaceId, roleName),
    HandlerDef(this.getClass.getClassLoader, "", "api.Groups", "addGroupToSpace", Seq(classOf[models.UUID], classOf[models.UUID], classOf[String]), "POST", """""", Routes.prefix + """api/groups/$groupId<[^/]+>/addToSpace/$spaceId<[^/]+>"""))
  /**
   * spaceId is listed among the parameter types but does not appear in the fixed path, so the path
   * alone carries no id.
   */
  def updateSpaceGroups(spaceId: models.UUID): HandlerRef[_] = new HandlerRef(
    Play.maybeApplication.map(_.global).getOrElse(DefaultGlobal).getControllerInstance(classOf[Groups]).updateSpaceGroups(spaceId),
    HandlerDef(this.getClass.getClassLoader, "", "api.Groups", "updateSpaceGroups", Seq(classOf[models.UUID]), "POST", """""", Routes.prefix + """api/groups/updateSpaceGroups"""))
  /**
   * Parameter types are listed in call order, String before UUID, matching the arguments passed to
   * removeUser; only groupId appears in the path.
   */
  def removeUser(userId: String, groupId: models.UUID): HandlerRef[_] = new HandlerRef(
    Play.maybeApplication.map(_.global).getOrElse(DefaultGlobal).getControllerInstance(classOf[Groups]).removeUser(userId, groupId),
    HandlerDef(this.getClass.getClassLoader, "", "api.Groups", "removeUser", Seq(classOf[String], classOf[models.UUID]), "POST", """""", Routes.prefix + """api/groups/$groupId<[^/]+>/removeUser"""))
  /**
   * This is the only GET route here, and Nil records a handler with no parameters.
   */
  def listEveryGroup(): HandlerRef[_] = new HandlerRef(
    Play.maybeApplication.map(_.global).getOrElse(DefaultGlobal).getControllerInstance(classOf[Groups]).listEveryGroup(),
    HandlerDef(this.getClass.getClassLoader, "", "api.Groups", "listEveryGroup", Nil, "GET", """""", Routes.prefix + """api/groups/list"""))
  /**
   * This handler also takes no parameters, but it is a POST to a fixed path.
   */
  def createGroup(): HandlerRef[_] = new HandlerRef(
    Play.maybeApplication.map(_.global).getOrElse(DefaultGlobal).getControllerInstance(classOf[Groups]).createGroup(),
    HandlerDef(this.getClass.getClassLoader, "", "api.Groups", "createGroup", Nil, "POST", """""", Routes.prefix + """api/groups/create"""))
  /**
   * classOf[List[models.UUID]] records only the erased List class, so the HandlerDef does not keep
   * the element type.
   */
  def addUser(userIds: List[models.UUID], groupId: models.UUID): HandlerRef[_] = new HandlerRef(
    Play.maybeApplication.map(_.global).getOrElse(DefaultGlobal).getControllerInstance(classOf[Groups]).addUser(userIds, groupId),
    HandlerDef(this.getClass.getClassLoader, "", "api.Groups", "addUser", Seq(classOf[List[models.UUID]], classOf[models.UUID]), "POST", """""", Routes.prefix + """api/groups/$groupId<[^/]+>/addUser"""))
  /**
   * The path has the same two-segment shape as addGroupToSpace but ends in removeFromSpace and
   * takes no role.
   */
  def removeGroupFromSpace(groupId: models.UUID, spaceId: models.UUID): HandlerRef[_] = new HandlerRef(
    Play.maybeApplication.map(_.global).getOrElse(DefaultGlobal).getControllerInstance(classOf[Groups]).removeGroupFromSpace(groupId, spaceId),
    HandlerDef(this.getClass.getClassLoader, "", "api.Groups", "removeGroupFromSpace", Seq(classOf[models.UUID], classOf[models.UUID]), "POST", """""", Routes.prefix + """api/groups/$groupId<[^/]+>/removeFromSpace/$spaceId<[^/]+>"""))
}
