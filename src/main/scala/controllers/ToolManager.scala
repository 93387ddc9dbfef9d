/*
 * Serves the tool manager's HTML pages and JSON API on top of ToolInstances: launching a session
 * of a configured tool type for a dataset, adding further datasets to it, listing sessions and
 * stopping one. Each session answer is the ToolInstance written by instanceWrites. Lookups that
 * find nothing answer with a JSON status: 400 for an unknown tool type and 404 for an unknown
 * session.
 */
package controllers

import models.{ToolInstance, UUID}
import play.api.libs.json.{Json, Writes}
import play.api.libs.json.Json.toJson
import play.api.mvc._
import services.ToolInstances

/**
 * The tool manager: launchable tool types, and the sessions started from them for datasets.
 */
class ToolManager extends Controller {
  /**
   * The datasets map is keyed by UUID, so each key becomes its string form; JSON object keys must
   * be strings.
   */
  implicit val instanceWrites = Writes[ToolInstance](instance => Json.obj("id" -> instance.id.stringify, "name" -> instance.name,
    "toolType" -> instance.toolType, "url" -> instance.url, "datasets" -> instance.datasets.map { case (id, name) => id.stringify -> name }))

  private def noSession(id: UUID) = NotFound(Json.obj("status" -> s"session $id not found"))

  def toolManager() = Action { request =>
    Ok(views.html.tools.toolManager(ToolInstances.list, ToolInstances.toolTypes)(Login.currentUser(request)))
  }

  def getLaunchableTools() = Action { Ok(toJson(ToolInstances.toolTypes)) }

  def launchTool(sessionName: String, ttype: String, datasetId: UUID, datasetName: String) = Action {
    ToolInstances.launch(sessionName, ttype, datasetId, datasetName).map(instance => Ok(toJson(instance)))
      .getOrElse(BadRequest(Json.obj("status" -> s"no tool type $ttype")))
  }

  def uploadDatasetToTool(instanceID: UUID, datasetID: UUID, datasetName: String) = Action {
    ToolInstances.uploadDataset(instanceID, datasetID, datasetName).map(instance => Ok(toJson(instance))).getOrElse(noSession(instanceID))
  }

  def getInstances() = Action { Ok(toJson(ToolInstances.list)) }

  /** The sessions holding the dataset and the tools that can be launched with it, as a fragment of its page. */
  def refreshToolSidebar(datasetid: UUID, datasetName: String) = Action {
    Ok(views.html.tools.toolSidebar(datasetid, datasetName, ToolInstances.withDataset(datasetid), ToolInstances.toolTypes))
  }

  /**
   * toolType is only passed on to the tool server's stop call; the session itself is found by id
   * alone.
   */
  def removeInstance(toolType: String, instanceID: UUID) = Action {
    ToolInstances.stop(toolType, instanceID).map(instance => Ok(toJson(instance))).getOrElse(noSession(instanceID))
  }
}
