/*
 * Renders a group's page in the main layout: a breadcrumb back to the group list, then the name
 * and description, then optional sections, then the members and invitations fragments. The caller
 * supplies the creator, members, non-members, invitations and (space, role) pairs already looked
 * up; the template itself only builds reverse routes and messages. inviteForm goes on to
 * groupInvitePage and also decides whether an error banner appears above the members.
 */
package views.html.groups

import play.twirl.api._
import play.api.data.Form
import play.api.i18n.Messages
import play.api.mvc.Flash

import models.{Group, GroupInvite, Space, User}
import controllers.{groupInviteData, routes}
import views.html._

/**
 * The page of a group: its name, description, the spaces it has a role in, its members
 * (groupEditUsers) and its invitations with the form to send more (groupInvitePage).
 */
object groupPage extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat) with Template9[Group, Option[User], List[User], List[User], Form[groupInviteData], List[GroupInvite], List[(Space, String)], Flash, Option[User], HtmlFormat.Appendable] {

  def apply(group: Group, creator: Option[User], members: List[User], others: List[User], inviteForm: Form[groupInviteData], invites: List[GroupInvite], spaces: List[(Space, String)])(implicit flash: Flash, user: Option[User]): HtmlFormat.Appendable = {
    _display_(Seq[Any](main(group.name) {
      _display_(Seq[Any](
        format.raw("\n<div class=\"page-header\">\n    <ol class=\"breadcrumb\">\n        <li><span class=\"glyphicon glyphicon-equalizer\"></span> <a href=\""),
        _display_(Seq[Any](routes.Groups.list())),
        format.raw("\">"),
        _display_(Seq[Any](Messages("groups.title"))),
        format.raw("</a></li>\n        <li>"),
        _display_(Seq[Any](group.name)),
        format.raw("</li>\n    </ol>\n    <h1>"),
        _display_(Seq[Any](group.name)),
        format.raw("</h1>\n    <p>"),
        _display_(Seq[Any](group.description)),
        format.raw("</p>\n</div>\n"),
        _display_(Seq[Any](if (spaces.nonEmpty) {
          _display_(Seq[Any](
            format.raw("<h4>"),
            _display_(Seq[Any](Messages("spaces.title"))),
            format.raw("</h4>\n<ul id=\"group-spaces\">\n"),
            _display_(Seq[Any](for ((space, role) <- spaces) yield {
              _display_(Seq[Any](
                format.raw("    <li><a href=\""),
                _display_(Seq[Any](routes.Groups.manageGroupsInSpace(space.id))),
                format.raw("\">"),
                _display_(Seq[Any](space.name)),
                format.raw("</a> ("),
                _display_(Seq[Any](role)),
                format.raw(")</li>\n")))
            })),
            format.raw("</ul>\n")))
        })),
        _display_(Seq[Any](if (inviteForm.hasErrors) {
          _display_(Seq[Any](
            format.raw("<div class=\"alert alert-danger error\">\n    <p>"),
            _display_(Seq[Any](Messages("group.invite.error"))),
            format.raw("</p>\n</div>\n")))
        })),
        _display_(Seq[Any](groupEditUsers(group, creator, members, others))),
        format.raw("\n"),
        _display_(Seq[Any](groupInvitePage(inviteForm, group, invites))),
        format.raw("\n<style type=\"text/css\">\n    .hiddencomplete { display: none; }\n</style>\n")))
    }))
  }

  /**
   * render takes flash and user as plain arguments, and f curries the same call; both just forward
   * to apply.
   */
  def render(group: Group, creator: Option[User], members: List[User], others: List[User], inviteForm: Form[groupInviteData], invites: List[GroupInvite], spaces: List[(Space, String)], flash: Flash, user: Option[User]): HtmlFormat.Appendable =
    apply(group, creator, members, others, inviteForm, invites, spaces)(flash, user)

  def f: (Group, Option[User], List[User], List[User], Form[groupInviteData], List[GroupInvite], List[(Space, String)]) => (Flash, Option[User]) => HtmlFormat.Appendable =
    (group, creator, members, others, inviteForm, invites, spaces) => (flash, user) => apply(group, creator, members, others, inviteForm, invites, spaces)(flash, user)

  def ref: this.type = this

}
