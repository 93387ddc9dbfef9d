/*
 * Renders the page every view is wrapped in: a head that loads Bootstrap's stylesheet and script,
 * jQuery ahead of the Bootstrap script that needs it, and the JavaScript routes; a navbar naming
 * the signed-in user; and the content in a container. apply puts raw markup between displayed
 * values, so the title string is escaped while content, already Html, goes in unchanged. render
 * and f take the same three arguments in other shapes and only forward to apply.
 */
package views.html

import play.twirl.api._
import models.User
import controllers.routes

/**
 * The page around every view: Bootstrap, jQuery and the JavaScript router, a navigation bar with
 * the signed-in user, and the content.
 */
object main extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat) with Template3[String, Html, Option[User], HtmlFormat.Appendable] {

  /**
   * The user is implicit so that each view passes its own implicit user along when it calls main.
   */
  def apply(title: String)(content: Html)(implicit user: Option[User]): HtmlFormat.Appendable = {
    _display_(Seq[Any](
      format.raw("<!DOCTYPE html>\n<html>\n<head>\n    <title>"),
      _display_(Seq[Any](title)),
      format.raw("</title>\n    <meta charset=\"utf-8\">\n    <link rel=\"stylesheet\" href=\""),
      _display_(Seq[Any](routes.Assets.at("lib/bootstrap/css/bootstrap.min.css"))),
      format.raw("\">\n    <script src=\""),
      _display_(Seq[Any](routes.Assets.at("lib/jquery/jquery.min.js"))),
      format.raw("\"></script>\n    <script src=\""),
      _display_(Seq[Any](routes.Assets.at("lib/bootstrap/js/bootstrap.min.js"))),
      format.raw("\"></script>\n    <script src=\""),
      _display_(Seq[Any](routes.Application.javascriptRoutes)),
      format.raw("\"></script>\n</head>\n<body>\n<nav class=\"navbar navbar-default\">\n    <div class=\"container\">\n        <p class=\"navbar-text navbar-right\">"),
      _display_(Seq[Any](user match {
        // With no user the navbar text reads Not signed in.
        case Some(u) => _display_(Seq[Any](u.format(true)))
        case None => format.raw("Not signed in")
      })),
      format.raw("</p>\n    </div>\n</nav>\n<div class=\"container\">\n"),
      _display_(Seq[Any](content)),
      format.raw("\n</div>\n</body>\n</html>\n")))
  }

  def render(title: String, content: Html, user: Option[User]): HtmlFormat.Appendable = apply(title)(content)(user)

  def f: (String) => (Html) => (Option[User]) => HtmlFormat.Appendable = (title) => (content) => (user) => apply(title)(content)(user)

  def ref: this.type = this

}
