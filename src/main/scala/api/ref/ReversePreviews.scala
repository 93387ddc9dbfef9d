/*
 * Builds handler references for the preview actions of the api.Previews controller, one method per
 * route. Each method pairs a call to the matching controller action with a HandlerDef that records
 * the class loader, controller and method names, parameter types, HTTP verb, route comment and
 * path pattern. The controller instance comes from the running application's global object, or
 * from DefaultGlobal when no application is running. Each path is Routes.prefix followed by a
 * pattern in which every $name<[^/]+> placeholder matches exactly one path segment.
 */
package api.ref {

  /**
   * Holds no state, so its methods can be called in any order and any number of times; each call
   * looks up the controller instance again.
   */
  class ReversePreviews {

    /**
     * The <[^/]+> constraint makes id one non-empty segment: with prefix "/", the path
     * "/api/previews/abc/annotationEdit" binds id to "abc", while an id containing a slash cannot
     * match.
     */
    def editAnnotation(id:models.UUID): play.api.mvc.HandlerRef[_] = {
      // The Seq of parameter classes lists the action's argument types in the same order they are
      // passed to the controller call.
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Previews]).editAnnotation(id),
        play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Previews", "editAnnotation", Seq(classOf[models.UUID]), "POST", """""", Routes.prefix + """api/previews/$id<[^/]+>/annotationEdit""")
      )
    }
  
    /**
     * This route is read-only and uses GET; the POST routes editAnnotation and attachAnnotation
     * differ from it only in the final segment.
     */
    def listAnnotations(id:models.UUID): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Previews]).listAnnotations(id),
        play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Previews", "listAnnotations", Seq(classOf[models.UUID]), "GET", """""", Routes.prefix + """api/previews/$id<[^/]+>/annotationsList""")
      )
    }
  
    def attachAnnotation(id:models.UUID): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Previews]).attachAnnotation(id),
        play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Previews", "attachAnnotation", Seq(classOf[models.UUID]), "POST", """""", Routes.prefix + """api/previews/$id<[^/]+>/annotationAdd""")
      )
    }
  
    /**
     * uploadMetadata and getMetadata share the path pattern ending in /metadata, so only the verb
     * (POST or GET) tells them apart.
     */
    def uploadMetadata(id:models.UUID): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Previews]).uploadMetadata(id),
        play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Previews", "uploadMetadata", Seq(classOf[models.UUID]), "POST", """""", Routes.prefix + """api/previews/$id<[^/]+>/metadata""")
      )
    }
  
    def getMetadata(id:models.UUID): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Previews]).getMetadata(id),
        play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Previews", "getMetadata", Seq(classOf[models.UUID]), "GET", """""", Routes.prefix + """api/previews/$id<[^/]+>/metadata""")
      )
    }
  
    /**
     * The comment string in the HandlerDef is empty here, as on most routes in this class.
     */
    def setTitle(id:models.UUID): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Previews]).setTitle(id),
        play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Previews", "setTitle", Seq(classOf[models.UUID]), "POST", """""", Routes.prefix + """api/previews/$id<[^/]+>/title""")
      )
    }
  
    /**
     * Takes two identifiers, both of which must be single segments; the path reads preview id,
     * then the literal /textures/dataset/, then the dataset id, then /json.
     */
    def downloadPreview(preview_id:models.UUID, datasetid:models.UUID): play.api.mvc.HandlerRef[_] = {
      // The comments argument of this HandlerDef carries a section-heading text, unlike the empty
      // strings on the other routes.
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Previews]).downloadPreview(preview_id, datasetid),
        play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Previews", "downloadPreview", Seq(classOf[models.UUID], classOf[models.UUID]), "GET", """ ----------------------------------------------------------------------
 PREVIEWS ENDPOINT
 ----------------------------------------------------------------------""", Routes.prefix + """api/previews/$preview_id<[^/]+>/textures/dataset/$datasetid<[^/]+>/json""")
      )
    }
  
    /**
     * iipKey is a String in the argument list, but it does not appear in the path pattern, so it
     * is not taken from the URL path.
     */
    def upload(iipKey:String): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Previews]).upload(iipKey),
        play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Previews", "upload", Seq(classOf[String]), "POST", """""", Routes.prefix + """api/previews""")
      )
    }
  
    /**
     * Shares the path api/previews with upload; GET selects list and POST selects upload, and the
     * parameter-type Seq is empty because list takes no arguments.
     */
    def list(): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Previews]).list(),
        play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Previews", "list", Seq(), "GET", """""", Routes.prefix + """api/previews""")
      )
    }
  
    /**
     * removePreview and download use the same single-id path, so DELETE and GET are what separate
     * them.
     */
    def removePreview(id:models.UUID): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Previews]).removePreview(id),
        play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Previews", "removePreview", Seq(classOf[models.UUID]), "DELETE", """""", Routes.prefix + """api/previews/$id<[^/]+>""")
      )
    }
  
    def download(id:models.UUID): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Previews]).download(id),
        play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Previews", "download", Seq(classOf[models.UUID]), "GET", """""", Routes.prefix + """api/previews/$id<[^/]+>""")
      )
    }
  
    /**
     * tiles
     */
    def attachTile(dzi_id:models.UUID, tile_id:models.UUID, level:String): play.api.mvc.HandlerRef[_] = {
      // The pattern has three placeholders around the literal tiles segment, for example
      // dzi_id/tiles/tile_id/level, so a four-segment path after api/previews reaches this POST
      // handler.
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Previews]).attachTile(dzi_id, tile_id, level),
        play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Previews", "attachTile", Seq(classOf[models.UUID], classOf[models.UUID], classOf[String]), "POST", """""", Routes.prefix + """api/previews/$dzi_id<[^/]+>/tiles/$tile_id<[^/]+>/$level<[^/]+>""")
      )
    }
  
    /**
     * The three-placeholder GET pattern a/b/c after api/previews also matches paths such as
     * x/tiles/y; the literal-segment routes above are separate GET or POST handlers for shorter
     * paths.
     */
    def getTile(dzi_id_dir:String, level:String, filename:String): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Previews]).getTile(dzi_id_dir, level, filename),
        play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Previews", "getTile", Seq(classOf[String], classOf[String], classOf[String]), "GET", """""", Routes.prefix + """api/previews/$dzi_id_dir<[^/]+>/$level<[^/]+>/$filename<[^/]+>""")
      )
    }
  
  }

}
