/*
 * Generates the browser-side JavaScript functions for the geostreams sensor, stream, datapoint and
 * cache actions, and sets each one as the body of a JavascriptReverseRoute. Ids are escaped with
 * encodeURIComponent and then passed to the String path unbinder, while filters become _qS entries
 * that are dropped when null. searchDatapoints picks its URL at run time in the browser and
 * compares operator with loose equality, so besides "" an operator of 0 or false also passes its
 * first test when both windows are absent. Sensors, streams and datapoints each reuse one URL for
 * several methods, so the HTTP method chosen here is what separates reading, updating and
 * deleting.
 */
package api.javascript {

/**
 * Every id in this class is a String, escaped with encodeURIComponent before it goes into the
 * path. No UUID binder is involved.
 */
class ReverseGeostreams {

  /**
   * getStream("s 1") escapes the id to "s%201", so it stays a single segment after "streams/".
   * getStream("update") builds the same GET URL as the second block of
   * updateStatisticsStreamSensor.
   */
  def getStream: play.core.Router.JavascriptReverseRoute = {
    play.core.Router.JavascriptReverseRoute(
      "api.Geostreams.getStream",
      """
      function(id) {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/geostreams/streams/" + (""" + implicitly[play.api.mvc.PathBindable[String]].javascriptUnbind + """)("id", encodeURIComponent(id))})
      }
   """
    )
  }

  /**
   * time and depth are required path segments. The other eight are optional query parameters
   * dropped when null. time is escaped, while depth goes through the Double unbinder.
   * binDatapoints("month", 1.5) yields "api/geostreams/datapoints/bin/month/1.5" after the prefix.
   */
  def binDatapoints: play.core.Router.JavascriptReverseRoute = {
    // The eight query slots reach _qS in the fixed order raw, since, until, geocode, stream_id,
    // sensor_id, sources, attributes. binDatapoints(t, d, null, x) therefore skips raw and sends
    // only since. depth is not run through encodeURIComponent, so its text in the path comes from
    // the Double unbinder alone.
    play.core.Router.JavascriptReverseRoute(
      "api.Geostreams.binDatapoints",
      """
      function(time,depth,raw,since,until,geocode,stream_id,sensor_id,sources,attributes) {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/geostreams/datapoints/bin/" + (""" + implicitly[play.api.mvc.PathBindable[String]].javascriptUnbind + """)("time", encodeURIComponent(time)) + "/" + (""" + implicitly[play.api.mvc.PathBindable[Double]].javascriptUnbind + """)("depth", depth) + _qS([(raw == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Boolean]].javascriptUnbind + """)("raw", raw)), (since == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Option[String]]].javascriptUnbind + """)("since", since)), (until == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Option[String]]].javascriptUnbind + """)("until", until)), (geocode == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Option[String]]].javascriptUnbind + """)("geocode", geocode)), (stream_id == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Option[String]]].javascriptUnbind + """)("stream_id", stream_id)), (sensor_id == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Option[String]]].javascriptUnbind + """)("sensor_id", sensor_id)), (sources == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[List[String]]].javascriptUnbind + """)("sources", sources)), (attributes == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[List[String]]].javascriptUnbind + """)("attributes", attributes))])})
      }
   """
    )
  }

  /**
   * The first block always returns, so this yields "api/geostreams/sensors/update". Swapping the
   * blocks would switch callers to "api/geostreams/streams/update".
   */
  def updateStatisticsStreamSensor: play.core.Router.JavascriptReverseRoute = {
    // Takes no arguments and builds no query string. The per-id forms are updateStatisticsSensor
    // and updateStatisticsStream, which each append "/update" to one escaped id.
    play.core.Router.JavascriptReverseRoute(
      "api.Geostreams.updateStatisticsStreamSensor",
      """
      function() {
      if (true) {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/geostreams/sensors/update"})
      }
      if (true) {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/geostreams/streams/update"})
      }
      }
   """
    )
  }

  /**
   * GET on "api/geostreams/cache". cacheFetchAction and cacheInvalidateAction build their paths
   * one segment below it.
   */
  def cacheListAction: play.core.Router.JavascriptReverseRoute = {
    play.core.Router.JavascriptReverseRoute(
      "api.Geostreams.cacheListAction",
      """
      function() {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/geostreams/cache"})
      }
   """
    )
  }

  /**
   * invalidateCache is optional. false is still sent, since only null and undefined are dropped.
   */
  def addDatapoint: play.core.Router.JavascriptReverseRoute = {
    // addDatapoint(true) posts to "api/geostreams/datapoints" with one invalidateCache entry. The
    // datapoint itself is not part of the URL.
    play.core.Router.JavascriptReverseRoute(
      "api.Geostreams.addDatapoint",
      """
      function(invalidateCache) {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/geostreams/datapoints" + _qS([(invalidateCache == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Boolean]].javascriptUnbind + """)("invalidateCache", invalidateCache))])})
      }
   """
    )
  }

  /**
   * The escaped sensor id is followed by "/streams". searchStreams instead filters across
   * "api/geostreams/streams" by query parameters.
   */
  def getSensorStreams: play.core.Router.JavascriptReverseRoute = {
    play.core.Router.JavascriptReverseRoute(
      "api.Geostreams.getSensorStreams",
      """
      function(id) {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/geostreams/sensors/" + (""" + implicitly[play.api.mvc.PathBindable[String]].javascriptUnbind + """)("id", encodeURIComponent(id)) + "/streams"})
      }
   """
    )
  }

  /**
   * All three filters are optional. searchSensors() yields "api/geostreams/sensors" with no query
   * string.
   */
  def searchSensors: play.core.Router.JavascriptReverseRoute = {
    // searchSensors(null, "x") sends only sensor_name. Each filter uses the Option[String] query
    // unbinder, in the order geocode, sensor_name, geojson.
    play.core.Router.JavascriptReverseRoute(
      "api.Geostreams.searchSensors",
      """
      function(geocode,sensor_name,geojson) {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/geostreams/sensors" + _qS([(geocode == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Option[String]]].javascriptUnbind + """)("geocode", geocode)), (sensor_name == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Option[String]]].javascriptUnbind + """)("sensor_name", sensor_name)), (geojson == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Option[String]]].javascriptUnbind + """)("geojson", geojson))])})
      }
   """
    )
  }

  /**
   * The escaped sensor id is followed by "/stats", sent as GET with no query string.
   */
  def getSensorStatistics: play.core.Router.JavascriptReverseRoute = {
    play.core.Router.JavascriptReverseRoute(
      "api.Geostreams.getSensorStatistics",
      """
      function(id) {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/geostreams/sensors/" + (""" + implicitly[play.api.mvc.PathBindable[String]].javascriptUnbind + """)("id", encodeURIComponent(id)) + "/stats"})
      }
   """
    )
  }

  /**
   * POST on the bare "api/geostreams/streams", the same path searchStreams reads with GET.
   */
  def createStream: play.core.Router.JavascriptReverseRoute = {
    play.core.Router.JavascriptReverseRoute(
      "api.Geostreams.createStream",
      """
      function() {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/geostreams/streams"})
      }
   """
    )
  }

  /**
   * Same optional invalidateCache as addDatapoint, on the ".../bulk" path.
   */
  def addDatapoints: play.core.Router.JavascriptReverseRoute = {
    // addDatapoints() with no argument posts to "api/geostreams/datapoints/bulk" with no query
    // string.
    play.core.Router.JavascriptReverseRoute(
      "api.Geostreams.addDatapoints",
      """
      function(invalidateCache) {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/geostreams/datapoints/bulk" + _qS([(invalidateCache == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Boolean]].javascriptUnbind + """)("invalidateCache", invalidateCache))])})
      }
   """
    )
  }

  /**
   * cacheFetchAction("a/b") escapes the slash and fetches "cache/a%2Fb".
   * cacheFetchAction("invalidate") gives the same GET URL as cacheInvalidateAction() called with
   * no ids.
   */
  def cacheFetchAction: play.core.Router.JavascriptReverseRoute = {
    play.core.Router.JavascriptReverseRoute(
      "api.Geostreams.cacheFetchAction",
      """
      function(id) {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/geostreams/cache/" + (""" + implicitly[play.api.mvc.PathBindable[String]].javascriptUnbind + """)("id", encodeURIComponent(id))})
      }
   """
    )
  }

  /**
   * GET on "api/geostreams/config" with no arguments.
   */
  def getConfig: play.core.Router.JavascriptReverseRoute = {
    play.core.Router.JavascriptReverseRoute(
      "api.Geostreams.getConfig",
      """
      function() {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/geostreams/config"})
      }
   """
    )
  }

  /**
   * The URL is chosen in the browser by testing operator and the window bounds. operator "" with
   * both windows null or undefined gives the plain datapoints path. "averages" with no window
   * gives ".../averages". "trends" gives ".../trends" whatever the window values are. undefined is
   * not == "", so omitting operator matches no block. Any other combination, such as "averages"
   * with a window_start, also matches no block, and the function returns undefined.
   */
  def searchDatapoints: play.core.Router.JavascriptReverseRoute = {
    // None becomes the JavaScript literal null, so the window tests accept both null and
    // undefined. semi has no null guard in any branch, so it is always unbound. window_start and
    // window_end reach the query only on the trends path, because the other two branches require
    // them to be absent.
    play.core.Router.JavascriptReverseRoute(
      "api.Geostreams.searchDatapoints",
      """
      function(operator, since, until, geocode, stream_id, sensor_id, sources, attributes, format, semi, onlyCount, window_start, window_end, binning, geojson) {
      if (operator == """ + implicitly[play.api.mvc.JavascriptLitteral[String]].to("") + """ && window_start == """ + implicitly[play.api.mvc.JavascriptLitteral[Option[String]]].to(None) + """ && window_end == """ + implicitly[play.api.mvc.JavascriptLitteral[Option[String]]].to(None) + """) {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/geostreams/datapoints" + _qS([(since == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Option[String]]].javascriptUnbind + """)("since", since)), (until == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Option[String]]].javascriptUnbind + """)("until", until)), (geocode == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Option[String]]].javascriptUnbind + """)("geocode", geocode)), (stream_id == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Option[String]]].javascriptUnbind + """)("stream_id", stream_id)), (sensor_id == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Option[String]]].javascriptUnbind + """)("sensor_id", sensor_id)), (sources == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[List[String]]].javascriptUnbind + """)("sources", sources)), (attributes == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[List[String]]].javascriptUnbind + """)("attributes", attributes)), (format == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("format", format)), (""" + implicitly[play.api.mvc.QueryStringBindable[Option[String]]].javascriptUnbind + """)("semi", semi), (onlyCount == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Boolean]].javascriptUnbind + """)("onlyCount", onlyCount)), (binning == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("binning", binning)), (geojson == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Option[String]]].javascriptUnbind + """)("geojson", geojson))])})
      }
      if (operator == """ + implicitly[play.api.mvc.JavascriptLitteral[String]].to(
        "averages"
      ) + """ && window_start == """ + implicitly[play.api.mvc.JavascriptLitteral[Option[String]]].to(None) + """ && window_end == """ + implicitly[play.api.mvc.JavascriptLitteral[Option[String]]].to(None) + """) {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/geostreams/datapoints/averages" + _qS([(since == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Option[String]]].javascriptUnbind + """)("since", since)), (until == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Option[String]]].javascriptUnbind + """)("until", until)), (geocode == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Option[String]]].javascriptUnbind + """)("geocode", geocode)), (stream_id == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Option[String]]].javascriptUnbind + """)("stream_id", stream_id)), (sensor_id == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Option[String]]].javascriptUnbind + """)("sensor_id", sensor_id)), (sources == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[List[String]]].javascriptUnbind + """)("sources", sources)), (attributes == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[List[String]]].javascriptUnbind + """)("attributes", attributes)), (format == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("format", format)), (""" + implicitly[play.api.mvc.QueryStringBindable[Option[String]]].javascriptUnbind + """)("semi", semi), (onlyCount == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Boolean]].javascriptUnbind + """)("onlyCount", onlyCount)), (binning == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("binning", binning)), (geojson == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Option[String]]].javascriptUnbind + """)("geojson", geojson))])})
      }
      if (operator == """ + implicitly[play.api.mvc.JavascriptLitteral[String]].to(
        "trends"
      ) + """) {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/geostreams/datapoints/trends" + _qS([(since == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Option[String]]].javascriptUnbind + """)("since", since)), (until == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Option[String]]].javascriptUnbind + """)("until", until)), (geocode == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Option[String]]].javascriptUnbind + """)("geocode", geocode)), (stream_id == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Option[String]]].javascriptUnbind + """)("stream_id", stream_id)), (sensor_id == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Option[String]]].javascriptUnbind + """)("sensor_id", sensor_id)), (sources == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[List[String]]].javascriptUnbind + """)("sources", sources)), (attributes == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[List[String]]].javascriptUnbind + """)("attributes", attributes)), (format == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("format", format)), (""" + implicitly[play.api.mvc.QueryStringBindable[Option[String]]].javascriptUnbind + """)("semi", semi), (onlyCount == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Boolean]].javascriptUnbind + """)("onlyCount", onlyCount)), (window_start == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Option[String]]].javascriptUnbind + """)("window_start", window_start)), (window_end == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Option[String]]].javascriptUnbind + """)("window_end", window_end)), (binning == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("binning", binning)), (geojson == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Option[String]]].javascriptUnbind + """)("geojson", geojson))])})
      }
      }
   """
    )
  }

  /**
   * GET on "api/geostreams/counts" with no arguments.
   */
  def counts: play.core.Router.JavascriptReverseRoute = {
    play.core.Router.JavascriptReverseRoute(
      "api.Geostreams.counts",
      """
      function() {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/geostreams/counts"})
      }
   """
    )
  }

  /**
   * For the same id this shares its URL with getStream and deleteStream. Only the PUT method
   * distinguishes it.
   */
  def patchStreamMetadata: play.core.Router.JavascriptReverseRoute = {
    // The id is escaped exactly as in getStream, so the same input yields the same segment for
    // both routes.
    play.core.Router.JavascriptReverseRoute(
      "api.Geostreams.patchStreamMetadata",
      """
      function(id) {
      return _wA({method:"PUT", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/geostreams/streams/" + (""" + implicitly[play.api.mvc.PathBindable[String]].javascriptUnbind + """)("id", encodeURIComponent(id))})
      }
   """
    )
  }

  /**
   * POST on the bare "api/geostreams/sensors", the path searchSensors uses with GET.
   */
  def createSensor: play.core.Router.JavascriptReverseRoute = {
    play.core.Router.JavascriptReverseRoute(
      "api.Geostreams.createSensor",
      """
      function() {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/geostreams/sensors"})
      }
   """
    )
  }

  /**
   * Statistics for one sensor are recomputed through a GET on "<id>/update". Escaping the id keeps
   * "/update" a separate segment.
   */
  def updateStatisticsSensor: play.core.Router.JavascriptReverseRoute = {
    // Because of the escaping, getSensor("x/update") becomes "sensors/x%2Fupdate" and cannot
    // produce this route's URL. Only this function yields the unescaped "/update" suffix.
    play.core.Router.JavascriptReverseRoute(
      "api.Geostreams.updateStatisticsSensor",
      """
      function(id) {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/geostreams/sensors/" + (""" + implicitly[play.api.mvc.PathBindable[String]].javascriptUnbind + """)("id", encodeURIComponent(id)) + "/update"})
      }
   """
    )
  }

  /**
   * DELETE on "api/geostreams/dropall" with no arguments. The URL names no sensor, stream or
   * datapoint.
   */
  def deleteAll: play.core.Router.JavascriptReverseRoute = {
    play.core.Router.JavascriptReverseRoute(
      "api.Geostreams.deleteAll",
      """
      function() {
      return _wA({method:"DELETE", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/geostreams/dropall"})
      }
   """
    )
  }

  /**
   * DELETE on "datapoints/<escaped id>". getDatapoint builds the same URL for GET.
   */
  def deleteDatapoint: play.core.Router.JavascriptReverseRoute = {
    play.core.Router.JavascriptReverseRoute(
      "api.Geostreams.deleteDatapoint",
      """
      function(id) {
      return _wA({method:"DELETE", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/geostreams/datapoints/" + (""" + implicitly[play.api.mvc.PathBindable[String]].javascriptUnbind + """)("id", encodeURIComponent(id))})
      }
   """
    )
  }

  /**
   * GET on "sensors/<escaped id>". getSensor("update") builds the same URL as the first block of
   * updateStatisticsStreamSensor.
   */
  def getSensor: play.core.Router.JavascriptReverseRoute = {
    play.core.Router.JavascriptReverseRoute(
      "api.Geostreams.getSensor",
      """
      function(id) {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/geostreams/sensors/" + (""" + implicitly[play.api.mvc.PathBindable[String]].javascriptUnbind + """)("id", encodeURIComponent(id))})
      }
   """
    )
  }

  /**
   * The stream counterpart of searchSensors, with stream_name in the middle slot. searchStreams()
   * sends no query string.
   */
  def searchStreams: play.core.Router.JavascriptReverseRoute = {
    play.core.Router.JavascriptReverseRoute(
      "api.Geostreams.searchStreams",
      """
      function(geocode,stream_name,geojson) {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/geostreams/streams" + _qS([(geocode == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Option[String]]].javascriptUnbind + """)("geocode", geocode)), (stream_name == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Option[String]]].javascriptUnbind + """)("stream_name", stream_name)), (geojson == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Option[String]]].javascriptUnbind + """)("geojson", geojson))])})
      }
   """
    )
  }

  /**
   * DELETE on "sensors/<escaped id>", the same URL that getSensor and updateSensorMetadata build.
   */
  def deleteSensor: play.core.Router.JavascriptReverseRoute = {
    play.core.Router.JavascriptReverseRoute(
      "api.Geostreams.deleteSensor",
      """
      function(id) {
      return _wA({method:"DELETE", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/geostreams/sensors/" + (""" + implicitly[play.api.mvc.PathBindable[String]].javascriptUnbind + """)("id", encodeURIComponent(id))})
      }
   """
    )
  }

  /**
   * DELETE on "streams/<escaped id>", the same URL that getStream and patchStreamMetadata build.
   */
  def deleteStream: play.core.Router.JavascriptReverseRoute = {
    play.core.Router.JavascriptReverseRoute(
      "api.Geostreams.deleteStream",
      """
      function(id) {
      return _wA({method:"DELETE", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/geostreams/streams/" + (""" + implicitly[play.api.mvc.PathBindable[String]].javascriptUnbind + """)("id", encodeURIComponent(id))})
      }
   """
    )
  }

  /**
   * For the same id this shares its URL with getSensor and deleteSensor. Only the PUT method
   * distinguishes it.
   */
  def updateSensorMetadata: play.core.Router.JavascriptReverseRoute = {
    // The id is escaped exactly as in getSensor, so both routes reach the same path for a given
    // id.
    play.core.Router.JavascriptReverseRoute(
      "api.Geostreams.updateSensorMetadata",
      """
      function(id) {
      return _wA({method:"PUT", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/geostreams/sensors/" + (""" + implicitly[play.api.mvc.PathBindable[String]].javascriptUnbind + """)("id", encodeURIComponent(id))})
      }
   """
    )
  }

  /**
   * Both ids are optional. With neither given, the GET goes to "api/geostreams/cache/invalidate"
   * with no query string.
   */
  def cacheInvalidateAction: play.core.Router.JavascriptReverseRoute = {
    // sensor_id comes before stream_id in the query. cacheInvalidateAction(null, "s") sends only
    // stream_id.
    play.core.Router.JavascriptReverseRoute(
      "api.Geostreams.cacheInvalidateAction",
      """
      function(sensor_id,stream_id) {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/geostreams/cache/invalidate" + _qS([(sensor_id == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Option[String]]].javascriptUnbind + """)("sensor_id", sensor_id)), (stream_id == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Option[String]]].javascriptUnbind + """)("stream_id", stream_id))])})
      }
   """
    )
  }

  /**
   * The stream form of updateStatisticsSensor: the escaped id followed by "/update", sent as GET.
   */
  def updateStatisticsStream: play.core.Router.JavascriptReverseRoute = {
    play.core.Router.JavascriptReverseRoute(
      "api.Geostreams.updateStatisticsStream",
      """
      function(id) {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/geostreams/streams/" + (""" + implicitly[play.api.mvc.PathBindable[String]].javascriptUnbind + """)("id", encodeURIComponent(id)) + "/update"})
      }
   """
    )
  }

  /**
   * getDatapoint("7") yields "api/geostreams/datapoints/7", which is the same URL deleteDatapoint
   * builds.
   */
  def getDatapoint: play.core.Router.JavascriptReverseRoute = {
    play.core.Router.JavascriptReverseRoute(
      "api.Geostreams.getDatapoint",
      """
      function(id) {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/geostreams/datapoints/" + (""" + implicitly[play.api.mvc.PathBindable[String]].javascriptUnbind + """)("id", encodeURIComponent(id))})
      }
   """
    )
  }
}

}
