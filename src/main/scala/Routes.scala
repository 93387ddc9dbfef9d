import Binders._
import models.UUID
import play.api.mvc.{Handler, RequestHeader}
import play.core.Router
import play.core.Router._
import play.core.{DynamicPart, PathPattern, StaticPart}

/**
 * The application's router (application.router): every verb and path the reverse routes name,
 * handed on to the HandlerRefs of api.routes.ref and controllers.routes.ref.
 */
object Routes extends Router.Routes {
  private var _prefix = "/"
  def setPrefix(prefix: String) { _prefix = prefix }
  def prefix = _prefix
  def defaultPrefix = if (prefix.endsWith("/")) "" else "/"
  def documentation = Nil

  private val api = _root_.api.routes.ref
  private val ctl = controllers.routes.ref

  /** A path as the HandlerDefs write it: "$name<regex>" binds one part, "*name" the rest. */
  private def route(verb: String, path: String)(handler: RouteParams => Handler) = {
    val parts = """\$(\w+)<([^>]+)>|\*(\w+)""".r.replaceAllIn(path, m => scala.util.matching.Regex.quoteReplacement("\u0000" + m.matched + "\u0000")).split("\u0000").toList
    val pattern = PathPattern(StaticPart(prefix) :: StaticPart(defaultPrefix) :: parts.filter(_.nonEmpty).map {
      case p if p.startsWith("$") => val Array(name, regex) = p.drop(1).stripSuffix(">").split("<", 2); DynamicPart(name, regex, true)
      case p if p.startsWith("*") => DynamicPart(p.drop(1), ".+", false)
      case p => StaticPart(p)
    })
    (Route(verb, pattern), handler)
  }

  private lazy val table: Seq[(Route.ParamsExtractor, RouteParams => Handler)] = Seq(
    route("GET", "assets/*file") { p => call(p.fromPath[String]("file")) { controllers.Assets.at("/public", _) } },
    route("GET", "javascriptRoutes") { p => controllers.Application.javascriptRoutes },
    route("GET", "login") { p => call(p.fromQuery[String]("email")) { controllers.Login.signIn(_) } },
    route("GET", "logout") { p => controllers.Login.signOut },
    // Groups
    route("GET", "groups/new") { p => ctl.Groups.newGroup().handler },
    route("POST", "groups/submitNewGroup") { p => ctl.Groups.submitNewGroup().handler },
    route("GET", "groups/list") { p => call(p.fromQuery[Int]("numPage", Some(1)), p.fromQuery[Int]("size", Some(12)), p.fromQuery[String]("mode", Some("tile")), p.fromQuery[Option[String]]("owner", Some(None)), p.fromQuery[Int]("nextPage", Some(0)), p.fromQuery[Int]("prevPage", Some(0))) { (numPage, size, mode, owner, nextPage, prevPage) => ctl.Groups.list(numPage, size, mode, owner, nextPage, prevPage).handler } },
    route("GET", "groups/listUser") { p => ctl.Groups.listUser().handler },
    route("GET", "groups/getGroup/$id<[^/]+>") { p => call(p.fromPath[UUID]("id"), p.fromQuery[Int]("size", Some(12))) { (id, size) => ctl.Groups.getGroup(id, size).handler } },
    route("GET", "groups/$id<[^/]+>/users") { p => call(p.fromPath[UUID]("id")) { id => ctl.Groups.manageGroupUsers(id).handler } },
    route("POST", "groups/$id<[^/]+>/invite") { p => call(p.fromPath[UUID]("id")) { id => ctl.Groups.inviteToGroup(id).handler } },
    route("GET", "groups/$id<[^/]+>/manageGroups") { p => call(p.fromPath[UUID]("id")) { id => ctl.Groups.manageGroupsInSpace(id).handler } },
    route("GET", "profile/viewProfile/$uuid<[^/]+>") { p => call(p.fromPath[UUID]("uuid")) { controllers.Profile.viewProfileUUID(_) } },
    route("POST", "api/groups/create") { p => api.Groups.createGroup().handler },
    route("GET", "api/groups/list") { p => api.Groups.listEveryGroup().handler },
    route("POST", "api/groups/updateSpaceGroups") { p => call(p.fromQuery[UUID]("spaceId")) { spaceId => api.Groups.updateSpaceGroups(spaceId).handler } },
    route("POST", "api/groups/$groupId<[^/]+>/addUser") { p => call(p.fromQuery[List[UUID]]("userIds"), p.fromPath[UUID]("groupId")) { (userIds, groupId) => api.Groups.addUser(userIds, groupId).handler } },
    route("POST", "api/groups/$groupId<[^/]+>/removeUser") { p => call(p.fromQuery[String]("userId"), p.fromPath[UUID]("groupId")) { (userId, groupId) => api.Groups.removeUser(userId, groupId).handler } },
    route("POST", "api/groups/$groupId<[^/]+>/addToSpace/$spaceId<[^/]+>") { p => call(p.fromPath[UUID]("groupId"), p.fromPath[UUID]("spaceId"), p.fromQuery[String]("roleName")) { (groupId, spaceId, roleName) => api.Groups.addGroupToSpace(groupId, spaceId, roleName).handler } },
    route("POST", "api/groups/$groupId<[^/]+>/removeFromSpace/$spaceId<[^/]+>") { p => call(p.fromPath[UUID]("groupId"), p.fromPath[UUID]("spaceId")) { (groupId, spaceId) => api.Groups.removeGroupFromSpace(groupId, spaceId).handler } }
  )

  def routes: PartialFunction[RequestHeader, Handler] =
    Function.unlift((request: RequestHeader) => table.view.flatMap { case (r, h) => r.unapply(request).map(h) }.headOption)
}

/** The router under the names the files in named packages read it by. */
abstract class RouterName { val Routes = RouterName.router }
object RouterName { def router: Routes.type = Routes }
package object unnamed extends RouterName
package api {
  package object ref extends RouterName
  package object javascript extends RouterName
}
