package services

import models.{ToolInstance, UUID}
import play.api.Play.current
import scala.collection.immutable.ListMap

/**
 * The tool manager: the tool types of application.conf (toolmanager.tools, type = name) and the
 * sessions started from them through the tool server, with the datasets added to each.
 */
object ToolInstances extends Store[ToolInstance](_.id) {
  /** Type to name, in the order of the types. */
  def toolTypes: ListMap[String, String] = ListMap((for {
    tools <- current.configuration.getConfig("toolmanager.tools").toList
    toolType <- tools.subKeys.toList.sorted
  } yield toolType -> tools.getString(toolType).getOrElse(toolType)): _*)

  /** A new session of the tool type holding the dataset; None when the type is not one of toolTypes. */
  def launch(sessionName: String, toolType: String, datasetId: UUID, datasetName: String): Option[ToolInstance] =
    toolTypes.get(toolType).map { _ =>
      val id = UUID.generate()
      val url = ToolServer.launch(toolType, id, sessionName)
      ToolServer.upload(url, datasetId, datasetName)
      save(ToolInstance(id, sessionName, toolType, url, Map(datasetId -> datasetName)))
    }

  def uploadDataset(instanceId: UUID, datasetId: UUID, datasetName: String): Option[ToolInstance] = synchronized {
    get(instanceId).map { instance =>
      ToolServer.upload(instance.url, datasetId, datasetName)
      save(instance.copy(datasets = instance.datasets + (datasetId -> datasetName)))
    }
  }

  def withDataset(datasetId: UUID): List[ToolInstance] = list.filter(_.datasets.contains(datasetId))

  def stop(toolType: String, instanceId: UUID): Option[ToolInstance] = synchronized {
    remove(instanceId).map { instance => ToolServer.stop(toolType, instance.url); instance }
  }
}
