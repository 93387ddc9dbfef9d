/*
 * Builds handler references for the group actions, each pairing a call to a Groups controller
 * action with a HandlerDef that records the controller and method names, parameter classes, HTTP
 * verb and URL pattern. The methods share no state and each resolves the controller instance
 * afresh on every call, so they can be called in any order.
 */
import play.api.mvc.HandlerRef
import play.core.Router.HandlerDef

import models.UUID

package controllers.ref {

  class ReverseGroups {

    /**
     * The controller is looked up through the running application's global settings, or
     * DefaultGlobal when no application is running; the $id<[^/]+> segment matches one non-empty
     * path segment without slashes, so "groups/getGroup/abc" binds id to "abc".
     */
    def getGroup(id:UUID, size:Int): HandlerRef[_] = new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Groups]).getGroup(id, size), HandlerDef(this.getClass.getClassLoader, "", "controllers.Groups", "getGroup", Seq(classOf[UUID], classOf[Int]), "GET", """""", Routes.prefix + """groups/getGroup/$id<[^/]+>"""))
                  

    /**
     * The empty Seq records that newGroup takes no parameters, and the empty triple-quoted string
     * leaves the route comment blank, as in every method here.
     */
    def newGroup(): HandlerRef[_] = new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Groups]).newGroup(), HandlerDef(this.getClass.getClassLoader, "", "controllers.Groups", "newGroup", Seq(), "GET", """""", Routes.prefix + """groups/new"""))
                  

    /**
     * The parameter classes must line up with list's six arguments in order;
     * classOf[Option[String]] yields just Option at runtime because the type argument is erased.
     */
    def list(numPage:Int, size:Int, mode:String, owner:Option[String], nextPage:Int, prevPage:Int): HandlerRef[_] = new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Groups]).list(numPage, size, mode, owner, nextPage, prevPage), HandlerDef(this.getClass.getClassLoader, "", "controllers.Groups", "list", Seq(classOf[Int], classOf[Int], classOf[String], classOf[Option[String]], classOf[Int], classOf[Int]), "GET", """""", Routes.prefix + """groups/list"""))
                  

    def manageGroupsInSpace(id:UUID): HandlerRef[_] = new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Groups]).manageGroupsInSpace(id), HandlerDef(this.getClass.getClassLoader, "", "controllers.Groups", "manageGroupsInSpace", Seq(classOf[UUID]), "GET", """""", Routes.prefix + """groups/$id<[^/]+>/manageGroups"""))
                  

    /**
     * Unlike the GET routes, this one and submitNewGroup are recorded with the POST verb.
     */
    def inviteToGroup(id:UUID): HandlerRef[_] = new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Groups]).inviteToGroup(id), HandlerDef(this.getClass.getClassLoader, "", "controllers.Groups", "inviteToGroup", Seq(classOf[UUID]), "POST", """""", Routes.prefix + """groups/$id<[^/]+>/invite"""))
                  

    def submitNewGroup(): HandlerRef[_] = new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Groups]).submitNewGroup(), HandlerDef(this.getClass.getClassLoader, "", "controllers.Groups", "submitNewGroup", Seq(), "POST", """""", Routes.prefix + """groups/submitNewGroup"""))
                  

    def listUser(): HandlerRef[_] = new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Groups]).listUser(), HandlerDef(this.getClass.getClassLoader, "", "controllers.Groups", "listUser", Seq(), "GET", """""", Routes.prefix + """groups/listUser"""))
                  

    def manageGroupUsers(id:UUID): HandlerRef[_] = new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Groups]).manageGroupUsers(id), HandlerDef(this.getClass.getClassLoader, "", "controllers.Groups", "manageGroupUsers", Seq(classOf[UUID]), "GET", """""", Routes.prefix + """groups/$id<[^/]+>/users"""))
                  
  
  }

}
