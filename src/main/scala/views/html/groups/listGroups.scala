/*
 * Renders one page of groups in the main layout, with a create-group button, a panel for each
 * (group, owner) pair and a pager. The caller chooses the page: groups arrive already sliced, and
 * prev and next are Calls it has built. mode changes only the column width.
 */
package views.html.groups

import play.twirl.api._
import play.api.i18n.Messages
import play.api.mvc.Call

import models.{Group, User}
import controllers.routes
import views.html._

/**
 * A list of groups, each with its description, owner (the creator) and number of members, as tiles or, in mode
 * "list", one to a row; with links to the previous and next pages when there are such.
 */
object listGroups extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat) with Template6[String, List[(Group, Option[User])], String, Option[Call], Option[Call], Option[User], HtmlFormat.Appendable] {

  def apply(title: String, groups: List[(Group, Option[User])], mode: String, prev: Option[Call], next: Option[Call])(implicit user: Option[User]): HtmlFormat.Appendable = {
    _display_(Seq[Any](main(title) {
      _display_(Seq[Any](
        format.raw("\n<div class=\"page-header\">\n    <h1>"),
        _display_(Seq[Any](title)),
        format.raw("</h1>\n    <a class=\"btn btn-default\" href=\""),
        _display_(Seq[Any](routes.Groups.newGroup())),
        format.raw("\"><span class=\"glyphicon glyphicon-plus\"></span> "),
        _display_(Seq[Any](Messages("group.create.title"))),
        format.raw("</a>\n</div>\n<div class=\"row\" id=\"groups\">\n"),
        _display_(Seq[Any](for ((group, owner) <- groups) yield {
          _display_(Seq[Any](
            format.raw("    <div class=\""),
            _display_(Seq[Any](if (mode == "list") "col-md-12" else "col-md-3")),
            format.raw(" group\">\n        <div class=\"panel panel-default\"><div class=\"panel-body\">\n            <h4><a href=\""),
            _display_(Seq[Any](routes.Groups.getGroup(group.id))),
            format.raw("\">"),
            _display_(Seq[Any](group.name)),
            format.raw("</a></h4>\n            <p>"),
            _display_(Seq[Any](group.description)),
            format.raw("</p>\n            <p>"),
            _display_(Seq[Any](Messages("owner.label"))),
            format.raw(": <a href=\""),
            _display_(Seq[Any](routes.Profile.viewProfileUUID(group.creator))),
            format.raw("\">"),
            _display_(Seq[Any](owner.map(_.fullName))),
            format.raw("</a> &middot; "),
            _display_(Seq[Any](Messages("group.members", group.userList.size))),
            format.raw("</p>\n        </div></div>\n    </div>\n")))
        })),
        format.raw("</div>\n<ul class=\"pager\">\n"),
        _display_(Seq[Any](prev.map { call =>
          _display_(Seq[Any](format.raw("    <li class=\"previous\"><a href=\""), _display_(Seq[Any](call)), format.raw("\">Previous</a></li>\n")))
        })),
        _display_(Seq[Any](next.map { call =>
          _display_(Seq[Any](format.raw("    <li class=\"next\"><a href=\""), _display_(Seq[Any](call)), format.raw("\">Next</a></li>\n")))
        })),
        format.raw("</ul>\n")))
    }))
  }

  def render(title: String, groups: List[(Group, Option[User])], mode: String, prev: Option[Call], next: Option[Call], user: Option[User]): HtmlFormat.Appendable =
    apply(title, groups, mode, prev, next)(user)

  def f: (String, List[(Group, Option[User])], String, Option[Call], Option[Call]) => (Option[User]) => HtmlFormat.Appendable =
    (title, groups, mode, prev, next) => (user) => apply(title, groups, mode, prev, next)(user)

  def ref: this.type = this

}
