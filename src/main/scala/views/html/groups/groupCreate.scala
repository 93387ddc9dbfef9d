/*
 * Renders the HTML page for creating a group: a breadcrumb, a heading, error banners and a form
 * with name, description and hidden group_id fields that posts to Groups.submitNewGroup. apply
 * builds the markup by joining raw HTML fragments and dynamic values through _display_, and wraps
 * the result in the main layout under the given title. render and f call that same apply with
 * plain or curried arguments for the Template7 interface. The caller supplies the submit button
 * markup, while the implicit Flash and Option[User] decide the error banner and the breadcrumb.
 */
package views.html.groups

import play.twirl.api._
import play.api.data.Form
import play.api.mvc.Flash

import models.{UUID, User}
import util.Formatters._
import play.api.i18n.Messages
import controllers.groupFormData
import views.html._
import views.html.helper.FieldConstructor

object groupCreate extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat) with Template7[Form[groupFormData], String, Html, Option[UUID], Option[String], Flash, Option[User], HtmlFormat.Appendable] {

  /**
   * The two options choose the breadcrumb: both set gives a link back to the group, otherwise the
   * signed-in user's profile link is used.
   */
  def apply(myForm: Form[groupFormData], title: String, submitButton: Html, groupId: Option[UUID], groupName: Option[String])(implicit flash: Flash, user: Option[User]): HtmlFormat.Appendable = {
    _display_ {
      // Renders the form helpers with the Bootstrap field layout
      implicit def implicitFieldConstructor: FieldConstructor = FieldConstructor(twitterBootstrapInput.f)

      Seq[Any](format.raw("\n"), format.raw("\n\n\n"), _display_(Seq[Any](main(title) {
        _display_(Seq[Any](
          format.raw("\n    <div class=\"page-header\">\n        <ol class=\"breadcrumb\">\n        "),
          _display_(Seq[Any]((groupId, groupName) match {
            // Both values are needed, since g builds the link and name supplies its text. The full
            // name goes into the title attribute, and the visible text is ellipsize applied with
            // 18.
            case (Some(g), Some(name)) => {
              _display_(Seq[Any](
                format.raw("\n                <li> <span class=\"glyphicon glyphicon-equalizer\"></span>  <a href=\""),
                _display_(Seq[Any](controllers.routes.Groups.getGroup(g))),
                format.raw("\" title=\""),
                _display_(Seq[Any](name)),
                format.raw("\"> "),
                _display_(Seq[Any](ellipsize(name, 18))),
                format.raw("</a></li>\n                <li> <span class=\"glyphicon glyphicon-edit\"></span> "),
                _display_(Seq[Any](title)),
                format.raw("</li>\n            ")))
            }
            // Reached when either groupId or groupName is None, for example Some(id) with None
            // still lands here.
            case _ => {
              _display_(Seq[Any](
                format.raw("\n                "),
                _display_(Seq[Any](user match {
                  case Some(u) => {
                    _display_(Seq[Any](
                      format.raw("\n                        <li><span class=\"glyphicon glyphicon-user\"></span> <a href= \""),
                      _display_(Seq[Any](controllers.routes.Profile.viewProfileUUID(u.id))),
                      format.raw("\"> "),
                      _display_(Seq[Any](u.fullName)),
                      format.raw(" </a> </li>\n                        <li><span class=\"glyphicon glyphicon-equalizer\"></span> "),
                      _display_(Seq[Any](title)),
                      format.raw(" </li>\n                    ")))
                  }
                  // With no user and no group, this branch yields Unit, so the breadcrumb list is
                  // emitted empty.
                  case None => {}
                })),
                format.raw("\n            ")))
            }
          })),
          format.raw("\n        </ol>\n        <h1>"),
          _display_(Seq[Any](title)),
          format.raw("</h1>\n        <p>"),
          _display_(Seq[Any](Messages("group.create.message", Messages("groups.title")))),
          format.raw("</p>\n    </div>\n    <div class=\"row\">\n        <div class=\"col-md-12\">\n            "),
          _display_(Seq[Any](if (myForm.hasErrors) {
            // An if with no else yields Unit when the form has no errors, so nothing is rendered
            // in that case.
            _display_(Seq[Any](format.raw("\n                <div class=\"alert alert-error error\">\n                    <p>Please fix all errors</p>\n                </div>\n            ")))
          })),
          format.raw("\n            "),
          _display_(Seq[Any](flash.get("error").map { message =>
            // flash.get returns an Option, so a request without an "error" entry maps to None and
            // adds no banner.
            _display_(Seq[Any](
              format.raw("\n                <div class=\"alert alert-error\">\n                    <p>"),
              _display_(Seq[Any](message)),
              format.raw("</p>\n                </div>\n            ")))
          })),
          format.raw("\n\n            "),
          _display_(Seq[Any](helper.form(controllers.routes.Groups.submitNewGroup(), 'enctype -> "multipart/form-data", 'class -> "form-horizontal", 'id -> "groupForm") {
            // The form is always posted to submitNewGroup as multipart, whether or not a group id
            // was passed in.
            _display_(Seq[Any](
              format.raw("\n                <fieldset  id=\"nameDescrFieldSet\">\n                    "),
              _display_(Seq[Any](helper.inputText(myForm("name"), 'class -> "form-control", '_label -> "Name"))),
              format.raw("\n                    "),
              _display_(Seq[Any](helper.textarea(myForm("description"), 'class -> "form-control", '_label -> "Description"))),
              format.raw("\n                    "),
              _display_(Seq[Any](helper.input(myForm("group_id"), 'class -> "form-control", '_label -> "") { (id, name, value, args) =>
                // This custom input body replaces the helper's default markup. The field's id goes
                // into the name attribute and the bound value goes into value, so group_id is
                // carried through the form as a hidden input.
                _display_(Seq[Any](
                  format.raw("\n                        <input type=\"hidden\" name=\""),
                  _display_(Seq[Any](id)),
                  format.raw("\" value=\""),
                  _display_(Seq[Any](value)),
                  format.raw("\">\n                    ")))
              })),
              format.raw("\n                </fieldset>\n                "),
              _display_(Seq[Any](submitButton)),
              format.raw("\n            ")))
          })),
          format.raw("\n        </div>\n    </div>\n\n")))
      })))
    }
  }

  /**
   * Takes the implicit Flash and user as ordinary parameters and passes them to apply's second
   * parameter list.
   */
  def render(myForm: Form[groupFormData],title: String, submitButton: Html, groupId:Option[UUID], groupName:Option[String], flash: Flash, user: Option[User]): HtmlFormat.Appendable = apply(myForm, title, submitButton,groupId, groupName)(flash,user)

  /**
   * The curried shape lets callers supply the five page arguments first and the implicit pair
   * later.
   */
  def f = (myForm: Form[groupFormData],title: String, submitButton: Html, groupId:Option[UUID], groupName:Option[String]) => (flash:Flash, user: Option[User]) => apply(myForm, title, submitButton,groupId, groupName)(flash, user)

  /**
   * Returns this object itself, typed as its own singleton type.
   */
  def ref: this.type = this

}
