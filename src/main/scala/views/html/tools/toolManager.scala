/*
 * Lists running tool sessions in a table inside the shared layout, one row per ToolInstance, each
 * with a Remove button, followed by a small jQuery script that wires the buttons. toolTypes maps a
 * tool type key to a display name, and a key missing from it is shown as the raw key. When the
 * list is empty the table keeps only its header row, and a line saying no sessions are running
 * follows it.
 */
package views.html.tools

import play.twirl.api._
import models.{ToolInstance, User}
import controllers.routes
import views.html._

/**
 * The running tool sessions: name and address, tool, datasets, and a button that stops the
 * session and reloads the page.
 */
object toolManager extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat) with Template3[List[ToolInstance], Map[String, String], Option[User], HtmlFormat.Appendable] {

  def apply(instances: List[ToolInstance], toolTypes: Map[String, String])(implicit user: Option[User]): HtmlFormat.Appendable = {
    _display_(Seq[Any](main("Tool manager") {
      _display_(Seq[Any](
        format.raw("\n    <div class=\"page-header\">\n        <h1>Tool manager</h1>\n    </div>\n    <table class=\"table\">\n        <tr><th>Session</th><th>Tool</th><th>Datasets</th><th></th></tr>\n    "),
        _display_(Seq[Any](for (instance <- instances) yield {
          // Each button carries its removeInstance route in data-url; the closing script sends a
          // GET there and reloads only on success, so a row disappears once the server has
          // answered. The datasets cell joins the values of the instance's map with commas.
          _display_(Seq[Any](
            format.raw("\n        <tr><td><a href=\""),
            _display_(Seq[Any](instance.url)),
            format.raw("\">"),
            _display_(Seq[Any](instance.name)),
            format.raw("</a></td><td>"),
            _display_(Seq[Any](toolTypes.getOrElse(instance.toolType, instance.toolType))),
            format.raw("</td><td>"),
            _display_(Seq[Any](instance.datasets.values.mkString(", "))),
            format.raw("</td><td><button class=\"btn btn-default btn-xs remove-instance\" data-url=\""),
            _display_(Seq[Any](routes.ToolManager.removeInstance(instance.toolType, instance.id))),
            format.raw("\">Remove</button></td></tr>\n    ")))
        })),
        format.raw("\n    </table>\n    "),
        _display_(Seq[Any](if (instances.isEmpty) format.raw("<p>No sessions are running.</p>"))),
        format.raw("\n    <script>\n        $(\".remove-instance\").click(function() {\n            $.get($(this).data(\"url\")).done(function() { location.reload(); });\n        });\n    </script>\n")))
    }))
  }

  def render(instances: List[ToolInstance], toolTypes: Map[String, String], user: Option[User]): HtmlFormat.Appendable = apply(instances, toolTypes)(user)

  def f: (List[ToolInstance], Map[String, String]) => (Option[User]) => HtmlFormat.Appendable = (instances, toolTypes) => (user) => apply(instances, toolTypes)(user)

  def ref: this.type = this

}
