/*
 * Builds HandlerRef values pairing api.Indexes controller actions with their route metadata. The
 * controller instance comes from the running application's global settings, or DefaultGlobal when
 * no application is started.
 */
import play.api.Play
import play.core.Router.HandlerDef

package api.ref {

/**
 * Both actions take no parameters and use POST. They differ only in path: api/indexes versus
 * api/indexes/features.
 */
class ReverseIndexes {

    /**
     * The route path is Routes.prefix plus api/indexes/features, so a prefix of "/" gives
     * "/api/indexes/features".
     */
    def features(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Indexes]).features(), HandlerDef(this.getClass.getClassLoader, "", "api.Indexes", "features", Seq(), "POST", """""", Routes.prefix + """api/indexes/features"""))
                          

    /**
     * The route path is Routes.prefix plus api/indexes.
     */
    def index(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Indexes]).index(), HandlerDef(this.getClass.getClassLoader, "", "api.Indexes", "index", Seq(), "POST", """""", Routes.prefix + """api/indexes"""))
                          

  
}

}
