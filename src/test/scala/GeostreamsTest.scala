/*
 * Drives the geostreams API end to end: sensors and their streams, datapoint searches, CSV output,
 * averages, trends, depth bins, statistics, counts and the search cache. Each test calls make
 * first, which drops everything and builds one sensor with a temperature stream of three
 * datapoints and an oxygen stream of two, so the expected numbers below can be worked out by hand.
 */
import org.junit.Test
import org.junit.Assert._
import play.api.libs.json._
import play.api.test.Helpers._

class GeostreamsTest extends WithApp {
  /**
   * A null body sends the request without JSON; the raw text comes back with the status so that
   * failures can print it.
   */
  def send(verb: String, path: String, body: JsValue = null): (Int, String) = {
    val result = if (body == null) send(request(verb, "/api/geostreams/" + path)) else send(request(verb, "/api/geostreams/" + path).withJsonBody(body))
    (status(result), contentAsString(result))
  }
  def get(path: String): JsValue = { val (code, content) = send("GET", path); assertEquals(content, OK, code); Json.parse(content) }
  def post(path: String, body: JsValue): JsValue = { val (code, content) = send("POST", path, body); assertEquals(content, OK, code); Json.parse(content) }
  def id(json: JsValue) = (json \ "id").as[String]
  def point(depth: Double) = Json.obj("type" -> "Point", "coordinates" -> Json.arr(-88.2, 40.1, depth))

  /** A sensor with a temperature and an oxygen stream: three and two datapoints. */
  def make(): (String, String, String) = {
    // Dropping everything first means each test starts from an empty store, whatever earlier tests
    // left.
    send("DELETE", "dropall")
    val sensor = id(post("sensors", Json.obj("name" -> "Lake A", "geometry" -> point(0), "properties" -> Json.obj("source" -> "epa"))))
    val Seq(temperature, oxygen) = Seq("temperature", "oxygen").map(name =>
      id(post("streams", Json.obj("name" -> name, "sensor_id" -> sensor, "geometry" -> point(0), "properties" -> Json.obj()))))
    def datapoint(time: String, stream: String, depth: Double, properties: (String, Json.JsValueWrapper)*) =
      Json.obj("start_time" -> time, "stream_id" -> stream, "geometry" -> point(depth), "properties" -> Json.obj(properties: _*))
    post("datapoints", datapoint("2020-01-15T10:00:00Z", temperature, 0, "temperature" -> 2))
    post("datapoints", datapoint("2020-02-15T10:00:00Z", temperature, 1, "temperature" -> 4, "note" -> "ice, thin"))
    post("datapoints", datapoint("2020-07-15T10:00:00Z", temperature, 0, "temperature" -> 22))
    post("datapoints/bulk", Json.arr(datapoint("2020-07-20", oxygen, 3, "oxygen" -> 8), datapoint("2021-01-10", oxygen, 3, "oxygen" -> 10)))
    (sensor, temperature, oxygen)
  }
  def count(query: String) = (get("datapoints?onlyCount=true&" + query) \ "count").as[Int]

  @Test def sensorsAndStreamsAreKeptSearchedAndDeleted(): Unit = {
    val (sensor, temperature, _) = make()
    assertEquals("Lake A", (get("sensors/" + sensor) \ "name").as[String])
    assertEquals(1, get("sensors?sensor_name=Lake%20A").as[List[JsValue]].size)
    assertEquals(0, get("sensors?geocode=41,-89,42,-88").as[List[JsValue]].size)
    assertEquals(List("temperature", "oxygen"), (get("sensors/" + sensor + "/streams") \\ "name").map(_.as[String]))
    assertEquals(1, get("streams?stream_name=oxygen&geocode=40,-89,41,-88").as[List[JsValue]].size)
    // PUT merges the given fields into the sensor's properties and keeps the source it already
    // had.
    assertEquals(Json.obj("source" -> "epa", "owner" -> "ann"), Json.parse(send("PUT", "sensors/" + sensor, Json.obj("owner" -> "ann"))._2) \ "properties")
    assertEquals(OK, send("DELETE", "streams/" + temperature)._1)
    // Deleting the temperature stream also drops its three datapoints, leaving the two oxygen
    // ones; deleting the sensor then clears its remaining stream and datapoints.
    assertEquals(Json.obj("sensors" -> 1, "streams" -> 1, "datapoints" -> 2), get("counts"))
    assertEquals(OK, send("DELETE", "sensors/" + sensor)._1)
    assertEquals(Json.obj("sensors" -> 0, "streams" -> 0, "datapoints" -> 0), get("counts"))
  }

  @Test def datapointsAreSearchedByTimeStreamPlaceAndSeason(): Unit = {
    val (sensor, _, oxygen) = make()
    // This window, from early February to the end of July, holds the February temperature reading
    // and both July datapoints: 3.
    assertEquals(3, count("since=2020-02-01&until=2020-07-31"))
    assertEquals(2, count("stream_id=" + oxygen))
    assertEquals(5, count("sensor_id=" + sensor + "&sources=epa&geocode=40,-89,41,-88"))
    assertEquals(0, count("sources=usgs"))
    assertEquals(0, count("geocode=40,-89,41,-88,41,-89"))
    // Fall covers the two July datapoints here, matching the season labels in the averages test.
    assertEquals(2, count("semi=fall"))
    // Only the two oxygen datapoints come back, each carrying just that property.
    assertEquals(List(Json.obj("oxygen" -> 8), Json.obj("oxygen" -> 10)), get("datapoints?attributes=oxygen") \\ "properties")
  }

  @Test def datapointsComeAsCsv(): Unit = {
    val (_, temperature, _) = make()
    val lines = send("GET", "datapoints?format=csv&stream_id=" + temperature)._2.split("\n")
    assertEquals("id,start_time,stream_id,sensor_id,longitude,latitude,depth,temperature,note", lines(0))
    // Row two is the February reading: depth 1.0, temperature 4, and a note quoted because it
    // contains a comma. The four lines are the header and three temperature rows.
    assertTrue(lines(2), lines(2).endsWith(",-88.2,40.1,1.0,4,\"ice, thin\""))
    assertEquals(4, lines.length)
  }

  @Test def averagesByPeriodAndTrendsInTheWindow(): Unit = {
    make()
    val averages = get("datapoints/averages")
    assertEquals(List("2020 spring", "2020 fall", "2021 spring"), (averages \\ "label").map(_.as[String]))
    // The first spring holds the January and February temperatures, 2 and 4, so their average is
    // 3.0; the July datapoints make up the fall period.
    assertEquals(Json.obj("temperature" -> 3.0), averages(0) \ "properties")
    // By month there is one datapoint in January, one in February, two in July and one in the next
    // January.
    assertEquals(List(1, 1, 2, 1), (get("datapoints/averages?binning=month") \\ "count").map(_.as[Int]))
    val trends = get("datapoints/trends?window_start=2020-07-01&window_end=2020-12-31")
    // For temperature the overall average is (2 + 4 + 22) / 3 = 28/3, the window holds only the
    // July 22, and the trend is the window average minus the overall average.
    assertEquals(Json.obj("property" -> "temperature", "average" -> 28.0 / 3, "window_average" -> 22.0, "trend" -> (22.0 - 28.0 / 3)), trends(1))
  }

  @Test def binsByMonthAndDepth(): Unit = {
    make()
    val bins = get("datapoints/bin/month/2")
    // With depth bins 2 deep, depths 0 and 1 fall in bin 0.0 and depth 3 in bin 2.0, so July
    // splits into two bins: temperature at 0.0 and oxygen at 2.0.
    assertEquals(List("2020-01", "2020-02", "2020-07", "2020-07", "2021-01"), (bins \\ "label").map(_.as[String]))
    assertEquals(List(0.0, 0.0, 0.0, 2.0, 2.0), (bins \\ "depth").map(_.as[Double]))
    // raw adds each bin's datapoints; with bins 10 deep all depths share one bin, and the first
    // season bin holds the January and February readings.
    assertEquals(2, (get("datapoints/bin/season/10?raw=true")(0) \ "datapoints").as[List[JsValue]].size)
    assertEquals(BAD_REQUEST, send("GET", "datapoints/bin/week/2")._1)
    assertEquals(BAD_REQUEST, send("GET", "datapoints/bin/month/0")._1)
  }

  @Test def statisticsAreGivenAndKept(): Unit = {
    val (sensor, _, oxygen) = make()
    // The statistics run from the earliest start to the latest datapoint's time, list every
    // property name in sorted order, and count all five datapoints.
    val statistics = Json.obj("min_start_time" -> "2020-01-15T10:00:00Z", "max_end_time" -> "2021-01-10",
      "parameters" -> Json.arr("note", "oxygen", "temperature"), "datapoints" -> 5)
    assertEquals(statistics, get("sensors/" + sensor + "/stats"))
    // Reading stats computes them without storing them; only update writes them onto the sensor.
    assertEquals(JsNull, (get("sensors/" + sensor) \ "statistics").asOpt[JsValue].getOrElse(JsNull))
    assertEquals(statistics, get("sensors/" + sensor + "/update"))
    assertEquals(statistics, get("sensors/" + sensor) \ "statistics")
    assertEquals(2, (get("streams/" + oxygen + "/update") \ "datapoints").as[Int])
    for (path <- Seq("sensors/update", "streams/update")) assertEquals(Json.obj("sensors" -> 1, "streams" -> 2), get(path))
  }

  @Test def countsConfigAndDropAll(): Unit = {
    make()
    assertEquals(Json.obj("sensors" -> 1, "streams" -> 2, "datapoints" -> 5), get("counts"))
    assertEquals("Geostreams", (get("config") \ "title").as[String])
    assertEquals(OK, send("DELETE", "dropall")._1)
    assertEquals(Json.obj("sensors" -> 0, "streams" -> 0, "datapoints" -> 0), get("counts"))
  }

  @Test def searchesAreCachedUntilInvalidated(): Unit = {
    val (_, temperature, oxygen) = make()
    assertEquals(3, count("stream_id=" + temperature))
    assertEquals(2, count("stream_id=" + oxygen))
    val cached = get("cache").as[List[JsValue]]
    assertEquals(List(temperature, oxygen), cached.map(c => (c \ "search" \ "stream_id").as[String]))
    assertEquals(Json.obj("count" -> 3), get("cache/" + id(cached(0))))
    // With invalidateCache=false the new oxygen datapoint leaves the cached count of 2 in place
    // until that stream's entry is invalidated, after which the count is 3.
    post("datapoints?invalidateCache=false", Json.obj("start_time" -> "2021-02-01", "stream_id" -> oxygen, "geometry" -> point(3), "properties" -> Json.obj("oxygen" -> 12)))
    assertEquals(2, count("stream_id=" + oxygen))
    assertEquals(Json.obj("invalidated" -> 1), get("cache/invalidate?stream_id=" + oxygen))
    assertEquals(3, count("stream_id=" + oxygen))
    // A plain post invalidates the cache, so the count rises to 4 at once; invalidating everything
    // then removes the two entries left, temperature and the re-cached oxygen.
    post("datapoints", Json.obj("start_time" -> "2021-03-01", "stream_id" -> oxygen, "geometry" -> point(3), "properties" -> Json.obj("oxygen" -> 11)))
    assertEquals(4, count("stream_id=" + oxygen))
    assertEquals(Json.obj("invalidated" -> 2), get("cache/invalidate"))
    assertEquals(JsArray(), get("cache"))
  }

  @Test def badInputAndUnknownIds(): Unit = {
    val (_, temperature, _) = make()
    for (path <- Seq("sensors/nope", "streams/nope", "datapoints/nope", "cache/nope", "sensors/nope/stats", "streams/nope/update"))
      assertEquals(path, NOT_FOUND, send("GET", path)._1)
    assertEquals(NOT_FOUND, send("DELETE", "sensors/nope")._1)
    for (path <- Seq("datapoints?geocode=40,-89,41", "datapoints?since=yesterday", "sensors?geojson=nope"))
      assertEquals(path, BAD_REQUEST, send("GET", path)._1)
    // A datapoint for an unknown stream is a bad request, not NOT_FOUND, and the final count of 5
    // shows that none of the rejected posts was stored.
    assertEquals(BAD_REQUEST, send("POST", "datapoints", Json.obj("start_time" -> "2020-01-01", "stream_id" -> "nope", "geometry" -> point(0), "properties" -> Json.obj()))._1)
    assertEquals(BAD_REQUEST, send("POST", "datapoints", Json.obj("start_time" -> "soon", "stream_id" -> temperature, "geometry" -> point(0), "properties" -> Json.obj()))._1)
    assertEquals(BAD_REQUEST, send("POST", "streams", Json.obj("name" -> "x"))._1)
    assertEquals(5, count(""))
  }
}
