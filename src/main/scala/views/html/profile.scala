/*
 * Shows one person's page inside the shared layout from main: their full name as both the page
 * title and the heading, with their email below.
 */
package views.html

import play.twirl.api._
import models.User

/**
 * A user's page: the name and email address.
 */
object profile extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat) with Template2[User, Option[User], HtmlFormat.Appendable] {

  /**
   * person is the user being shown, while the implicit user is the viewer and is passed only to
   * main for the navbar, so the two can differ.
   */
  def apply(person: User)(implicit user: Option[User]): HtmlFormat.Appendable = {
    _display_(Seq[Any](main(person.fullName) {
      _display_(Seq[Any](
        format.raw("\n<div class=\"page-header\">\n    <h1>"),
        _display_(Seq[Any](person.fullName)),
        format.raw("</h1>\n    <p>"),
        _display_(Seq[Any](person.email)),
        format.raw("</p>\n</div>\n")))
    }))
  }

  def render(person: User, user: Option[User]): HtmlFormat.Appendable = apply(person)(user)

  def f: (User) => (Option[User]) => HtmlFormat.Appendable = (person) => (user) => apply(person)(user)

  def ref: this.type = this

}
