/*
 * Checks that the previewer list endpoint answers exactly one image previewer as JSON, with its
 * script, content types and asset path.
 */
import org.junit.Test
import org.junit.Assert._
import play.api.libs.json.Json
import play.api.test.Helpers._

class PreviewersTest extends WithApp {
  @Test def listNamesThePreviewersShipped(): Unit = {
    assertEquals(Json.parse("""[{"name": "Image", "main": "image.js", "contentTypes": ["image/png", "image/jpeg", "image/gif"],
      "path": "/assets/javascripts/previewers/image"}]"""), contentAsJson(send(request("GET", "/previewers/list"))))
  }
}
