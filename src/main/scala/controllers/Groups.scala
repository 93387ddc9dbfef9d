package controllers

import models._
import play.api.Play.current
import play.api.data.Form
import play.api.data.Forms
import play.api.data.Forms._
import play.api.i18n.Messages
import play.api.mvc._
import play.twirl.api.Html
import services.{GroupInvites, Mailer, Spaces, Users}
import views.html.groups._

/**
 * The group pages: create a group, show it with its members and invitations, invite by mail, the
 * lists of groups, and the groups of a space.
 */
class Groups extends Controller {
  val groupForm = Form(mapping(
    "name" -> nonEmptyText,
    "description" -> text,
    "group_id" -> optional(text.verifying("error.invalid", UUID.isValid _).transform[UUID](UUID(_), _.stringify)),
    "submitValue" -> default(text, "Create"))(groupFormData.apply)(groupFormData.unapply))

  val inviteForm = Form(mapping(
    "addresses" -> Forms.list(email).verifying("error.required", _.nonEmpty),
    "message" -> optional(text))(groupInviteData.apply)(groupInviteData.unapply))

  private val createButton = Html("""<button type="submit" name="submitValue" value="Create" class="btn btn-primary"><span class="glyphicon glyphicon-ok"></span> Create</button>""")

  /** An action given the signed-in user, if any. */
  private def page(show: Option[User] => Request[AnyContent] => Result) = Action { request => show(Login.currentUser(request))(request) }

  private def withGroup(id: UUID)(show: Group => Result) = services.Groups.get(id).map(show).getOrElse(NotFound("No group " + id))

  /** The group's creator, its members, and the other users that may be added. */
  private def people(group: Group) = {
    val members = group.userList.flatMap(Users.get)
    (Users.get(group.creator), members, Users.list.filterNot(members.contains))
  }

  private def withOwners(groups: List[Group]) = groups.map(group => (group, Users.get(group.creator)))

  private def showGroup(group: Group, form: Form[groupInviteData], size: Int = 12)(implicit flash: Flash, user: Option[User]) = {
    val (creator, members, others) = people(group)
    val spaces = group.spaceAndRole.take(size).flatMap(link => Spaces.get(link.spaceId).map((_, link.role)))
    groupPage(group, creator, members, others, form, GroupInvites.forGroup(group.id), spaces)
  }

  def newGroup() = page { implicit user => implicit request =>
    Ok(groupCreate(groupForm, Messages("group.create.title"), createButton, None, None))
  }

  def submitNewGroup() = page { implicit user => implicit request =>
    groupForm.bindFromRequest.fold(
      errors => BadRequest(groupCreate(errors, Messages("group.create.title"), createButton, None, None)),
      data => user match {
        case None => Unauthorized("Sign in to create a group.")
        case Some(creator) =>
          val group = services.Groups.save(Group(UUID.generate(), data.name, data.description, creator.id, List(creator.id)))
          Redirect(routes.Groups.getGroup(group.id))
      })
  }

  /** The group's page, listing at most size of the spaces it has a role in. */
  def getGroup(id: UUID, size: Int) = page { implicit user => implicit request =>
    withGroup(id) { group => Ok(showGroup(group, inviteForm, size)) }
  }

  def manageGroupUsers(id: UUID) = page { implicit user => implicit request =>
    withGroup(id) { group =>
      val (creator, members, others) = people(group)
      Ok(views.html.main(group.name)(groupEditUsers(group, creator, members, others)))
    }
  }

  /** Records an invitation for each address and mails it, with the message given. */
  def inviteToGroup(id: UUID) = page { implicit user => implicit request =>
    withGroup(id) { group =>
      inviteForm.bindFromRequest.fold(
        errors => BadRequest(showGroup(group, errors)),
        data => {
          data.addresses.foreach { address =>
            GroupInvites.save(GroupInvite(UUID.generate(), group.id, address))
            Mailer.send(address, Messages("group.invite.subject", group.name),
              Messages("group.invite.body", user.fold("Someone")(_.fullName), group.name, routes.Groups.getGroup(group.id).absoluteURL()) + data.message.fold("")("\n\n" + _))
          }
          Redirect(routes.Groups.getGroup(group.id))
        })
    }
  }

  /**
   * Page numPage (from 1) of the groups, size to a page, or of those made by the user whose id is
   * owner; nextPage = 1 asks for the page after numPage, prevPage = 1 for the one before. In mode
   * "list" the groups are drawn one to a row, otherwise as tiles.
   */
  def list(numPage: Int, size: Int, mode: String, owner: Option[String], nextPage: Int, prevPage: Int) = page { implicit user => implicit request =>
    val shown = numPage + nextPage - prevPage
    val groups = services.Groups.list.filter(group => owner.forall(_ == group.creator.stringify))
    def link(next: Int, prev: Int) = routes.Groups.list(shown, size, mode, owner, next, prev)
    Ok(listGroups(Messages("groups.title"), withOwners(groups.drop((shown - 1) * size).take(size)), mode,
      if (shown > 1) Some(link(0, 1)) else None, if (groups.size > shown * size) Some(link(1, 0)) else None))
  }

  /** The groups the signed-in user made or belongs to. */
  def listUser() = page { implicit user => implicit request =>
    val groups = user.fold(List[Group]())(u => services.Groups.list.filter(group => group.creator == u.id || group.userList.contains(u.id)))
    Ok(listGroups(Messages("groups.mine"), withOwners(groups), "tile", None, None))
  }

  /** The page of the space id: its groups with their roles, and the other groups to add. */
  def manageGroupsInSpace(id: UUID) = page { implicit user => implicit request =>
    Spaces.get(id).map { space =>
      val inSpace = services.Groups.inSpace(id)
      Ok(spaceGroups(space, inSpace, services.Groups.list.filterNot(group => inSpace.exists(_._1.id == group.id)), Role.names))
    }.getOrElse(NotFound("No space " + id))
  }
}
