/*
 * Renders the page for editing a group's members as HTML: apply joins raw markup fragments and
 * escaped values in output order. userList fills the member list and externalUsers fills a
 * multi-select picker. Both lists are also written into a script that builds id-to-name and
 * id-to-email tables, so that removing a member can put that user back into the picker as an
 * option. render and f both forward to apply, and jsStringContent escapes user text before it is
 * placed inside script string literals.
 */
package views.html.groups

import play.api.mvc.Flash
import play.api.i18n.Messages
import play.twirl.api.{HtmlFormat, Template6}
import play.twirl.api.BaseScalaTemplate
import controllers.routes
import models.{User, Group}

/**
 * The six Template6 type arguments follow apply's parameters in order, the four explicit ones and
 * then the two implicit ones, with the result type last. A change to apply's signature must be
 * made here and in render and f as well.
 */
object groupEditUsers extends BaseScalaTemplate[play.api.templates.HtmlFormat.Appendable, play.twirl.api.Format[play.api.templates.HtmlFormat.Appendable]](HtmlFormat)
		with Template6[models.Group, Option[models.User], List[models.User], List[models.User], play.api.mvc.Flash, Option[models.User], play.api.templates.HtmlFormat.Appendable] {

	// Page for editing the members of a group: owner header, member list, picker for other users and the removal script
	def apply(group: models.Group, creator: Option[models.User], userList: List[models.User], externalUsers: List[models.User])
			 (implicit flash: play.api.mvc.Flash, user: Option[models.User]): play.api.templates.HtmlFormat.Appendable = {
		// format.raw emits markup without escaping, while _display_ passes values through
		// HtmlFormat, so names and emails are HTML-escaped in attributes and text. Reordering
		// entries reorders the page.
		_display_(Seq[Any](
			format.raw("\n\n"),
			format.raw("\n\n<div class=\"row\">\n    <div class=\"col-md-12\">\n        "),
			_display_(Seq[Any](if (creator.isDefined) {
				_display_(Seq[Any](
					format.raw("\n            <h3>\n                "),
					_display_(Seq[Any](Messages("owner.label"))),
					format.raw(": <a href= \""),
					_display_(Seq[Any](routes.Profile.viewProfileUUID(group.creator))),
					format.raw("\" title=\""),
					_display_(Seq[Any](creator.get.email)),
					format.raw("\"> "),
					_display_(Seq[Any](creator.get.fullName)),
					format.raw("</a>\n            </h3>\n\n            <br />\n        ")))
			})),
			format.raw("\n\n        <br />\n        <div id=\"user-list\">\n                <h4>Users</h4>\n                <ul id = 'userUnorderedList'>\n                    "),
			_display_(Seq[Any](for (user <- userList) yield {
				// Each member produces one li holding a profile link and a remove anchor. The
				// click handler reads the member id from the remove anchor. An empty userList
				// leaves the ul empty.
				_display_(Seq[Any](
					format.raw("\n                            <li>\n                                <a href= \""),
					_display_(Seq[Any](routes.Profile.viewProfileUUID(user.id))),
					format.raw("\" id=\""),
					_display_(Seq[Any](user.id)),
					format.raw("\" title=\""),
					_display_(Seq[Any](user.email)),
					format.raw("\">\n                                "),
					_display_(Seq[Any](user.format(true))),
					format.raw("</a>\n                                <a class='remove-user' id=\""),
					_display_(Seq[Any](user.id)),
					format.raw("\"><span class=\"glyphicon glyphicon-remove\"></span></a>\n                            </li>\n                        ")))
			})),
			format.raw("\n                </ul>\n\n                    <ul>\n                        <li style=\"list-style: none\">\n                            <select class=\"chosen-select\" multiple id='extSelect'>\n                            "),
			_display_(Seq[Any](for (extUser <- externalUsers) yield {
				// Each option's value is the user id, and its text is format(true). The select is
				// turned into a chosen widget by the script further down.
				_display_(Seq[Any](
					format.raw("\n                                <option value=\""),
					_display_(Seq[Any](extUser.id)),
					format.raw("\">"),
					_display_(Seq[Any](extUser.format(true))),
					format.raw("</option>\n                            ")))
			})),
			format.raw("\n                            </select>\n                        </li>\n                    </ul>\n                    <br />\n\n            <br />\n        </div>\n        "),
			format.raw("\n        <button class=\"btn btn-primary\" title=\"Update\" onclick=\"return updateUsersInGroup('"),
			_display_(Seq[Any](group.id)),
			format.raw("')\"><span class=\"glyphicon glyphicon-saved\"></span> Submit</button>\n        <button class=\"btn btn-default\" title=\"Cancel\" type=\"button\" id=\"cancel-button\" onClick=\"window.location.reload();\"><span class=\"glyphicon glyphicon-remove\"></span> Cancel</button>\n    </div>\n</div>\n\n<link rel=\"stylesheet\" href=\""),
			_display_(Seq[Any](routes.Assets.at("stylesheets/chosen.css"))),
			format.raw("\">\n<script src=\""),
			_display_(Seq[Any](routes.Assets.at("javascripts/chosen.jquery.js"))),
			format.raw("\" type=\"text/javascript\"></script>\n\n<script language=\"javascript\">\n        $(\".chosen-select\").chosen("),
			format.raw("{"),
			format.raw("\n            width: \"500px\",\n            placeholder_text_multiple: \"Select Users for this Level...\",\n            no_results_text: \"Sorry, no results match\""),
			format.raw("}"),
			format.raw(");\n</script>\n\n\n<script language=\"javascript\">\n        var idNameObj = "),
			format.raw("{"),
			format.raw("}"),
			format.raw(";\n        var idEmailObj = "),
			format.raw("{"),
			format.raw("}"),
			format.raw(";\n\n        function isUndefined(value) "),
			format.raw("{"),
			format.raw("\n            return typeof value === 'undefined';\n        "),
			format.raw("}"),
			format.raw("\n\n        function getName(id) "),
			format.raw("{"),
			format.raw("\n            return idNameObj[id];\n        "),
			format.raw("}"),
			format.raw("\n\n        function getEmail(id) "),
			format.raw("{"),
			format.raw("\n            return idEmailObj[id];\n        "),
			format.raw("}"),
			format.raw("\n\n        //Define maps to easily look up names and emails based on the ID that is added or removed\n        $(document).ready(function() "),
			format.raw("{"),
			format.raw("\n            "),
			_display_(Seq[Any](for (extUser <- externalUsers) yield {
				_display_(Seq[Any](
					format.raw("\n            idNameObj[\""),
					_display_(Seq[Any](extUser.id)),
					format.raw("\"] = \""),
					_display_(Seq[Any](jsStringContent(extUser.fullName))),
					format.raw("\";\n            idEmailObj[\""),
					_display_(Seq[Any](extUser.id)),
					format.raw("\"] = \""),
					_display_(Seq[Any](jsStringContent(extUser.email))),
					format.raw("\";\n            ")))
			})),
			format.raw("\n\n            "),
			_display_(Seq[Any](for (user <- userList) yield {
				// Members are added to the same tables because the remove handler calls getName
				// and getEmail with the removed member's id. Without an entry, the rebuilt option
				// would read "undefined (undefined)".
				_display_(Seq[Any](
					format.raw("\n            idNameObj[\""),
					_display_(Seq[Any](user.id)),
					format.raw("\"] = \""),
					_display_(Seq[Any](jsStringContent(user.fullName))),
					format.raw("\";\n            idEmailObj[\""),
					_display_(Seq[Any](user.id)),
					format.raw("\"] = \""),
					_display_(Seq[Any](jsStringContent(user.email))),
					format.raw("\";\n            ")))
			})),
			format.raw("\n            $(\".chosen-choices\").addClass(\"form-control\");\n        "),
			format.raw("}"),
			format.raw(");\n\n        $(document).on(\"click\",\".remove-user\", function()"),
			format.raw("{"),
			format.raw("\n            $( this ).closest( \"LI\" ).remove();\n            var targetId = this.getAttribute(\"id\");\n            $('#extSelect').prepend($(\"<option></option>\").attr(\"value\", targetId).text(getName(targetId)\n                    + \" (\" + getEmail(targetId) + \")\"));\n            $('#extSelect').trigger(\"chosen:updated\");\n            $(\"#extSelect\").trigger('contentchange');\n\n            var request = jsRoutes.api.Groups.removeUser(this.id, '"),
			_display_(Seq[Any](group.id)),
			format.raw("').ajax("),
			format.raw("{"),
			format.raw("\n                type : 'POST'\n            "),
			format.raw("}"),
			format.raw(");\n            request.done ( function ( response, textStatus, jqXHR ) "),
			format.raw("{"),
			format.raw("\n                console.log(\"Successful remove user \" + targetId);\n            "),
			format.raw("}"),
			format.raw(");\n            request.fail(function(jqXHR) "),
			format.raw("{"),
			format.raw("\n                console.error(\"ERROR occurs when deleting user \"+ targetId);\n            "),
			format.raw("}"),
			format.raw(");\n        "),
			format.raw("}"),
			format.raw(");\n</script>\n\n<script src=\""),
			_display_(Seq[Any](routes.Assets.at("javascripts/groupModify.js"))),
			format.raw("\" type=\"text/javascript\"></script>\n<script src=\""),
			_display_(Seq[Any](routes.Assets.at("javascripts/errorRedirect.js"))),
			format.raw("\" language=\"javascript\"></script>")))
	}

	/**
	 * Takes the implicit flash and user as ordinary arguments, in Template6 order, and passes them
	 * to apply's second parameter list.
	 */
	def render(group: models.Group, creator: Option[models.User], userList: List[models.User], externalUsers: List[models.User], flash: play.api.mvc.Flash, user: Option[models.User]): play.api.templates.HtmlFormat.Appendable =
		apply(group, creator, userList, externalUsers)(flash, user)

	/**
	 * A curried function with the same two parameter groups as apply.
	 */
	def f: (models.Group, Option[models.User], List[models.User], List[models.User]) => (play.api.mvc.Flash, Option[models.User]) => play.api.templates.HtmlFormat.Appendable =
		(group, creator, userList, externalUsers) => (flash, user) => apply(group, creator, userList, externalUsers)(flash, user)

	/**
	 * Returns the template object itself.
	 */
	def ref: this.type = this

	// Content of a double-quoted JavaScript string literal inside a script element
	private def jsStringContent(value: String) = {
		// Builds the escaped text one UTF-16 code unit at a time, so each half of a surrogate pair
		// is appended unchanged.
		val sb = new StringBuilder
		// A null value produces empty content, so the literal becomes "".
		if (value != null) value.foreach { c =>
			// Escapes control characters below space, both quote kinds, backslash, the
			// HTML-significant < > & and /, and U+2028/U+2029. Escaping < and / keeps a value such
			// as "</script>" from ending the script element.
			if (c < ' ' || c == '\\' || c == '"' || c == '\'' || c == '<' || c == '>' || c == '&' || c == '/' || c == '\u2028' || c == '\u2029')
				sb.append("\\u%04x".format(c.toInt))
			else
				// Every other character, including non-ASCII letters, is copied as is.
				sb.append(c)
		}
		// The result is marked raw so that _display_ does not HTML-escape it again. Entities are
		// not decoded inside a script element, so &quot; would reach the string literally.
		format.raw(sb.toString)
	}

}
