/*
 * Builds the JavaScript source for client-side reverse routes to the admin API. Each method wraps
 * a named POST function whose URL is Routes.prefix plus Routes.defaultPrefix plus a fixed path.
 * The prefixes are read each time a method is called, so changing them afterwards alters later
 * routes.
 */
package api.javascript {

/** Javascript reverse routing for Admin API calls. */
class ReverseAdmin {

  def submitAppearance: play.core.Router.JavascriptReverseRoute = {
    // The four-quote sequences close the Scala literal right after a JavaScript quote and reopen
    // it with one, so the prefixes land inside a JS string: with prefix "/" and an empty
    // defaultPrefix, the url becomes "/" + "api/changeAppearance".
    play.core.Router.JavascriptReverseRoute("api.Admin.submitAppearance",
      """
      function() {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/changeAppearance"})
      }
   """
    )
  }

  def sensorsConfig: play.core.Router.JavascriptReverseRoute = {
    // Both `if (true)` blocks build the same POST URL, and the first one always returns, so the
    // function yields api/sensors/config.
    play.core.Router.JavascriptReverseRoute("api.Admin.sensorsConfig",
      """
      function() {
      if (true) {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/sensors/config"})
      }
      if (true) {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/sensors/config"})
      }
      }
   """
    )
  }

  def reindex: play.core.Router.JavascriptReverseRoute = {
    play.core.Router.JavascriptReverseRoute("api.Admin.reindex",
      """
      function() {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/reindex"})
      }
   """
    )
  }

  def mail: play.core.Router.JavascriptReverseRoute = {
    play.core.Router.JavascriptReverseRoute("api.Admin.mail",
      """
      function() {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/admin/mail"})
      }
   """
    )
  }

  /**
   * Like every route in this class, the generated function takes no arguments, so no path or query
   * values are ever encoded into the URL.
   */
  def updateConfiguration: play.core.Router.JavascriptReverseRoute = {
    play.core.Router.JavascriptReverseRoute("api.Admin.updateConfiguration",
      """
      function() {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/admin/configuration"})
      }
   """
    )
  }

  def users: play.core.Router.JavascriptReverseRoute = {
    play.core.Router.JavascriptReverseRoute("api.Admin.users",
      """
      function() {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/admin/users"})
      }
   """
    )
  }
}

}
