package api

import java.time.{Instant, LocalDate, LocalDateTime, OffsetDateTime, ZoneOffset, ZonedDateTime}
import models.Geostream._
import models.Seeded.uuidFormat
import models._
import play.api.libs.json._
import play.api.mvc._
import services.{Datapoints, SearchCache, Streams}
import scala.util.Try

/**
 * Sensors, their streams and the streams' datapoints, as JSON; datapoint searches (cached), bins,
 * statistics and counts.
 *
 * A place is a GeoJSON geometry; its position is the first of its coordinates, [longitude, latitude, depth].
 * Searches take an area as geocode, "lat,lon,lat,lon" (the corners of a box) or more pairs (the
 * points of a polygon), and as geojson, a Polygon geometry. Times are ISO 8601 dates or date-times.
 * sources names sensors by their "source" property; semi names a half year, "spring" (January to June)
 * or "fall"; binning and the time of bins name a period: year, semi, season, month, day or hour.
 */
object Geostreams extends Controller {

  // Sensors

  def createSensor() = Action(parse.json) { request =>
    answer(Ok(Json.toJson(services.Sensors.save(read[Sensor](request.body, "id" -> Json.toJson(UUID.generate()))))))
  }

  def getSensor(id: String) = Action {
    services.Sensors.get(UUID(id)).map(s => Ok(Json.toJson(s))).getOrElse(notFound("sensor", id))
  }

  def searchSensors(geocode: Option[String], sensor_name: Option[String], geojson: Option[String]) = Action {
    answer {
      val inside = area(geocode, geojson)
      Ok(Json.toJson(services.Sensors.list.filter(s => sensor_name.forall(_ == s.name) && inside(s.geometry))))
    }
  }

  /** Merges the JSON object sent into the sensor's properties. */
  def updateSensorMetadata(id: String) = Action(parse.json) { request =>
    services.Sensors.get(UUID(id)).map { s =>
      answer(Ok(Json.toJson(services.Sensors.save(s.copy(properties = s.properties ++ read[JsObject](request.body))))))
    }.getOrElse(notFound("sensor", id))
  }

  /** The sensor with its streams and their datapoints. */
  def deleteSensor(id: String) = Action {
    services.Sensors.remove(UUID(id)).map { s =>
      Streams.list.filter(_.sensor_id == s.id).foreach(t => removeStream(t.id))
      Ok(Json.obj("status" -> "deleted"))
    }.getOrElse(notFound("sensor", id))
  }

  def getSensorStreams(id: String) = Action {
    services.Sensors.get(UUID(id)).map(s => Ok(Json.toJson(Streams.list.filter(_.sensor_id == s.id)))).getOrElse(notFound("sensor", id))
  }

  // Streams

  def createStream() = Action(parse.json) { request =>
    answer {
      val stream = read[SensorStream](request.body, "id" -> Json.toJson(UUID.generate()))
      if (services.Sensors.get(stream.sensor_id).isEmpty) bad("unknown sensor: " + stream.sensor_id)
      Ok(Json.toJson(Streams.save(stream)))
    }
  }

  def getStream(id: String) = Action {
    Streams.get(UUID(id)).map(t => Ok(Json.toJson(t))).getOrElse(notFound("stream", id))
  }

  def searchStreams(geocode: Option[String], stream_name: Option[String], geojson: Option[String]) = Action {
    answer {
      val inside = area(geocode, geojson)
      Ok(Json.toJson(Streams.list.filter(t => stream_name.forall(_ == t.name) && inside(t.geometry))))
    }
  }

  /** Merges the JSON object sent into the stream's properties. */
  def patchStreamMetadata(id: String) = Action(parse.json) { request =>
    Streams.get(UUID(id)).map { t =>
      answer(Ok(Json.toJson(Streams.save(t.copy(properties = t.properties ++ read[JsObject](request.body))))))
    }.getOrElse(notFound("stream", id))
  }

  def deleteStream(id: String) = Action {
    removeStream(UUID(id)).map(_ => Ok(Json.obj("status" -> "deleted"))).getOrElse(notFound("stream", id))
  }

  private def removeStream(id: UUID) = Streams.remove(id).map { t =>
    Datapoints.list.filter(_.stream_id == id).foreach(d => Datapoints.remove(d.id))
    t
  }

  // Datapoints

  def addDatapoint(invalidateCache: Boolean) = Action(parse.json) { request =>
    answer(Ok(Json.toJson(add(List(datapoint(request.body)), invalidateCache).head)))
  }

  /** A JSON array of datapoints, all added or none. */
  def addDatapoints(invalidateCache: Boolean) = Action(parse.json) { request =>
    answer(Ok(Json.toJson(add(read[List[JsValue]](request.body).map(datapoint), invalidateCache).map(_.id))))
  }

  private def datapoint(json: JsValue): Datapoint = {
    val streamId = (json \ "stream_id").asOpt[String].getOrElse("")
    val stream = Streams.get(UUID(streamId)).getOrElse(bad("unknown stream: " + streamId))
    val d = read[Datapoint](json, "id" -> Json.toJson(UUID.generate()), "sensor_id" -> Json.toJson(stream.sensor_id))
    (d.start_time :: d.end_time.toList).foreach(instant)
    d
  }

  private def add(datapoints: List[Datapoint], invalidateCache: Boolean) = {
    datapoints.foreach(Datapoints.save)
    if (invalidateCache) datapoints.map(d => (d.sensor_id, d.stream_id)).distinct.foreach {
      case (sensor, stream) => SearchCache.invalidate(Some(sensor.stringify), Some(stream.stringify))
    }
    datapoints
  }

  def getDatapoint(id: String) = Action {
    Datapoints.get(UUID(id)).map(d => Ok(Json.toJson(d))).getOrElse(notFound("datapoint", id))
  }

  def deleteDatapoint(id: String) = Action {
    Datapoints.remove(UUID(id)).map(_ => Ok(Json.obj("status" -> "deleted"))).getOrElse(notFound("datapoint", id))
  }

  /**
   * The datapoints found (operator ""), the averages of their numeric properties by binning period
   * ("averages"), or each property's average over all of them and over those in the window, and the
   * difference ("trends"); as JSON or csv, or only how many datapoints were found. Answers are cached.
   */
  def searchDatapoints(operator: String, since: Option[String], until: Option[String], geocode: Option[String], stream_id: Option[String],
                       sensor_id: Option[String], sources: List[String], attributes: List[String], format: String, semi: Option[String],
                       onlyCount: Boolean, window_start: Option[String], window_end: Option[String], binning: String, geojson: Option[String]) = Action {
    val search = Json.obj("operator" -> operator, "since" -> since, "until" -> until, "geocode" -> geocode, "stream_id" -> stream_id,
      "sensor_id" -> sensor_id, "sources" -> sources, "attributes" -> attributes, "format" -> format, "semi" -> semi, "onlyCount" -> onlyCount,
      "window_start" -> window_start, "window_end" -> window_end, "binning" -> binning, "geojson" -> geojson)
    answer {
      val cached = SearchCache.find(search).getOrElse {
        val found = select(since, until, geocode, stream_id, sensor_id, sources, attributes, semi, geojson)
        val rows = operator match {
          case "averages" =>
            val byPeriod = period(binning)
            bins(found)(d => label(byPeriod, d)).map { case (bin, ds) => Json.obj("label" -> bin, "count" -> ds.size, "properties" -> averages(ds)) }
          case "trends" =>
            val (from, to) = (window_start.map(instant), window_end.map(instant))
            val window = averages(found.filter(d => between(instant(d.start_time), from, to)))
            averages(found).fields.toList.map { case (property, average) =>
              Json.obj("property" -> property, "average" -> average, "window_average" -> window.value.get(property),
                "trend" -> window.value.get(property).map(_.as[Double] - average.as[Double]))
            }
          case _ => found.map(d => Json.toJson(d).as[JsObject])
        }
        val (content, contentType) =
          if (onlyCount) (Json.obj("count" -> found.size).toString, JSON)
          else if (format == "csv") (csv(rows), "text/csv")
          else (Json.toJson(rows).toString, JSON)
        SearchCache.save(CachedSearch(UUID.generate(), search, sensor_id, stream_id, content, contentType))
      }
      Ok(cached.content).as(cached.contentType)
    }
  }

  /** The datapoints found, in bins by time period (year, semi, season, month, day, hour) and by depth (bins depth deep). */
  def binDatapoints(time: String, depth: Double, raw: Boolean, since: Option[String], until: Option[String], geocode: Option[String],
                    stream_id: Option[String], sensor_id: Option[String], sources: List[String], attributes: List[String]) = Action {
    answer {
      val byTime = period(time)
      if (!(depth > 0)) bad("depth must be above 0")
      val found = select(since, until, geocode, stream_id, sensor_id, sources, attributes, None, None)
      val labels = found.map(label(byTime, _)).distinct
      Ok(Json.toJson(bins(found)(d => (label(byTime, d), math.floor(position(d.geometry).lift(2).getOrElse(0.0) / depth) * depth))
        .sortBy { case ((bin, top), _) => (labels.indexOf(bin), top) }
        .map { case ((bin, top), ds) =>
          Json.obj("label" -> bin, "depth" -> top, "count" -> ds.size, "properties" -> averages(ds)) ++
            (if (raw) Json.obj("datapoints" -> ds) else Json.obj())
        }))
    }
  }

  // Statistics, counts, config

  private def statistics(datapoints: List[Datapoint]) = {
    val times = datapoints.flatMap(d => d.start_time :: d.end_time.toList).sortBy(instant(_).toEpochMilli)
    Json.obj("min_start_time" -> times.headOption, "max_end_time" -> times.lastOption,
      "parameters" -> datapoints.flatMap(_.properties.keys).distinct.sorted, "datapoints" -> datapoints.size)
  }

  def getSensorStatistics(id: String) = Action {
    services.Sensors.get(UUID(id)).map(s => Ok(statistics(Datapoints.list.filter(_.sensor_id == s.id)))).getOrElse(notFound("sensor", id))
  }

  /** Keeps the sensor's statistics in its record. */
  def updateStatisticsSensor(id: String) = Action {
    services.Sensors.get(UUID(id)).map(s => Ok(updateSensor(s))).getOrElse(notFound("sensor", id))
  }

  def updateStatisticsStream(id: String) = Action {
    Streams.get(UUID(id)).map(t => Ok(updateStream(t))).getOrElse(notFound("stream", id))
  }

  /** Every sensor's and stream's statistics. */
  def updateStatisticsStreamSensor() = Action {
    Ok(Json.obj("sensors" -> services.Sensors.list.map(updateSensor).size, "streams" -> Streams.list.map(updateStream).size))
  }

  private def updateSensor(s: Sensor) = {
    val stats = statistics(Datapoints.list.filter(_.sensor_id == s.id))
    services.Sensors.save(s.copy(statistics = Some(stats)))
    stats
  }

  private def updateStream(t: SensorStream) = {
    val stats = statistics(Datapoints.list.filter(_.stream_id == t.id))
    Streams.save(t.copy(statistics = Some(stats)))
    stats
  }

  def counts() = Action {
    Ok(Json.obj("sensors" -> services.Sensors.list.size, "streams" -> Streams.list.size, "datapoints" -> Datapoints.list.size))
  }

  /** The geostream settings of application.conf. */
  def getConfig() = Action {
    Ok(play.api.Play.current.configuration.getConfig("geostream")
      .map(c => Json.parse(c.underlying.root.render(com.typesafe.config.ConfigRenderOptions.concise))).getOrElse(Json.obj()))
  }

  /** Drops every sensor, stream, datapoint and cached search. */
  def deleteAll() = Action {
    services.Sensors.list.foreach(s => services.Sensors.remove(s.id))
    Streams.list.foreach(t => Streams.remove(t.id))
    Datapoints.list.foreach(d => Datapoints.remove(d.id))
    SearchCache.invalidate(None, None)
    Ok(Json.obj("status" -> "deleted"))
  }

  // The search cache

  def cacheListAction() = Action {
    Ok(Json.toJson(SearchCache.list.map(c => Json.obj("id" -> c.id, "search" -> c.search))))
  }

  def cacheFetchAction(id: String) = Action {
    SearchCache.get(UUID(id)).map(c => Ok(c.content).as(c.contentType)).getOrElse(notFound("cached search", id))
  }

  def cacheInvalidateAction(sensor_id: Option[String], stream_id: Option[String]) = Action {
    Ok(Json.obj("invalidated" -> SearchCache.invalidate(sensor_id, stream_id).size))
  }

  // Searching

  /** The datapoints that pass every filter given, by start time, keeping only the attributes named (and those that have any). */
  private def select(since: Option[String], until: Option[String], geocode: Option[String], stream_id: Option[String], sensor_id: Option[String],
                     sources: List[String], attributes: List[String], semi: Option[String], geojson: Option[String]): List[Datapoint] = {
    val (from, to, inside) = (since.map(instant), until.map(instant), area(geocode, geojson))
    Datapoints.list.filter { d =>
      between(instant(d.start_time), from, to) && stream_id.forall(_ == d.stream_id.stringify) && sensor_id.forall(_ == d.sensor_id.stringify) &&
        (sources.isEmpty || services.Sensors.get(d.sensor_id).exists(s => (s.properties \ "source").asOpt[String].exists(sources.contains))) &&
        semi.forall(label(periods("semi"), d).endsWith) && inside(d.geometry)
    }.map(d => if (attributes.isEmpty) d else d.copy(properties = JsObject(d.properties.fields.filter(f => attributes.contains(f._1)))))
      .filter(_.properties.fields.nonEmpty || attributes.isEmpty).sortBy(d => instant(d.start_time).toEpochMilli)
  }

  private def between(t: Instant, from: Option[Instant], to: Option[Instant]) = from.forall(!t.isBefore(_)) && to.forall(!t.isAfter(_))

  /** Whether a geometry's position lies in the box or polygon of geocode and in the polygon of geojson (given ones only). */
  private def area(geocode: Option[String], geojson: Option[String]): JsObject => Boolean = {
    val shapes = geocode.toList.map { g =>
      val points = Try(g.split(",").map(_.trim.toDouble).grouped(2).map { case Array(lat, lon) => (lon, lat) }.toList).getOrElse(bad("bad geocode: " + g))
      points match {
        case List((x1, y1), (x2, y2)) => List((x1, y1), (x2, y1), (x2, y2), (x1, y2))
        case _ if points.size > 2 => points
        case _ => bad("bad geocode: " + g)
      }
    } ++ geojson.map { g =>
      Try((Json.parse(g) \ "coordinates")(0).as[List[List[Double]]].map(p => (p(0), p(1)))).getOrElse(bad("bad geojson polygon: " + g))
    }
    geometry => position(geometry) match {
      case lon :: lat :: _ => shapes.forall(within(_, lon, lat))
      case _ => shapes.isEmpty
    }
  }

  private def within(polygon: List[(Double, Double)], x: Double, y: Double) =
    (polygon.last :: polygon).sliding(2).count { case List((x1, y1), (x2, y2)) =>
      (y1 > y) != (y2 > y) && x < x1 + (y - y1) * (x2 - x1) / (y2 - y1)
    } % 2 == 1

  private def position(geometry: JsObject): List[Double] = {
    def first(v: JsValue): List[Double] = v match {
      case JsArray(Seq(JsNumber(_), _*)) => v.as[List[Double]]
      case JsArray(Seq(inner, _*)) => first(inner)
      case _ => Nil
    }
    first(geometry \ "coordinates")
  }

  private def instant(time: String): Instant =
    Try(OffsetDateTime.parse(time).toInstant).orElse(Try(LocalDateTime.parse(time).toInstant(ZoneOffset.UTC)))
      .orElse(Try(LocalDate.parse(time).atStartOfDay.toInstant(ZoneOffset.UTC))).getOrElse(bad("bad time: " + time))

  private val seasons = Seq("winter", "spring", "summer", "fall")
  /** The labels of the period a time falls in; a December belongs to the next year's winter. */
  private val periods: Map[String, ZonedDateTime => String] = Map(
    "year" -> (t => t.getYear.toString),
    "semi" -> (t => s"${t.getYear} ${if (t.getMonthValue <= 6) "spring" else "fall"}"),
    "season" -> (t => s"${t.getYear + t.getMonthValue / 12} ${seasons(t.getMonthValue % 12 / 3)}"),
    "month" -> (t => f"${t.getYear}-${t.getMonthValue}%02d"),
    "day" -> (t => t.toLocalDate.toString),
    "hour" -> (t => f"${t.toLocalDate}T${t.getHour}%02d"))

  private def period(name: String) = periods.getOrElse(name, bad("unknown time period: " + name))

  private def label(period: ZonedDateTime => String, d: Datapoint) = period(instant(d.start_time).atZone(ZoneOffset.UTC))

  /** The datapoints grouped by key, the groups in the order of their first datapoint. */
  private def bins[K](datapoints: List[Datapoint])(key: Datapoint => K): List[(K, List[Datapoint])] = {
    val groups = datapoints.groupBy(key)
    datapoints.map(key).distinct.map(k => k -> groups(k))
  }

  private def averages(datapoints: List[Datapoint]) =
    JsObject(datapoints.flatMap(_.properties.fields).collect { case (property, JsNumber(n)) => property -> n.toDouble }
      .groupBy(_._1).toList.sortBy(_._1).map { case (property, values) => property -> Json.toJson(values.map(_._2).sum / values.size) })

  /** The rows as csv, one column per field, properties and position spread into columns of their own. */
  private def csv(rows: List[JsObject]): String = {
    val flat = rows.map(_.fields.flatMap {
      case ("properties", p: JsObject) => p.fields
      case ("geometry", g: JsObject) => Seq("longitude", "latitude", "depth").zip(position(g).map(Json.toJson(_)))
      case field => Seq(field)
    })
    val columns = flat.flatMap(_.map(_._1)).distinct
    def cell(v: Option[JsValue]) = v match {
      case Some(JsString(s)) => s
      case Some(JsNull) | None => ""
      case Some(other) => other.toString
    }
    def quote(s: String) = if (s.exists(",\"\n".contains(_))) "\"" + s.replace("\"", "\"\"") + "\"" else s
    (columns :: flat.map(_.toMap).map(row => columns.map(c => cell(row.get(c))))).map(_.map(quote).mkString(",")).mkString("", "\n", "\n")
  }

  // Answers

  private def bad(message: String) = throw new IllegalArgumentException(message)

  /** The result, or Bad Request with the message of a bad input found on the way. */
  private def answer(result: => Result): Result =
    try result catch { case e: IllegalArgumentException => BadRequest(Json.obj("error" -> e.getMessage)) }

  private def read[T: Reads](json: JsValue, fields: (String, JsValue)*): T =
    (json match { case o: JsObject => o ++ JsObject(fields); case other => other }).validate[T]
      .recoverTotal(e => bad("invalid JSON: " + JsError.toFlatJson(e)))

  private def notFound(kind: String, id: String) = NotFound(Json.obj("error" -> s"$kind $id not found"))
}
