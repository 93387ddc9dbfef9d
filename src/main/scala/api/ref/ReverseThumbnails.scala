/*
 * Builds reverse handler references that pair each action of the api.Thumbnails controller with
 * its route metadata: the HTTP verb, the parameter types and a path pattern prefixed with
 * Routes.prefix. Every method gets the controller instance from the running application's global
 * settings, or from DefaultGlobal when no application is running. It then calls the action and
 * wraps the result together with a HandlerDef, so callers can reach an action without dispatching
 * a request.
 */
import play.api.Play
import play.core.Router.HandlerDef

package api.ref {

/**
 * Holds no state, so its methods can be called in any order.
 */
class ReverseThumbnails {

    /**
     * Maps DELETE to the id pattern [^/]+, which matches one path segment only: api/thumbnails/abc
     * matches, api/thumbnails/a/b does not.
     */
    def removeThumbnail(id:models.UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Thumbnails]).removeThumbnail(id), HandlerDef(this.getClass.getClassLoader, "", "api.Thumbnails", "removeThumbnail", Seq(classOf[models.UUID]), "DELETE", """""", Routes.prefix + """api/thumbnails/$id<[^/]+>"""))
                          

    /**
     * Uses the same id segment as removeThumbnail and adds a /blob suffix, so GET
     * api/thumbnails/abc/blob lands here.
     */
    def get(id:models.UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Thumbnails]).get(id), HandlerDef(this.getClass.getClassLoader, "", "api.Thumbnails", "get", Seq(classOf[models.UUID]), "GET", """""", Routes.prefix + """api/thumbnails/$id<[^/]+>/blob"""))
                          

    /**
     * Takes no arguments, so the parameter-type Seq is empty.
     */
    def list(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Thumbnails]).list(), HandlerDef(this.getClass.getClassLoader, "", "api.Thumbnails", "list", Seq(), "GET", """""", Routes.prefix + """api/thumbnails"""))
                          

    /** ----------------------------------------------------------------------
     * THUMBNAILS ENDPOINT
     * ----------------------------------------------------------------------
     */
    def uploadThumbnail(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Thumbnails]).uploadThumbnail(), HandlerDef(this.getClass.getClassLoader, "", "api.Thumbnails", "uploadThumbnail", Seq(), "POST", """ ----------------------------------------------------------------------
 THUMBNAILS ENDPOINT
 ----------------------------------------------------------------------""", Routes.prefix + """api/fileThumbnail"""))
                          

  
}

}
