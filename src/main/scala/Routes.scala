import Binders._
import models.UUID
import play.api.mvc.{Handler, RequestHeader}
import play.core.Router
import play.core.Router._
import play.core.{DynamicPart, PathPattern, StaticPart}

/**
 * The application's router (application.router): every verb and path the reverse routes name,
 * handed on to the HandlerRefs of api.routes.ref and controllers.routes.ref.
 */
object Routes extends Router.Routes {
  private var _prefix = "/"
  def setPrefix(prefix: String) { _prefix = prefix }
  def prefix = _prefix
  def defaultPrefix = if (prefix.endsWith("/")) "" else "/"
  def documentation = Nil

  private val api = _root_.api.routes.ref
  private val ctl = controllers.routes.ref

  /** A path as the HandlerDefs write it: "$name<regex>" binds one part, "*name" the rest. */
  private def route(verb: String, path: String)(handler: RouteParams => Handler) = {
    val parts = """\$(\w+)<([^>]+)>|\*(\w+)""".r.replaceAllIn(path, m => scala.util.matching.Regex.quoteReplacement("\u0000" + m.matched + "\u0000")).split("\u0000").toList
    val pattern = PathPattern(StaticPart(prefix) :: StaticPart(defaultPrefix) :: parts.filter(_.nonEmpty).map {
      case p if p.startsWith("$") => val Array(name, regex) = p.drop(1).stripSuffix(">").split("<", 2); DynamicPart(name, regex, true)
      case p if p.startsWith("*") => DynamicPart(p.drop(1), ".+", false)
      case p => StaticPart(p)
    })
    (Route(verb, pattern), handler)
  }

  private lazy val table: Seq[(Route.ParamsExtractor, RouteParams => Handler)] = Seq(
    route("GET", "assets/*file") { p => call(p.fromPath[String]("file")) { controllers.Assets.at("/public", _) } },
    route("GET", "javascriptRoutes") { p => controllers.Application.javascriptRoutes },
    route("GET", "login") { p => call(p.fromQuery[String]("email")) { controllers.Login.signIn(_) } },
    route("GET", "logout") { p => controllers.Login.signOut },
    // Geostreams
    // sensors/update, streams/update, cache/invalidate and datapoints/averages and /trends before the $id paths they also fit
    route("GET", "api/geostreams/sensors/update") { p => api.Geostreams.updateStatisticsStreamSensor().handler },
    route("GET", "api/geostreams/streams/update") { p => api.Geostreams.updateStatisticsStreamSensor().handler },
    route("GET", "api/geostreams/cache/invalidate") { p => call(p.fromQuery[Option[String]]("sensor_id", Some(None)), p.fromQuery[Option[String]]("stream_id", Some(None))) { (sensor_id, stream_id) => api.Geostreams.cacheInvalidateAction(sensor_id, stream_id).handler } },
    route("GET", "api/geostreams/datapoints") { p => call(p.fromQuery[Option[String]]("since", Some(None)), p.fromQuery[Option[String]]("until", Some(None)), p.fromQuery[Option[String]]("geocode", Some(None)), p.fromQuery[Option[String]]("stream_id", Some(None)), p.fromQuery[Option[String]]("sensor_id", Some(None)), p.fromQuery[List[String]]("sources", Some(Nil)), p.fromQuery[List[String]]("attributes", Some(Nil)), p.fromQuery[String]("format", Some("json")), p.fromQuery[Option[String]]("semi"), p.fromQuery[Boolean]("onlyCount", Some(false)), p.fromQuery[String]("binning", Some("semi")), p.fromQuery[Option[String]]("geojson", Some(None))) { (since, until, geocode, stream_id, sensor_id, sources, attributes, format, semi, onlyCount, binning, geojson) => api.Geostreams.searchDatapoints("", since, until, geocode, stream_id, sensor_id, sources, attributes, format, semi, onlyCount, None, None, binning, geojson).handler } },
    route("GET", "api/geostreams/datapoints/averages") { p => call(p.fromQuery[Option[String]]("since", Some(None)), p.fromQuery[Option[String]]("until", Some(None)), p.fromQuery[Option[String]]("geocode", Some(None)), p.fromQuery[Option[String]]("stream_id", Some(None)), p.fromQuery[Option[String]]("sensor_id", Some(None)), p.fromQuery[List[String]]("sources", Some(Nil)), p.fromQuery[List[String]]("attributes", Some(Nil)), p.fromQuery[String]("format", Some("json")), p.fromQuery[Option[String]]("semi"), p.fromQuery[Boolean]("onlyCount", Some(false)), p.fromQuery[String]("binning", Some("semi")), p.fromQuery[Option[String]]("geojson", Some(None))) { (since, until, geocode, stream_id, sensor_id, sources, attributes, format, semi, onlyCount, binning, geojson) => api.Geostreams.searchDatapoints("averages", since, until, geocode, stream_id, sensor_id, sources, attributes, format, semi, onlyCount, None, None, binning, geojson).handler } },
    route("GET", "api/geostreams/datapoints/trends") { p => call(p.fromQuery[Option[String]]("since", Some(None)), p.fromQuery[Option[String]]("until", Some(None)), p.fromQuery[Option[String]]("geocode", Some(None)), p.fromQuery[Option[String]]("stream_id", Some(None)), p.fromQuery[Option[String]]("sensor_id", Some(None)), p.fromQuery[List[String]]("sources", Some(Nil)), p.fromQuery[List[String]]("attributes", Some(Nil)), p.fromQuery[String]("format", Some("json")), p.fromQuery[Option[String]]("semi"), p.fromQuery[Boolean]("onlyCount", Some(false)), p.fromQuery[Option[String]]("window_start", Some(None)), p.fromQuery[Option[String]]("window_end", Some(None)), p.fromQuery[String]("binning", Some("semi")), p.fromQuery[Option[String]]("geojson", Some(None))) { (since, until, geocode, stream_id, sensor_id, sources, attributes, format, semi, onlyCount, window_start, window_end, binning, geojson) => api.Geostreams.searchDatapoints("trends", since, until, geocode, stream_id, sensor_id, sources, attributes, format, semi, onlyCount, window_start, window_end, binning, geojson).handler } },
    route("GET", "api/geostreams/datapoints/bin/$time<[^/]+>/$depth<[^/]+>") { p => call(p.fromPath[String]("time"), p.fromPath[Double]("depth"), p.fromQuery[Boolean]("raw", Some(false)), p.fromQuery[Option[String]]("since", Some(None)), p.fromQuery[Option[String]]("until", Some(None)), p.fromQuery[Option[String]]("geocode", Some(None)), p.fromQuery[Option[String]]("stream_id", Some(None)), p.fromQuery[Option[String]]("sensor_id", Some(None)), p.fromQuery[List[String]]("sources", Some(Nil)), p.fromQuery[List[String]]("attributes", Some(Nil))) { (time, depth, raw, since, until, geocode, stream_id, sensor_id, sources, attributes) => api.Geostreams.binDatapoints(time, depth, raw, since, until, geocode, stream_id, sensor_id, sources, attributes).handler } },
    route("POST", "api/geostreams/sensors") { p => api.Geostreams.createSensor().handler },
    route("GET", "api/geostreams/sensors") { p => call(p.fromQuery[Option[String]]("geocode", Some(None)), p.fromQuery[Option[String]]("sensor_name", Some(None)), p.fromQuery[Option[String]]("geojson", Some(None))) { (geocode, sensor_name, geojson) => api.Geostreams.searchSensors(geocode, sensor_name, geojson).handler } },
    route("GET", "api/geostreams/sensors/$id<[^/]+>") { p => call(p.fromPath[String]("id")) { id => api.Geostreams.getSensor(id).handler } },
    route("PUT", "api/geostreams/sensors/$id<[^/]+>") { p => call(p.fromPath[String]("id")) { id => api.Geostreams.updateSensorMetadata(id).handler } },
    route("DELETE", "api/geostreams/sensors/$id<[^/]+>") { p => call(p.fromPath[String]("id")) { id => api.Geostreams.deleteSensor(id).handler } },
    route("GET", "api/geostreams/sensors/$id<[^/]+>/streams") { p => call(p.fromPath[String]("id")) { id => api.Geostreams.getSensorStreams(id).handler } },
    route("GET", "api/geostreams/sensors/$id<[^/]+>/stats") { p => call(p.fromPath[String]("id")) { id => api.Geostreams.getSensorStatistics(id).handler } },
    route("GET", "api/geostreams/sensors/$id<[^/]+>/update") { p => call(p.fromPath[String]("id")) { id => api.Geostreams.updateStatisticsSensor(id).handler } },
    route("POST", "api/geostreams/streams") { p => api.Geostreams.createStream().handler },
    route("GET", "api/geostreams/streams") { p => call(p.fromQuery[Option[String]]("geocode", Some(None)), p.fromQuery[Option[String]]("stream_name", Some(None)), p.fromQuery[Option[String]]("geojson", Some(None))) { (geocode, stream_name, geojson) => api.Geostreams.searchStreams(geocode, stream_name, geojson).handler } },
    route("GET", "api/geostreams/streams/$id<[^/]+>") { p => call(p.fromPath[String]("id")) { id => api.Geostreams.getStream(id).handler } },
    route("PUT", "api/geostreams/streams/$id<[^/]+>") { p => call(p.fromPath[String]("id")) { id => api.Geostreams.patchStreamMetadata(id).handler } },
    route("DELETE", "api/geostreams/streams/$id<[^/]+>") { p => call(p.fromPath[String]("id")) { id => api.Geostreams.deleteStream(id).handler } },
    route("GET", "api/geostreams/streams/$id<[^/]+>/update") { p => call(p.fromPath[String]("id")) { id => api.Geostreams.updateStatisticsStream(id).handler } },
    route("POST", "api/geostreams/datapoints") { p => call(p.fromQuery[Boolean]("invalidateCache", Some(true))) { invalidateCache => api.Geostreams.addDatapoint(invalidateCache).handler } },
    route("POST", "api/geostreams/datapoints/bulk") { p => call(p.fromQuery[Boolean]("invalidateCache", Some(true))) { invalidateCache => api.Geostreams.addDatapoints(invalidateCache).handler } },
    route("GET", "api/geostreams/datapoints/$id<[^/]+>") { p => call(p.fromPath[String]("id")) { id => api.Geostreams.getDatapoint(id).handler } },
    route("DELETE", "api/geostreams/datapoints/$id<[^/]+>") { p => call(p.fromPath[String]("id")) { id => api.Geostreams.deleteDatapoint(id).handler } },
    route("GET", "api/geostreams/cache") { p => api.Geostreams.cacheListAction().handler },
    route("GET", "api/geostreams/cache/$id<[^/]+>") { p => call(p.fromPath[String]("id")) { id => api.Geostreams.cacheFetchAction(id).handler } },
    route("GET", "api/geostreams/config") { p => api.Geostreams.getConfig().handler },
    route("GET", "api/geostreams/counts") { p => api.Geostreams.counts().handler },
    route("DELETE", "api/geostreams/dropall") { p => api.Geostreams.deleteAll().handler },
    // Sensors (search before the $id path it also fits)
    route("POST", "api/sensors") { p => api.Sensors.add().handler },
    route("GET", "api/sensors") { p => api.Sensors.list().handler },
    route("GET", "api/sensors/search") { p => api.Sensors.search().handler },
    route("GET", "api/sensors/$id<[^/]+>") { p => call(p.fromPath[String]("id")) { id => api.Sensors.get(id).handler } },
    route("DELETE", "api/sensors/$id<[^/]+>") { p => call(p.fromPath[String]("id")) { id => api.Sensors.delete(id).handler } }
  )

  def routes: PartialFunction[RequestHeader, Handler] =
    Function.unlift((request: RequestHeader) => table.view.flatMap { case (r, h) => r.unapply(request).map(h) }.headOption)
}

/** The router under the names the files in named packages read it by. */
abstract class RouterName { val Routes = RouterName.router }
object RouterName { def router: Routes.type = Routes }
package object unnamed extends RouterName
package api {
  package object ref extends RouterName
  package object javascript extends RouterName
}
