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
  def setPrefix(prefix: String) { _prefix = prefix; table = routeTable }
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

  private def routeTable: Seq[(Route.ParamsExtractor, RouteParams => Handler)] = Seq(
    route("GET", "assets/*file") { p => call(p.fromPath[String]("file")) { controllers.Assets.at("/public", _) } },
    route("GET", "javascriptRoutes") { p => controllers.Application.javascriptRoutes },
    route("GET", "login") { p => call(p.fromQuery[String]("email")) { controllers.Login.signIn(_) } },
    route("GET", "logout") { p => controllers.Login.signOut },
    // Indexes
    route("POST", "api/indexes") { p => api.Indexes.index().handler },
    route("POST", "api/indexes/features") { p => api.Indexes.features().handler },
    // Reporting
    route("GET", "api/reports/metrics/spaces") { p => api.Reporting.spaceMetrics().handler },
    route("GET", "api/reports/metrics/files") { p => api.Reporting.fileMetrics().handler },
    route("GET", "api/reports/metrics/users") { p => api.Reporting.userMetrics().handler },
    route("GET", "api/reports/metrics/collections") { p => api.Reporting.collectionMetrics().handler },
    route("GET", "api/reports/metrics/datasets") { p => api.Reporting.datasetMetrics().handler },
    route("GET", "api/reports/metrics") { p => api.Reporting.allMetrics().handler },
    // Previews
    route("POST", "api/previews/$id<[^/]+>/annotationEdit") { p => call(p.fromPath[UUID]("id")) { api.Previews.editAnnotation(_).handler } },
    route("GET", "api/previews/$id<[^/]+>/annotationsList") { p => call(p.fromPath[UUID]("id")) { api.Previews.listAnnotations(_).handler } },
    route("POST", "api/previews/$id<[^/]+>/annotationAdd") { p => call(p.fromPath[UUID]("id")) { api.Previews.attachAnnotation(_).handler } },
    route("POST", "api/previews/$id<[^/]+>/metadata") { p => call(p.fromPath[UUID]("id")) { api.Previews.uploadMetadata(_).handler } },
    route("GET", "api/previews/$id<[^/]+>/metadata") { p => call(p.fromPath[UUID]("id")) { api.Previews.getMetadata(_).handler } },
    route("POST", "api/previews/$id<[^/]+>/title") { p => call(p.fromPath[UUID]("id")) { api.Previews.setTitle(_).handler } },
    route("GET", "api/previews/$preview_id<[^/]+>/textures/dataset/$datasetid<[^/]+>/json") { p => call(p.fromPath[UUID]("preview_id"), p.fromPath[UUID]("datasetid")) { (preview_id, datasetid) => api.Previews.downloadPreview(preview_id, datasetid).handler } },
    route("POST", "api/previews") { p => call(p.fromQuery[String]("iipKey", Some(""))) { api.Previews.upload(_).handler } },
    route("GET", "api/previews") { p => api.Previews.list().handler },
    route("DELETE", "api/previews/$id<[^/]+>") { p => call(p.fromPath[UUID]("id")) { api.Previews.removePreview(_).handler } },
    route("GET", "api/previews/$id<[^/]+>") { p => call(p.fromPath[UUID]("id")) { api.Previews.download(_).handler } },
    route("POST", "api/previews/$dzi_id<[^/]+>/tiles/$tile_id<[^/]+>/$level<[^/]+>") { p => call(p.fromPath[UUID]("dzi_id"), p.fromPath[UUID]("tile_id"), p.fromPath[String]("level")) { (dzi_id, tile_id, level) => api.Previews.attachTile(dzi_id, tile_id, level).handler } },
    route("GET", "api/previews/$dzi_id_dir<[^/]+>/$level<[^/]+>/$filename<[^/]+>") { p => call(p.fromPath[String]("dzi_id_dir"), p.fromPath[String]("level"), p.fromPath[String]("filename")) { (dzi_id_dir, level, filename) => api.Previews.getTile(dzi_id_dir, level, filename).handler } },
    // Thumbnails
    route("DELETE", "api/thumbnails/$id<[^/]+>") { p => call(p.fromPath[UUID]("id")) { api.Thumbnails.removeThumbnail(_).handler } },
    route("GET", "api/thumbnails/$id<[^/]+>/blob") { p => call(p.fromPath[UUID]("id")) { api.Thumbnails.get(_).handler } },
    route("GET", "api/thumbnails") { p => api.Thumbnails.list().handler },
    route("POST", "api/fileThumbnail") { p => api.Thumbnails.uploadThumbnail().handler },
    // Previewers
    route("GET", "previewers/list") { p => ctl.Previewers.list().handler },
    // Folders
    route("POST", "api/datasets/$parentDatasetId<[^/]+>/newFolder") { p => call(p.fromPath[UUID]("parentDatasetId")) { api.Folders.createFolder(_).handler } },
    route("GET", "api/datasets/$datasetId<[^/]+>/folders") { p => call(p.fromPath[UUID]("datasetId")) { api.Folders.getAllFoldersByDatasetId(_).handler } },
    route("PUT", "api/datasets/$parentDatasetId<[^/]+>/updateName/$folderId<[^/]+>") { p => call(p.fromPath[UUID]("parentDatasetId"), p.fromPath[UUID]("folderId")) { api.Folders.updateFolderName(_, _).handler } },
    route("DELETE", "api/datasets/$parentDatasetId<[^/]+>/deleteFolder/$folderId<[^/]+>") { p => call(p.fromPath[UUID]("parentDatasetId"), p.fromPath[UUID]("folderId")) { api.Folders.deleteFolder(_, _).handler } },
    route("POST", "api/datasets/$datasetId<[^/]+>/moveFile/$toFolder<[^/]+>/$fileId<[^/]+>") { p => call(p.fromPath[UUID]("datasetId"), p.fromPath[UUID]("toFolder"), p.fromPath[UUID]("fileId")) { api.Folders.moveFileBetweenFolders(_, _, _).handler } },
    route("POST", "api/datasets/$datasetId<[^/]+>/moveToDataset/$fromFolder<[^/]+>/$fileId<[^/]+>") { p => call(p.fromPath[UUID]("datasetId"), p.fromPath[UUID]("fromFolder"), p.fromPath[UUID]("fileId")) { api.Folders.moveFileToDataset(_, _, _).handler } },
    route("GET", "datasets/$id<[^/]+>/$folderId<[^/]+>/addFiles") { p => call(p.fromPath[UUID]("id"), p.fromPath[String]("folderId")) { ctl.Folders.addFiles(_, _).handler } },
    route("POST", "datasets/$parentDatasetId<[^/]+>/newFolder") { p => call(p.fromPath[UUID]("parentDatasetId")) { ctl.Folders.createFolder(_).handler } },
    // Tool manager
    route("GET", "toolManager") { p => ctl.ToolManager.toolManager().handler },
    route("GET", "datasets/launchableTools") { p => ctl.ToolManager.getLaunchableTools().handler },
    route("GET", "datasets/launchTool") { p => call(p.fromQuery[String]("sessionName"), p.fromQuery[String]("ttype"), p.fromQuery[UUID]("datasetId"), p.fromQuery[String]("datasetName")) { ctl.ToolManager.launchTool(_, _, _, _).handler } },
    route("GET", "datasets/uploadToTool") { p => call(p.fromQuery[UUID]("instanceID"), p.fromQuery[UUID]("datasetID"), p.fromQuery[String]("datasetName")) { ctl.ToolManager.uploadDatasetToTool(_, _, _).handler } },
    route("GET", "datasets/getInstances") { p => ctl.ToolManager.getInstances().handler },
    route("GET", "datasets/refreshToolList") { p => call(p.fromQuery[UUID]("datasetid"), p.fromQuery[String]("datasetName")) { ctl.ToolManager.refreshToolSidebar(_, _).handler } },
    route("GET", "datasets/removeInstance") { p => call(p.fromQuery[String]("toolType"), p.fromQuery[UUID]("instanceID")) { ctl.ToolManager.removeInstance(_, _).handler } },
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
    route("DELETE", "api/sensors/$id<[^/]+>") { p => call(p.fromPath[String]("id")) { id => api.Sensors.delete(id).handler } },
    // Groups
    route("GET", "groups/new") { p => ctl.Groups.newGroup().handler },
    route("POST", "groups/submitNewGroup") { p => ctl.Groups.submitNewGroup().handler },
    route("GET", "groups/list") { p => call(p.fromQuery[Int]("numPage", Some(1)), p.fromQuery[Int]("size", Some(12)), p.fromQuery[String]("mode", Some("tile")), p.fromQuery[Option[String]]("owner", Some(None)), p.fromQuery[Int]("nextPage", Some(0)), p.fromQuery[Int]("prevPage", Some(0))) { (numPage, size, mode, owner, nextPage, prevPage) => ctl.Groups.list(numPage, size, mode, owner, nextPage, prevPage).handler } },
    route("GET", "groups/listUser") { p => ctl.Groups.listUser().handler },
    route("GET", "groups/getGroup/$id<[^/]+>") { p => call(p.fromPath[UUID]("id"), p.fromQuery[Int]("size", Some(12))) { (id, size) => ctl.Groups.getGroup(id, size).handler } },
    route("GET", "groups/$id<[^/]+>/users") { p => call(p.fromPath[UUID]("id")) { id => ctl.Groups.manageGroupUsers(id).handler } },
    route("POST", "groups/$id<[^/]+>/invite") { p => call(p.fromPath[UUID]("id")) { id => ctl.Groups.inviteToGroup(id).handler } },
    route("GET", "groups/$id<[^/]+>/manageGroups") { p => call(p.fromPath[UUID]("id")) { id => ctl.Groups.manageGroupsInSpace(id).handler } },
    route("GET", "profile/viewProfile/$uuid<[^/]+>") { p => call(p.fromPath[UUID]("uuid")) { controllers.Profile.viewProfileUUID(_) } },
    route("POST", "api/groups/create") { p => api.Groups.createGroup().handler },
    route("GET", "api/groups/list") { p => api.Groups.listEveryGroup().handler },
    route("POST", "api/groups/updateSpaceGroups") { p => call(p.fromQuery[UUID]("spaceId")) { spaceId => api.Groups.updateSpaceGroups(spaceId).handler } },
    route("POST", "api/groups/$groupId<[^/]+>/addUser") { p => call(p.fromQuery[List[UUID]]("userIds"), p.fromPath[UUID]("groupId")) { (userIds, groupId) => api.Groups.addUser(userIds, groupId).handler } },
    route("POST", "api/groups/$groupId<[^/]+>/removeUser") { p => call(p.fromQuery[String]("userId"), p.fromPath[UUID]("groupId")) { (userId, groupId) => api.Groups.removeUser(userId, groupId).handler } },
    route("POST", "api/groups/$groupId<[^/]+>/addToSpace/$spaceId<[^/]+>") { p => call(p.fromPath[UUID]("groupId"), p.fromPath[UUID]("spaceId"), p.fromQuery[String]("roleName")) { (groupId, spaceId, roleName) => api.Groups.addGroupToSpace(groupId, spaceId, roleName).handler } },
    route("POST", "api/groups/$groupId<[^/]+>/removeFromSpace/$spaceId<[^/]+>") { p => call(p.fromPath[UUID]("groupId"), p.fromPath[UUID]("spaceId")) { (groupId, spaceId) => api.Groups.removeGroupFromSpace(groupId, spaceId).handler } }
  )

  @volatile private var table = routeTable

  def routes: PartialFunction[RequestHeader, Handler] =
    Function.unlift((request: RequestHeader) => table.view.flatMap { case (r, h) => r.unapply(request).map(h) }.headOption)
}

/** The router under the names the files in named packages read it by. */
abstract class RouterName { val Routes = RouterName.router }
object RouterName { def router: Routes.type = Routes }
package api {
  package object ref extends RouterName
  package object javascript extends RouterName
}
package controllers { package object ref extends RouterName }
