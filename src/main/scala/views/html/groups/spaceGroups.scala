/*
 * Renders a space's group management page: a table of the groups already in the space with their
 * roles, a form to add another group, and an inline script that sends both kinds of change. The
 * caller provides inSpace, others and roles, and the form's two selects offer exactly those lists.
 * Changes go through jsRoutes.api.Groups as POST requests, and a success reloads the page so the
 * table shows the stored groups.
 */
package views.html.groups

import play.twirl.api._
import play.api.i18n.Messages

import models.{Group, Space, User}
import controllers.routes
import views.html._

/**
 * The groups of a space, each with its role there and a button that takes it out of the space,
 * and a form that gives one of the other groups a role in the space.
 */
object spaceGroups extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat) with Template5[Space, List[(Group, String)], List[Group], List[String], Option[User], HtmlFormat.Appendable] {

  def apply(space: Space, inSpace: List[(Group, String)], others: List[Group], roles: List[String])(implicit user: Option[User]): HtmlFormat.Appendable = {
    _display_(Seq[Any](main(space.name) {
      _display_(Seq[Any](
        format.raw("\n<div class=\"page-header\">\n    <h1>"),
        _display_(Seq[Any](space.name)),
        format.raw("</h1>\n    <p>"),
        _display_(Seq[Any](space.description)),
        format.raw("</p>\n</div>\n<h3>"),
        _display_(Seq[Any](Messages("groups.title"))),
        format.raw("</h3>\n<table class=\"table\" id=\"space-groups\">\n"),
        _display_(Seq[Any](for ((group, role) <- inSpace) yield {
          _display_(Seq[Any](
            format.raw("    <tr><td><a href=\""),
            _display_(Seq[Any](routes.Groups.getGroup(group.id))),
            format.raw("\">"),
            _display_(Seq[Any](group.name)),
            format.raw("</a></td><td>"),
            _display_(Seq[Any](role)),
            format.raw("</td><td><button class=\"btn btn-link\" title=\"Remove\" onclick=\"return spaceGroupRequest(jsRoutes.api.Groups.removeGroupFromSpace('"),
            _display_(Seq[Any](group.id)),
            format.raw("', spaceId))\"><span class=\"glyphicon glyphicon-remove\"></span></button></td></tr>\n")))
        })),
        format.raw("</table>\n<form class=\"form-inline\" onsubmit=\"return spaceGroupRequest(jsRoutes.api.Groups.addGroupToSpace($('#groupSelect').val(), spaceId, $('#roleSelect').val()))\">\n    <select class=\"form-control\" id=\"groupSelect\">\n"),
        _display_(Seq[Any](for (group <- others) yield {
          _display_(Seq[Any](format.raw("        <option value=\""), _display_(Seq[Any](group.id)), format.raw("\">"), _display_(Seq[Any](group.name)), format.raw("</option>\n")))
        })),
        format.raw("    </select>\n    <select class=\"form-control\" id=\"roleSelect\">\n"),
        _display_(Seq[Any](for (role <- roles) yield {
          // These options have no value attribute, so the select's value is the role text itself.
          _display_(Seq[Any](format.raw("        <option>"), _display_(Seq[Any](role)), format.raw("</option>\n")))
        })),
        format.raw("    </select>\n    <button type=\"submit\" class=\"btn btn-primary\"><span class=\"glyphicon glyphicon-plus\"></span> "),
        _display_(Seq[Any](Messages("space.group.add"))),
        format.raw("</button>\n</form>\n\n<script src=\""),
        _display_(Seq[Any](routes.Assets.at("javascripts/errorRedirect.js"))),
        format.raw("\" type=\"text/javascript\"></script>\n<script language=\"javascript\">\n        var spaceId = '"),
        _display_(Seq[Any](space.id)),
        format.raw("';\n        // Sends the request of the route given, then shows the page again\n        function spaceGroupRequest(route) "),
        format.raw("{"),
        format.raw("\n            route.ajax("),
        format.raw("{"),
        format.raw(" type: 'POST' "),
        format.raw("}"),
        format.raw(").done(function() "),
        format.raw("{"),
        format.raw(" window.location.reload(); "),
        format.raw("}"),
        format.raw(").fail(errorRedirect);\n            return false;\n        "),
        format.raw("}"),
        format.raw("\n</script>\n")))
    }))
  }

  /**
   * render and f forward to apply with user passed explicitly, for callers that cannot supply it
   * implicitly.
   */
  def render(space: Space, inSpace: List[(Group, String)], others: List[Group], roles: List[String], user: Option[User]): HtmlFormat.Appendable =
    apply(space, inSpace, others, roles)(user)

  def f: (Space, List[(Group, String)], List[Group], List[String]) => (Option[User]) => HtmlFormat.Appendable =
    (space, inSpace, others, roles) => (user) => apply(space, inSpace, others, roles)(user)

  def ref: this.type = this

}
