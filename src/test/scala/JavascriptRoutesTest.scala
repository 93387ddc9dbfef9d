/*
 * Checks the JavaScript router served under the /app context by running the script in a Nashorn
 * engine and reading expressions over jsRoutes back as strings.
 */
import org.junit.Test
import org.junit.Assert._
import play.api.test.Helpers._

/** The JavaScript router, served under the application prefix /app. */
class JavascriptRoutesTest extends WithApp {
  /**
   * Setting the context makes every generated URL begin with /app, and the script itself is
   * fetched from /app/javascriptRoutes.
   */
  override def config = Map("application.context" -> "/app")

  /** The served jsRoutes script, evaluated, then the expression given evaluated against it. */
  def js(expression: String): String = {
    val script = contentAsString(send(request("GET", "/app/javascriptRoutes")))
    val engine = new org.openjdk.nashorn.api.scripting.NashornScriptEngineFactory().getScriptEngine()
    // An empty jQuery global is defined first, because the generated router names jQuery for its
    // ajax calls.
    engine.eval("var jQuery = {};" + script)
    String.valueOf(engine.eval(expression))
  }

  @Test def everyRouteIsServed(): Unit = {
    // Counts each function leaf of jsRoutes as one route and descends into every other member, so
    // adding or removing a route changes the expected count.
    assertEquals("127", js("var n = 0; (function walk(o) { for (var k in o) { if (typeof o[k] == 'function') n++; else walk(o[k]); } })(jsRoutes); '' + n"))
  }

  @Test def routesGiveVerbAndUrl(): Unit = {
    assertEquals("GET /app/api/geostreams/datapoints/averages", js("var r = jsRoutes.api.Geostreams.searchDatapoints('averages'); r.method + ' ' + r.url"))
    // A list argument yields one userIds pair per element, and g1, though passed second, fills the
    // path.
    assertEquals("POST /app/api/groups/g1/addUser?userIds=u1&userIds=u2", js("var r = jsRoutes.api.Groups.addUser(['u1', 'u2'], 'g1'); r.method + ' ' + r.url"))
    assertEquals("/app/api/groups/g1/addToSpace/s1?roleName=Editor", js("jsRoutes.api.Groups.addGroupToSpace('g1', 's1', 'Editor').url"))
    // The null argument leaves its parameter out of the query, and the space in the name is
    // encoded as %20.
    assertEquals("/app/api/geostreams/sensors?sensor_name=lake%20one", js("jsRoutes.api.Geostreams.searchSensors(null, 'lake one').url"))
    assertEquals("DELETE /app/api/geostreams/datapoints/d1", js("var r = jsRoutes.api.Geostreams.deleteDatapoint('d1'); r.method + ' ' + r.url"))
  }
}
