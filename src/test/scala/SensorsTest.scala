/*
 * Tests the sensor record API, where a record is any JSON object posted and given an id. Records
 * are then listed, searched by field values, fetched and deleted. The get helper returns the
 * status and the parsed body together.
 */
import org.junit.Test
import org.junit.Assert._
import play.api.libs.json._
import play.api.test.Helpers._

class SensorsTest extends WithApp {
  def get(path: String) = { val result = send(request("GET", "/api/sensors" + path)); (status(result), Json.parse(contentAsString(result))) }
  def add(record: JsObject) = (Json.parse(contentAsString(send(request("POST", "/api/sensors").withJsonBody(record)))) \ "id").as[String]

  @Test def sensorRecordsAreAddedListedSearchedAndDeleted(): Unit = {
    val probe = add(Json.obj("name" -> "probe 1", "kind" -> "thermometer"))
    val oximeter = add(Json.obj("name" -> "probe 2", "kind" -> "oximeter", "depth" -> 3))
    // containsSlice requires the two new ids adjacent and in this order, so the listing must keep
    // insertion order.
    assertTrue((get("")._2 \\ "id").map(_.as[String]).containsSlice(List(probe, oximeter)))
    assertEquals(List(oximeter), (get("/search?kind=oximeter&depth=3&id=" + oximeter)._2 \\ "id").map(_.as[String]))
    // A search with no parameters matches every record, so it equals the full listing.
    assertEquals(get("")._2, get("/search")._2)
    // The record comes back exactly as posted, with only its id field added.
    assertEquals((OK, Json.obj("name" -> "probe 1", "kind" -> "thermometer", "id" -> probe)), get("/" + probe))
    assertEquals(OK, status(send(request("DELETE", "/api/sensors/" + probe))))
    assertEquals(NOT_FOUND, get("/" + probe)._1)
    assertEquals(NOT_FOUND, status(send(request("DELETE", "/api/sensors/" + probe))))
  }

  @Test def aRecordMustBeAnObject(): Unit = {
    val before = get("")._2
    // A JSON array is refused, and the unchanged listing afterwards shows nothing was stored.
    assertEquals(BAD_REQUEST, status(send(request("POST", "/api/sensors").withJsonBody(Json.arr(1, 2)))))
    assertEquals(before, get("")._2)
  }
}
