/*
 * Renders the group invitation page as HTML: a form that posts to the group's invite route with an
 * email-address field and a message textarea, next to a list of the group's existing invitations
 * by email. apply builds the markup, and render and f make the same call with the implicit flash
 * and user passed explicitly. The page script hides the form's own submit button. A separate Send
 * button outside the form validates the address field, turns it into indexed hidden inputs, and
 * then clicks the hidden submit button.
 */
package views.html.groups

import play.twirl.api._

import play.api.templates._
import play.api.templates.PlayMagic._
import play.api.i18n._
import play.api.mvc._
import play.api.data._
import models._
import controllers._

/**
 * Singleton template with five parameters, typed as Template5 so it can be called generically with
 * the form, group, invitation list, flash and user.
 */
object groupInvitePage extends BaseScalaTemplate[play.api.templates.HtmlFormat.Appendable, play.twirl.api.Format[play.api.templates.HtmlFormat.Appendable]](play.api.templates.HtmlFormat) with Template5[Form[groupInviteData], Group, List[GroupInvite], Flash, Option[User], play.api.templates.HtmlFormat.Appendable] {

  /**
   * The group id selects the form action route and the group name fills the sidebar heading. Each
   * invitation contributes only its email. The flash and user are taken implicitly but are not
   * read anywhere in this body.
   */
  def apply(myForm: Form[groupInviteData], group: Group, invite: List[GroupInvite])(implicit flash: Flash, user: Option[User]): play.api.templates.HtmlFormat.Appendable = {
    // Joins the fragment sequence into one HTML value; format.raw text is emitted as is, while
    // values passed through _display_ are escaped by HtmlFormat.
    _display_ {
      import views.html.helper._

      Seq[Any](
        format.raw("\n\n"),
        format.raw("<div class=\"container row\">\n    <div class=\"col-md-8\">\n\n        <div class=\"tab-header\">\n            <h3>Invite new users</h3>\n        </div>\n\n        "),
        _display_(Seq[Any](form(action = routes.Groups.inviteToGroup(group.id), 'id -> "invitecreate", 'enctype -> "multipart/form-data", 'class -> "form-horizontal", 'autocomplete -> "off", 'method -> "POST") {
          // Form body: the address input and message textarea are bound to the "addressList" and
          // "message" fields of myForm, so values and errors from a rejected submission show
          // again.
          _display_(Seq[Any](
            format.raw("\n            <fieldset class=\"email-new-users\">\n                "),
            _display_(Seq[Any](inputText(
              myForm("addressList"),
              'class -> "form-control",
              'id -> "addressList",
              '_label -> "Email addresses (comma-separated)",
              'type -> "Email",
              'multiple -> "true"
            ))),
            format.raw("\n                <span class=\"error hiddencomplete\" id=\"addresserror\"> Please enter at least one email address.<br></span>\n                "),
            _display_(Seq[Any](textarea(
              myForm("message"),
              'class -> "form-control",
              '_label -> "Message"
            ))),
            format.raw("\n\n\n            </fieldset>\n            <div type=\"hidden\" class=\"form-actions\">\n                <button class=\"btn btn-primary\" id=\"submitbutton\"><span class=\"glyphicon glyphicon-envelope\"></span> Send</button>\n            </div>\n        ")
          ))
        })),
        format.raw("\n        <button class=\"btn btn-primary\" id=\"invitebutton\"><span class=\"glyphicon glyphicon-envelope\"></span> Send</button>\n\n    </div>\n    <div class=\"col-md-4\">\n\n        <br />\n        <h3>Invitations to "),
        _display_(Seq[Any](Messages("group.title"))),
        format.raw(" "),
        _display_(Seq[Any](group.name)),
        format.raw("</h3>\n\n        "),
        _display_(Seq[Any](invite.map { v =>
          // Each invitation becomes one list item holding its email; an empty list leaves nothing
          // under the heading.
          _display_(Seq[Any](
            format.raw("\n            <li>\n                "),
            _display_(Seq[Any](v.email)),
            format.raw("\n            </li>\n        ")
          ))
        })),
        format.raw("\n\n    </div>\n</div>\n<script src=\""),
        _display_(Seq[Any](routes.Assets.at("javascripts/chosen.jquery.js"))),
        // Splits the comma-separated address field into hidden addresses[i] inputs before submitting the form
        format.raw("\" type=\"text/javascript\"></script>\n<script language=\"javascript\">\n\n        $('#submitbutton').hide();\n\n        $('#invitebutton').click(function() "),
        format.raw("{"),
        format.raw("\n            $('#addresserror').hide();\n            if(!$('#addressList').val())"),
        format.raw("{"),
        format.raw("\n                $('#addresserror').show();\n                console.log(\"no email\");\n            "),
        format.raw("}"), format.raw("else"), format.raw("{"),
        format.raw("\n\n\n                var addrList = $('#addressList').val().split(',');\n                for(var i = 0; i < addrList.length; i++)"),
        format.raw("{"),
        format.raw("\n                    $('form fieldset').append('<input type=\"hidden\" name=\"addresses['+i+']\" value='+addrList[i]+' />');\n                "),
        format.raw("}"),
        format.raw("\n                $('#submitbutton').trigger(\"click\" );\n            "),
        format.raw("}"), format.raw("\n        "), format.raw("}"),
        format.raw(");\n\n\n\n</script>\n\n<style type=\"text/css\">\n        textarea "), format.raw("{"),
        format.raw("\n            width: 100%;\n            height: 100px;\n        "), format.raw("}"),
        format.raw("\n        input#addressList"), format.raw("{"),
        format.raw("\n            width: 100%\n        "), format.raw("}"), format.raw("\n</style>\n")
      )
    }
  }

  /**
   * Positional entry point that passes flash and user explicitly to apply.
   */
  def render(myForm: Form[groupInviteData], group: Group, invite: List[GroupInvite], flash: Flash, user: Option[User]): play.api.templates.HtmlFormat.Appendable =
    apply(myForm, group, invite)(flash, user)

  /**
   * Curried form of apply, with the explicit arguments first and then flash and user.
   */
  def f: (Form[groupInviteData], Group, List[GroupInvite]) => (Flash, Option[User]) => play.api.templates.HtmlFormat.Appendable =
    (myForm, group, invite) => (flash, user) => apply(myForm, group, invite)(flash, user)

  /**
   * Returns the template object itself.
   */
  def ref: this.type = this

}
