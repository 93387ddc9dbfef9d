/*
 * Builds, for each action of api.Geostreams, a Play HandlerRef that pairs a call to that action
 * with a HandlerDef describing the route that reaches it. Every method has the same shape: it
 * passes its own arguments unchanged to the matching action, then records the controller and
 * method names, the runtime classes of the parameters in call order, the HTTP verb, a comment text
 * and a path pattern made by appending a literal to the imported router prefix. No state is kept
 * between calls, so the methods can run in any order and each call builds new objects. The router
 * prefix is imported under the name _prefix, and every path pattern uses that name.
 */
import Routes.{prefix => _prefix}
import play.core.Router.HandlerDef

package api.ref {
  // Handler references for the api.Geostreams routes
  class ReverseGeostreams {

/**
 * The segment $id<[^/]+> matches one or more characters other than a slash, so streams/42 binds id
 * to "42" but streams/4/2 does not match. Every dynamic route below uses this same form.
 */
def getStream(id:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
  api.Geostreams.getStream(id), HandlerDef(this.getClass.getClassLoader, "", "api.Geostreams", "getStream", Seq(classOf[String]), "GET", """""", _prefix + """api/geostreams/streams/$id<[^/]+>""")
)
                        

/**
 * Only time and depth appear in the path pattern, so the other eight arguments are not path
 * segments. The class list keeps the argument order, with ten entries here, so adding or
 * reordering a parameter means editing the action call and the Seq together. In Scala,
 * classOf[Double] and classOf[Boolean] give the primitive double and boolean classes.
 */
def binDatapoints(time:String, depth:Double, raw:Boolean, since:Option[String], until:Option[String], geocode:Option[String], stream_id:Option[String], sensor_id:Option[String], sources:List[String], attributes:List[String]): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
  api.Geostreams.binDatapoints(time, depth, raw, since, until, geocode, stream_id, sensor_id, sources, attributes), HandlerDef(this.getClass.getClassLoader, "", "api.Geostreams", "binDatapoints", Seq(classOf[String], classOf[Double], classOf[Boolean], classOf[Option[String]], classOf[Option[String]], classOf[Option[String]], classOf[Option[String]], classOf[Option[String]], classOf[List[String]], classOf[List[String]]), "GET", """""", _prefix + """api/geostreams/datapoints/bin/$time<[^/]+>/$depth<[^/]+>""")
)
                        

/**
 * This takes no arguments, so the class list is an empty Seq(). The literal path sensors/update
 * also fits the sensors/$id pattern that getSensor uses, with id bound to "update", so the order
 * in which the router tries its routes decides which handler serves it.
 */
def updateStatisticsStreamSensor(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
  api.Geostreams.updateStatisticsStreamSensor(), HandlerDef(this.getClass.getClassLoader, "", "api.Geostreams", "updateStatisticsStreamSensor", Seq(), "GET", """""", _prefix + """api/geostreams/sensors/update""")
)
                        

/**
 * The path cache takes no segment after it. Its neighbours cache/$id and cache/invalidate add one
 * segment, so the three do not collide with each other.
 */
def cacheListAction(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
  api.Geostreams.cacheListAction(), HandlerDef(this.getClass.getClassLoader, "", "api.Geostreams", "cacheListAction", Seq(), "GET", """""", _prefix + """api/geostreams/cache""")
)
                        

/**
 * The invalidateCache flag is not part of the path. This is the only definition with banner text
 * in its comment slot. It uses POST on datapoints, the same path that searchDatapoints reaches
 * with GET, so only the verb tells the two apart.
 */
def addDatapoint(invalidateCache:Boolean): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
  api.Geostreams.addDatapoint(invalidateCache), HandlerDef(this.getClass.getClassLoader, "", "api.Geostreams", "addDatapoint", Seq(classOf[Boolean]), "POST", """ ----------------------------------------------------------------------
 GEOSTREAMS ENDPOINT
 ----------------------------------------------------------------------""", _prefix + """api/geostreams/datapoints""")
)
                        

/**
 * Because id cannot contain a slash, the trailing /streams stays literal. For example,
 * sensors/7/streams binds id to "7".
 */
def getSensorStreams(id:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
  api.Geostreams.getSensorStreams(id), HandlerDef(this.getClass.getClassLoader, "", "api.Geostreams", "getSensorStreams", Seq(classOf[String]), "GET", """""", _prefix + """api/geostreams/sensors/$id<[^/]+>/streams""")
)
                        

/**
 * After JVM erasure, classOf[Option[String]] is just Option. The three entries here are the same
 * class, and the String type argument is not recorded.
 */
def searchSensors(geocode:Option[String], sensor_name:Option[String], geojson:Option[String]): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
  api.Geostreams.searchSensors(geocode, sensor_name, geojson), HandlerDef(this.getClass.getClassLoader, "", "api.Geostreams", "searchSensors", Seq(classOf[Option[String]], classOf[Option[String]], classOf[Option[String]]), "GET", """""", _prefix + """api/geostreams/sensors""")
)
                        

def getSensorStatistics(id:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
  api.Geostreams.getSensorStatistics(id), HandlerDef(this.getClass.getClassLoader, "", "api.Geostreams", "getSensorStatistics", Seq(classOf[String]), "GET", """""", _prefix + """api/geostreams/sensors/$id<[^/]+>/stats""")
)
                        

/**
 * This uses POST on streams, while searchStreams uses GET on the same path.
 */
def createStream(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
  api.Geostreams.createStream(), HandlerDef(this.getClass.getClassLoader, "", "api.Geostreams", "createStream", Seq(), "POST", """""", _prefix + """api/geostreams/streams""")
)
                        

/**
 * This uses POST on datapoints/bulk. getDatapoint and deleteDatapoint use datapoints/$id, which
 * the same text would fit, but they use GET and DELETE, so the verb keeps this route apart.
 */
def addDatapoints(invalidateCache:Boolean): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
  api.Geostreams.addDatapoints(invalidateCache), HandlerDef(this.getClass.getClassLoader, "", "api.Geostreams", "addDatapoints", Seq(classOf[Boolean]), "POST", """""", _prefix + """api/geostreams/datapoints/bulk""")
)
                        

/**
 * The route cache/invalidate, used by cacheInvalidateAction, also fits this cache/$id pattern with
 * id bound to "invalidate", so route order decides between them.
 */
def cacheFetchAction(id:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
  api.Geostreams.cacheFetchAction(id), HandlerDef(this.getClass.getClassLoader, "", "api.Geostreams", "cacheFetchAction", Seq(classOf[String]), "GET", """""", _prefix + """api/geostreams/cache/$id<[^/]+>""")
)
                        

def getConfig(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
  api.Geostreams.getConfig(), HandlerDef(this.getClass.getClassLoader, "", "api.Geostreams", "getConfig", Seq(), "GET", """""", _prefix + """api/geostreams/config""")
)
                        

/**
 * This has fifteen arguments and fifteen class entries in matching order. onlyCount gives the
 * primitive boolean class, format and binning give String, and the nine Option arguments all erase
 * to Option. None of the fifteen appear in the path pattern.
 */
def searchDatapoints(operator:String, since:Option[String], until:Option[String], geocode:Option[String], stream_id:Option[String], sensor_id:Option[String], sources:List[String], attributes:List[String], format:String, semi:Option[String], onlyCount:Boolean, window_start:Option[String], window_end:Option[String], binning:String, geojson:Option[String]): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
  api.Geostreams.searchDatapoints(operator, since, until, geocode, stream_id, sensor_id, sources, attributes, format, semi, onlyCount, window_start, window_end, binning, geojson), HandlerDef(this.getClass.getClassLoader, "", "api.Geostreams", "searchDatapoints", Seq(classOf[String], classOf[Option[String]], classOf[Option[String]], classOf[Option[String]], classOf[Option[String]], classOf[Option[String]], classOf[List[String]], classOf[List[String]], classOf[String], classOf[Option[String]], classOf[Boolean], classOf[Option[String]], classOf[Option[String]], classOf[String], classOf[Option[String]]), "GET", """""", _prefix + """api/geostreams/datapoints""")
)
                        

def counts(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
  api.Geostreams.counts(), HandlerDef(this.getClass.getClassLoader, "", "api.Geostreams", "counts", Seq(), "GET", """""", _prefix + """api/geostreams/counts""")
)
                        

/**
 * streams/$id is reached by three verbs: GET calls getStream, PUT calls this method and DELETE
 * calls deleteStream.
 */
def patchStreamMetadata(id:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
  api.Geostreams.patchStreamMetadata(id), HandlerDef(this.getClass.getClassLoader, "", "api.Geostreams", "patchStreamMetadata", Seq(classOf[String]), "PUT", """""", _prefix + """api/geostreams/streams/$id<[^/]+>""")
)
                        

/**
 * This uses POST on sensors, the path that searchSensors reaches with GET.
 */
def createSensor(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
  api.Geostreams.createSensor(), HandlerDef(this.getClass.getClassLoader, "", "api.Geostreams", "createSensor", Seq(), "POST", """""", _prefix + """api/geostreams/sensors""")
)
                        

/**
 * This has the same trailing /update form as updateStatisticsStream, but under sensors instead of
 * streams.
 */
def updateStatisticsSensor(id:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
  api.Geostreams.updateStatisticsSensor(id), HandlerDef(this.getClass.getClassLoader, "", "api.Geostreams", "updateStatisticsSensor", Seq(classOf[String]), "GET", """""", _prefix + """api/geostreams/sensors/$id<[^/]+>/update""")
)
                        

/**
 * This takes no arguments and uses DELETE on the fixed path dropall, so the id of no single record
 * is involved.
 */
def deleteAll(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
  api.Geostreams.deleteAll(), HandlerDef(this.getClass.getClassLoader, "", "api.Geostreams", "deleteAll", Seq(), "DELETE", """""", _prefix + """api/geostreams/dropall""")
)
                        

def deleteDatapoint(id:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
  api.Geostreams.deleteDatapoint(id), HandlerDef(this.getClass.getClassLoader, "", "api.Geostreams", "deleteDatapoint", Seq(classOf[String]), "DELETE", """""", _prefix + """api/geostreams/datapoints/$id<[^/]+>""")
)
                        

/**
 * sensors/$id is shared with updateSensorMetadata (PUT) and deleteSensor (DELETE). A GET to
 * sensors/update also fits this pattern.
 */
def getSensor(id:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
  api.Geostreams.getSensor(id), HandlerDef(this.getClass.getClassLoader, "", "api.Geostreams", "getSensor", Seq(classOf[String]), "GET", """""", _prefix + """api/geostreams/sensors/$id<[^/]+>""")
)
                        

/**
 * This mirrors searchSensors: three Option query arguments recorded as three erased Option
 * classes, with stream_name in place of sensor_name.
 */
def searchStreams(geocode:Option[String], stream_name:Option[String], geojson:Option[String]): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
  api.Geostreams.searchStreams(geocode, stream_name, geojson), HandlerDef(this.getClass.getClassLoader, "", "api.Geostreams", "searchStreams", Seq(classOf[Option[String]], classOf[Option[String]], classOf[Option[String]]), "GET", """""", _prefix + """api/geostreams/streams""")
)
                        

def deleteSensor(id:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
  api.Geostreams.deleteSensor(id), HandlerDef(this.getClass.getClassLoader, "", "api.Geostreams", "deleteSensor", Seq(classOf[String]), "DELETE", """""", _prefix + """api/geostreams/sensors/$id<[^/]+>""")
)
                        

def deleteStream(id:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
  api.Geostreams.deleteStream(id), HandlerDef(this.getClass.getClassLoader, "", "api.Geostreams", "deleteStream", Seq(classOf[String]), "DELETE", """""", _prefix + """api/geostreams/streams/$id<[^/]+>""")
)
                        

/**
 * This uses PUT, where streams use patchStreamMetadata for the same purpose on their own path, so
 * each kind of record has its own metadata route.
 */
def updateSensorMetadata(id:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
  api.Geostreams.updateSensorMetadata(id), HandlerDef(this.getClass.getClassLoader, "", "api.Geostreams", "updateSensorMetadata", Seq(classOf[String]), "PUT", """""", _prefix + """api/geostreams/sensors/$id<[^/]+>""")
)
                        

/**
 * Both ids are Options and neither is in the path, so the call can carry either one, both or
 * neither.
 */
def cacheInvalidateAction(sensor_id:Option[String], stream_id:Option[String]): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
  api.Geostreams.cacheInvalidateAction(sensor_id, stream_id), HandlerDef(this.getClass.getClassLoader, "", "api.Geostreams", "cacheInvalidateAction", Seq(classOf[Option[String]], classOf[Option[String]]), "GET", """""", _prefix + """api/geostreams/cache/invalidate""")
)
                        

def updateStatisticsStream(id:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
  api.Geostreams.updateStatisticsStream(id), HandlerDef(this.getClass.getClassLoader, "", "api.Geostreams", "updateStatisticsStream", Seq(classOf[String]), "GET", """""", _prefix + """api/geostreams/streams/$id<[^/]+>/update""")
)
                        

/**
 * This uses GET on datapoints/$id, which bin/$time/$depth cannot match, since that path has three
 * segments after datapoints.
 */
def getDatapoint(id:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
  api.Geostreams.getDatapoint(id), HandlerDef(this.getClass.getClassLoader, "", "api.Geostreams", "getDatapoint", Seq(classOf[String]), "GET", """""", _prefix + """api/geostreams/datapoints/$id<[^/]+>""")
)
                        
  }
}
