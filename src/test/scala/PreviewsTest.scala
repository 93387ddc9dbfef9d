/*
 * Tests the preview API end to end. Uploads builds multipart bodies by hand around a fixed
 * boundary and posts them. PreviewsTest uses it to upload previews, then downloads, lists, deletes
 * and annotates them, sets metadata and titles, attaches tiles and reads JSON for a dataset. Each
 * test uploads its own previews and filters listings to its own ids, so previews left by other
 * tests do not disturb it.
 */
import org.junit.Test
import org.junit.Assert._
import play.api.libs.json.{JsValue, Json}
import play.api.test.Helpers._

/** Requests a user sends to upload a file, as multipart form data. */
trait Uploads extends WithApp {
  /**
   * All 256 byte values, 0 to 255, so any download that altered a byte, as a text decoding would,
   * fails the comparison.
   */
  val bytes = (0 until 256).map(_.toByte).toArray

  def upload(path: String, filename: String, contentType: String = "image/png", content: Array[Byte] = bytes) = {
    // The part header names the form field file and carries the filename and content type, and the
    // blank line ends the headers before the raw content.
    val head = "--b0undary\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + filename + "\"\r\nContent-Type: " + contentType + "\r\n\r\n"
    // The boundary followed by two dashes closes the body, and it must match the boundary declared
    // in the content type set in multipart.
    multipart(path, head.getBytes("UTF-8") ++ content ++ "\r\n--b0undary--\r\n".getBytes("UTF-8"))
  }
  def multipart(path: String, body: Array[Byte]) =
    // The body is already bytes, so the Writeable passes them through unchanged and only supplies
    // the multipart content type with its boundary.
    send(request("POST", path).withBody(body))(play.api.http.Writeable(identity, Some("multipart/form-data; boundary=b0undary")))
  def idOf(result: scala.concurrent.Future[play.api.mvc.Result]) = (contentAsJson(result) \ "id").as[String]
}

class PreviewsTest extends Uploads {
  def post(path: String, body: String) = send(request("POST", path).withJsonBody(Json.parse(body)))
  def get(path: String) = send(request("GET", path))
  def listed = contentAsJson(get("/api/previews")).as[List[JsValue]]
  val unknown = models.UUID.generate()

  @Test def twoPreviewsAreUploadedDownloadedAndRemoved(): Unit = {
    val first = idOf(upload("/api/previews", "lake.png"))
    // The iipKey query parameter is stored with the preview and comes back under the same name in
    // the listing.
    val second = idOf(upload("/api/previews?iipKey=k42", "shore.jpg", "image/jpeg", "jpeg".getBytes))
    val download = get("/api/previews/" + first)
    assertArrayEquals(bytes, contentAsBytes(download))
    assertEquals(Some("image/png"), contentType(download))
    assertEquals(Some(Json.toJson("k42")), listed.find(p => (p \ "id").as[String] == second).map(_ \ "iipKey"))
    assertEquals(OK, status(send(request("DELETE", "/api/previews/" + second))))
    assertEquals(NOT_FOUND, status(get("/api/previews/" + second)))
    // Filtering the whole listing by the two ids leaves only first, which shows the deletion
    // removed second from the list as well as from download.
    assertEquals(List(first), listed.map(p => (p \ "id").as[String]).filter(Set(first, second)))
  }

  @Test def metadataIsAddedToAndTitleSet(): Unit = {
    val id = idOf(upload("/api/previews", "lake.png"))
    status(post(s"/api/previews/$id/metadata", """{"camera": "X100", "site": "north"}"""))
    // The second metadata post merges into the first: site is replaced by south while camera stays
    // X100.
    status(post(s"/api/previews/$id/metadata", """{"site": "south"}"""))
    assertEquals(Json.parse("""{"camera": "X100", "site": "south"}"""), contentAsJson(get(s"/api/previews/$id/metadata")))
    assertEquals(OK, status(post(s"/api/previews/$id/title", """{"title": "North shore"}""")))
    assertEquals(BAD_REQUEST, status(post(s"/api/previews/$id/title", """{"name": "North shore"}""")))
    assertEquals(Json.toJson("North shore"), listed.find(p => (p \ "id").as[String] == id).get \ "title")
  }

  @Test def annotationIsAddedEditedAndListed(): Unit = {
    val id = idOf(upload("/api/previews", "lake.png"))
    val buoy = idOf(post(s"/api/previews/$id/annotationAdd", """{"x": 1, "description": "buoy"}"""))
    status(post(s"/api/previews/$id/annotationAdd", """{"x": 2, "description": "pier"}"""))
    // An edit by annotation id changes only the description. The buoy keeps x = 1, and the list
    // keeps insertion order.
    assertEquals(OK, status(post(s"/api/previews/$id/annotationEdit", s"""{"id": "$buoy", "description": "red buoy"}""")))
    assertEquals(NOT_FOUND, status(post(s"/api/previews/$id/annotationEdit", s"""{"id": "$unknown", "description": "x"}""")))
    val annotations = contentAsJson(get(s"/api/previews/$id/annotationsList")).as[List[JsValue]]
    assertEquals(List("red buoy", "pier"), annotations.map(a => (a \ "description").as[String]))
    assertEquals(1, (annotations.head \ "x").as[Int])
  }

  @Test def tileAttachedIsServedWhereTheViewerAsks(): Unit = {
    val dzi = idOf(upload("/api/previews", "lake.dzi", "application/xml", "<Image/>".getBytes))
    val tile = idOf(upload("/api/previews", "0_0.png"))
    assertEquals(OK, status(post(s"/api/previews/$dzi/tiles/$tile/9", "{}")))
    // A tile attached at level 9 is served under the dzi id with a _files suffix, then the level,
    // then its upload filename. The same name at level 8 is not found.
    assertArrayEquals(bytes, contentAsBytes(get(s"/api/previews/${dzi}_files/9/0_0.png")))
    assertEquals(NOT_FOUND, status(get(s"/api/previews/${dzi}_files/8/0_0.png")))
    assertEquals(NOT_FOUND, status(post(s"/api/previews/$unknown/tiles/$tile/9", "{}")))
  }

  @Test def previewJsonIsAnsweredForADataset(): Unit = {
    val id = idOf(upload("/api/previews", "texture.json", "application/json", """{"materials": []}""".getBytes))
    // This id names a dataset already present in the application's data, and for it the preview's
    // stored JSON is answered unchanged. A random dataset id gives 404.
    val answer = get(s"/api/previews/$id/textures/dataset/9d2c8e41-7a6b-4c5d-8e9f-1a2b3c4d5e01/json")
    assertEquals(Json.obj("materials" -> Json.arr()), contentAsJson(answer))
    assertEquals(NOT_FOUND, status(get(s"/api/previews/$id/textures/dataset/$unknown/json")))
  }

  @Test def unknownPreviewsAreNotFound(): Unit = {
    assertEquals(NOT_FOUND, status(get(s"/api/previews/$unknown")))
    assertEquals(NOT_FOUND, status(send(request("DELETE", s"/api/previews/$unknown"))))
    assertEquals(NOT_FOUND, status(get(s"/api/previews/$unknown/metadata")))
    assertEquals(NOT_FOUND, status(post(s"/api/previews/$unknown/annotationAdd", "{}")))
    // A body holding only the closing boundary has no file part, so the upload is refused with
    // 400.
    assertEquals(BAD_REQUEST, status(multipart("/api/previews", "--b0undary--\r\n".getBytes("UTF-8"))))
  }
}
