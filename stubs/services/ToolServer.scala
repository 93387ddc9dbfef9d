// Stand-in for the tool server, which is not rebuilt here. The real one starts an analysis session
// of a tool type on another machine, copies datasets into it and stops it. This one starts nothing:
// it gives each session an address on this machine and accepts the other calls without doing anything.
package services

import models.UUID

object ToolServer {
  /** Starts a session of the tool type and answers its address. */
  def launch(toolType: String, instanceId: UUID, sessionName: String): String = s"http://localhost:8888/$toolType/$instanceId/"

  /** Copies the dataset into the session at that address. */
  def upload(url: String, datasetId: UUID, datasetName: String): Unit = ()

  /** Stops the session of that type at that address. */
  def stop(toolType: String, url: String): Unit = ()
}
