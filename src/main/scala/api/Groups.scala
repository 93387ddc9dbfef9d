package api

import controllers.Login
import models._
import models.Seeded.uuidFormat
import play.api.libs.json._
import play.api.mvc._
import services.{Spaces, Users}

/**
 * The groups API: create and list groups, add and remove their members, and give groups a role
 * in spaces. Unknown ids answer 404.
 */
class Groups extends Controller {
  implicit val spaceAndRoleWrites = Json.writes[SpaceAndRole]
  implicit val groupWrites = Json.writes[Group]

  private def found[T](what: String, id: Any, value: Option[T])(answer: T => Result) = value.map(answer).getOrElse(NotFound(s"No $what $id"))

  private def changed(groupId: UUID)(change: Group => Group) = found("group", groupId, services.Groups.update(groupId)(change))(group => Ok(Json.toJson(group)))

  /** A group of the JSON body's name and description, made by the signed-in user. */
  def createGroup() = Action(parse.json) { request =>
    (Login.currentUser(request), (request.body \ "name").asOpt[String].filter(_.nonEmpty)) match {
      case (None, _) => Unauthorized("Sign in to create a group.")
      case (_, None) => BadRequest("A group needs a name.")
      case (Some(user), Some(name)) =>
        val description = (request.body \ "description").asOpt[String].getOrElse("")
        Ok(Json.toJson(services.Groups.save(Group(UUID.generate(), name, description, user.id, List(user.id)))))
    }
  }

  def listEveryGroup() = Action { Ok(Json.toJson(services.Groups.list)) }

  def addUser(userIds: List[UUID], groupId: UUID) = Action {
    found("group", groupId, services.Groups.get(groupId)) { _ =>
      userIds.find(Users.get(_).isEmpty) match {
        case Some(unknown) => NotFound("No user " + unknown)
        case None => changed(groupId)(group => group.copy(userList = (group.userList ++ userIds).distinct))
      }
    }
  }

  def removeUser(userId: String, groupId: UUID) = Action {
    found("group", groupId, services.Groups.get(groupId)) { _ =>
      found("user", userId, Users.get(UUID(userId))) { user =>
        changed(groupId)(group => group.copy(userList = group.userList.filterNot(_ == user.id)))
      }
    }
  }

  /** Gives the group the role in the space, in place of any role it had there. */
  def addGroupToSpace(groupId: UUID, spaceId: UUID, roleName: String) = Action {
    found("space", spaceId, Spaces.get(spaceId)) { _ =>
      if (!Role.names.contains(roleName)) BadRequest("No role " + roleName)
      else changed(groupId)(group => group.copy(spaceAndRole = group.spaceAndRole.filterNot(_.spaceId == spaceId) :+ SpaceAndRole(spaceId, roleName)))
    }
  }

  def removeGroupFromSpace(groupId: UUID, spaceId: UUID) = Action {
    found("space", spaceId, Spaces.get(spaceId)) { _ =>
      changed(groupId)(group => group.copy(spaceAndRole = group.spaceAndRole.filterNot(_.spaceId == spaceId)))
    }
  }

  /**
   * Sets the groups of the space to those of the JSON body, an object of group ids to role names;
   * the other groups leave the space. Answers the groups in the space.
   */
  def updateSpaceGroups(spaceId: UUID) = Action(parse.json) { request =>
    found("space", spaceId, Spaces.get(spaceId)) { _ =>
      request.body.asOpt[Map[String, String]] match {
        case None => BadRequest("The body must be an object of group ids to role names.")
        case Some(roles) if roles.values.exists(!Role.names.contains(_)) => BadRequest("Roles are " + Role.names.mkString(", "))
        case Some(roles) => roles.keys.find(id => services.Groups.get(UUID(id)).isEmpty) match {
          case Some(unknown) => NotFound("No group " + unknown)
          case None =>
            services.Groups.list.foreach(listed => services.Groups.update(listed.id) { group =>
              group.copy(spaceAndRole = group.spaceAndRole.filterNot(_.spaceId == spaceId) ++ roles.get(group.id.stringify).map(SpaceAndRole(spaceId, _)))
            })
            Ok(Json.toJson(services.Groups.inSpace(spaceId).map(_._1)))
        }
      }
    }
  }
}
