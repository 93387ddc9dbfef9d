/*
 * Uploads a thumbnail through the shared multipart helper and finds its id in the listing. It gets
 * the bytes back with their content type and deletes the thumbnail. Both the blob and a second
 * delete then give 404.
 */
import org.junit.Test
import org.junit.Assert._
import play.api.test.Helpers._

class ThumbnailsTest extends Uploads {
  @Test def thumbnailIsUploadedFetchedAndRemoved(): Unit = {
    val id = idOf(upload("/api/fileThumbnail", "lake.png"))
    assertTrue(contentAsString(send(request("GET", "/api/thumbnails"))).contains(id))
    val blob = send(request("GET", s"/api/thumbnails/$id/blob"))
    assertArrayEquals(bytes, contentAsBytes(blob))
    assertEquals(Some("image/png"), contentType(blob))
    assertEquals(OK, status(send(request("DELETE", s"/api/thumbnails/$id"))))
    assertEquals(NOT_FOUND, status(send(request("GET", s"/api/thumbnails/$id/blob"))))
    assertEquals(NOT_FOUND, status(send(request("DELETE", s"/api/thumbnails/$id"))))
  }
}
