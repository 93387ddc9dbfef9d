/*
 * Builds the JavaScript reverse routes for the sensor API under "api/sensors". add and list use
 * the bare path, while get and delete append one escaped id segment.
 */
package api.javascript {

/**
 * Sensor ids are Strings and are escaped with encodeURIComponent before use as path segments.
 */
class ReverseSensors {

  /**
   * POST on the bare "api/sensors". list uses the same path with GET.
   */
  def add: play.core.Router.JavascriptReverseRoute = {
    play.core.Router.JavascriptReverseRoute(
      "api.Sensors.add",
      """
      function() {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/sensors"})
      }
   """
    )
  }

  def list: play.core.Router.JavascriptReverseRoute = {
    play.core.Router.JavascriptReverseRoute(
      "api.Sensors.list",
      """
      function() {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/sensors"})
      }
   """
    )
  }

  /**
   * delete("a b") sends DELETE to "api/sensors/a%20b" after the prefix.
   */
  def delete: play.core.Router.JavascriptReverseRoute = {
    play.core.Router.JavascriptReverseRoute(
      "api.Sensors.delete",
      """
      function(id) {
      return _wA({method:"DELETE", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/sensors/" + (""" + implicitly[play.api.mvc.PathBindable[String]].javascriptUnbind + """)("id", encodeURIComponent(id))})
      }
   """
    )
  }

  /**
   * get("search") builds the same GET URL as this route. The URL alone cannot tell the two apart.
   */
  def search: play.core.Router.JavascriptReverseRoute = {
    play.core.Router.JavascriptReverseRoute(
      "api.Sensors.search",
      """
      function() {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/sensors/search"})
      }
   """
    )
  }

  /**
   * The id is escaped before it reaches the String path unbinder, so "a/b" stays a single segment
   * as "a%2Fb".
   */
  def get: play.core.Router.JavascriptReverseRoute = {
    play.core.Router.JavascriptReverseRoute(
      "api.Sensors.get",
      """
      function(id) {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/sensors/" + (""" + implicitly[play.api.mvc.PathBindable[String]].javascriptUnbind + """)("id", encodeURIComponent(id))})
      }
   """
    )
  }
}

}
