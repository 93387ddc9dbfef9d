package models

/**
 * A running session of a tool type, at the address the tool server gave, with the datasets
 * added to it (id and name).
 */
case class ToolInstance(id: UUID, name: String, toolType: String, url: String, datasets: Map[UUID, String])
