/*
 * Builds the tools block of a dataset page without the main layout: a list of the given sessions,
 * each with its tool's display name, then one launch link for each entry of toolTypes. A session
 * whose type is missing from toolTypes shows the raw type key instead. Launch links come in the
 * iteration order of toolTypes.toList, so their order follows the map.
 */
package views.html.tools

import play.twirl.api._
import models.{ToolInstance, UUID}
import controllers.routes

/**
 * The tools part of a dataset page: the sessions holding the dataset, and a link per tool type
 * that launches a session of it with the dataset, named after the dataset.
 */
object toolSidebar extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat) with Template4[UUID, String, List[ToolInstance], Map[String, String], HtmlFormat.Appendable] {

  def apply(datasetId: UUID, datasetName: String, instances: List[ToolInstance], toolTypes: Map[String, String]): HtmlFormat.Appendable = {
    _display_(Seq[Any](
      format.raw("<div id=\"tool-sidebar\">\n    <h4>Tool sessions</h4>\n    <ul>\n    "),
      _display_(Seq[Any](for (instance <- instances) yield {
        _display_(Seq[Any](
          format.raw("\n        <li><a href=\""),
          _display_(Seq[Any](instance.url)),
          format.raw("\">"),
          _display_(Seq[Any](instance.name)),
          format.raw("</a> ("),
          _display_(Seq[Any](toolTypes.getOrElse(instance.toolType, instance.toolType))),
          format.raw(")</li>\n    ")))
      })),
      format.raw("\n    </ul>\n    <h4>Launch a tool</h4>\n    <ul>\n    "),
      _display_(Seq[Any](for ((toolType, name) <- toolTypes.toList) yield {
        // Each link's route gets the dataset name first and again last, with the tool type and
        // dataset id between; with toolTypes holding one entry, exactly one link appears, labelled
        // with that entry's display name.
        _display_(Seq[Any](
          format.raw("\n        <li><a href=\""),
          _display_(Seq[Any](routes.ToolManager.launchTool(datasetName, toolType, datasetId, datasetName))),
          format.raw("\">"),
          _display_(Seq[Any](name)),
          format.raw("</a></li>\n    ")))
      })),
      format.raw("\n    </ul>\n</div>\n")))
  }

  def render(datasetId: UUID, datasetName: String, instances: List[ToolInstance], toolTypes: Map[String, String]): HtmlFormat.Appendable = apply(datasetId, datasetName, instances, toolTypes)

  def f: (UUID, String, List[ToolInstance], Map[String, String]) => HtmlFormat.Appendable = (datasetId, datasetName, instances, toolTypes) => apply(datasetId, datasetName, instances, toolTypes)

  def ref: this.type = this

}
