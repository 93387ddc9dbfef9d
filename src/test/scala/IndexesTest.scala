/*
 * Exercises the index API through the router: an index is created by name, feature batches are
 * posted to it by the returned id, and malformed requests are refused.
 */
import org.junit.Test
import org.junit.Assert._
import play.api.libs.json.Json
import play.api.test.Helpers._

class IndexesTest extends WithApp {
  def post(path: String, body: String) = send(request("POST", path).withJsonBody(Json.parse(body)))

  @Test def indexIsCreatedAndTakesFeatures(): Unit = {
    val created = post("/api/indexes", """{"name": "colour histograms"}""")
    assertEquals(OK, status(created))
    val id = (contentAsJson(created) \ "id").as[String]
    // The reply's features count is the index's running total rather than the batch size: 2 after
    // this batch, then 3 after the next single feature.
    val first = post("/api/indexes/features", s"""{"index": "$id", "features": [{"id": "f1", "vector": [0.1, 0.9]}, {"id": "f2", "vector": [0.5, 0.5]}]}""")
    assertEquals(2, (contentAsJson(first) \ "features").as[Int])
    val second = post("/api/indexes/features", s"""{"index": "$id", "features": [{"id": "f3", "vector": [1, 0]}]}""")
    assertEquals(3, (contentAsJson(second) \ "features").as[Int])
  }

  @Test def featuresNeedAKnownIndexAndVectors(): Unit = {
    // A freshly generated id names no index, so even an empty features list is answered 404.
    val unknown = models.UUID.generate()
    assertEquals(NOT_FOUND, status(post("/api/indexes/features", s"""{"index": "$unknown", "features": []}""")))
    assertEquals(BAD_REQUEST, status(post("/api/indexes/features", """{"index": "x", "features": [{"id": "f1"}]}""")))
    assertEquals(BAD_REQUEST, status(post("/api/indexes", """{"title": "no name"}""")))
  }
}
