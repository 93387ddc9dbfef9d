/*
 * Tests analysis tool sessions for datasets. Sessions of a tool type are launched on a dataset and
 * given further datasets. They are listed, shown in a dataset's sidebar and page, and removed.
 * Unknown tool types and session ids are refused.
 */
import org.junit.Test
import org.junit.Assert._
import play.api.libs.json.JsValue
import play.api.test.Helpers._

class ToolManagerTest extends WithApp {
  val lake = "9d2c8e41-7a6b-4c5d-8e9f-1a2b3c4d5e01"
  val notes = "9d2c8e41-7a6b-4c5d-8e9f-1a2b3c4d5e02"

  def get(path: String) = send(request("GET", path))
  def launch(name: String, toolType: String) =
    (contentAsJson(get(s"/datasets/launchTool?sessionName=$name&ttype=$toolType&datasetId=$lake&datasetName=Lake")) \ "id").as[String]
  def instance(id: String): Option[JsValue] = contentAsJson(get("/datasets/getInstances")).as[List[JsValue]].find(i => (i \ "id").as[String] == id)

  @Test def sessionsForADataset(): Unit = {
    assertEquals("Jupyter Notebook", (contentAsJson(get("/datasets/launchableTools")) \ "jupyter").as[String])
    val (notebook, studio) = (launch("Summer", "jupyter"), launch("Winter", "rstudio"))
    // Launching records the launching dataset in the session's datasets map, id to name, and
    // uploadToTool adds the notes pair beside it.
    assertEquals(OK, status(get(s"/datasets/uploadToTool?instanceID=$studio&datasetID=$notes&datasetName=Notes")))
    assertEquals(Map(lake -> "Lake", notes -> "Notes"), (instance(studio).get \ "datasets").as[Map[String, String]])
    assertEquals("jupyter", (instance(notebook).get \ "toolType").as[String])

    // The sidebar for notes lists only sessions holding that dataset, so Winter, which got notes
    // by upload, appears and Summer does not.
    val sidebar = contentAsString(get(s"/datasets/refreshToolList?datasetid=$notes&datasetName=Notes"))
    assertTrue(sidebar.contains("Winter") && !sidebar.contains("Summer"))
    // The launch link for a new session is written into HTML, so its query separators appear
    // escaped as &amp;.
    assertTrue(sidebar.contains(s"/datasets/launchTool?sessionName=Notes&amp;ttype=rstudio&amp;datasetId=$notes&amp;datasetName=Notes"))

    assertEquals(OK, status(get(s"/datasets/removeInstance?toolType=rstudio&instanceID=$studio")))
    assertEquals(None, instance(studio))
    val page = contentAsString(get("/toolManager"))
    // After Winter's removal the tool manager page lists Summer alone.
    assertTrue(page.contains("Summer") && !page.contains("Winter"))
  }

  @Test def unknownToolTypeOrSession(): Unit = {
    val unknown = "00000000-0000-0000-0000-000000000000"
    // A tool type that is not offered is refused with 400, while the unknown session ids below
    // give 404.
    assertEquals(BAD_REQUEST, status(get(s"/datasets/launchTool?sessionName=a&ttype=spreadsheet&datasetId=$lake&datasetName=Lake")))
    assertEquals(NOT_FOUND, status(get(s"/datasets/uploadToTool?instanceID=$unknown&datasetID=$lake&datasetName=Lake")))
    assertEquals(NOT_FOUND, status(get(s"/datasets/removeInstance?toolType=jupyter&instanceID=$unknown")))
  }
}
