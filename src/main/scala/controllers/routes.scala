/*
 * Builds reverse routes by hand. Each method puts together a path from literal segments,
 * path-bound ids and a query string, then wraps it with its HTTP verb in a Call under the router's
 * prefixes. Query parameters equal to their declared default are dropped, so a page at its
 * defaults gets the bare path.
 */
import Binders._
import models.UUID
import play.api.mvc.{Call, PathBindable, QueryStringBindable}

package controllers {

  /**
   * Reverse routes for the pages: each gives the Call of the path Routes matches for that action.
   */
  object routes {
    private def path[T: PathBindable](key: String, value: T) = implicitly[PathBindable[T]].unbind(key, value)
    /** The query string of the parameters given, leaving out those at their default. */
    private def query(params: Option[String]*) = params.flatten match {
      case Nil => ""
      case ps => ps.mkString("?", "&", "")
    }
    /**
     * Gives None when value equals default, so query leaves it out; with no default every value is
     * kept. For example, Groups.list(numPage = 2) yields groups/list?numPage=2, and Groups.list()
     * yields groups/list.
     */
    private def param[T: QueryStringBindable](key: String, value: T, default: Option[T] = None) =
      if (default == Some(value)) None else Some(implicitly[QueryStringBindable[T]].unbind(key, value))
    /**
     * Both Routes prefixes go before url, so changing where the router is mounted moves all of
     * these paths.
     */
    private def at(verb: String, url: String) = Call(verb, Routes.prefix + Routes.defaultPrefix + url)

    object Assets {
      def at(file: String) = routes.at("GET", "assets/" + file)
    }

    object Application {
      def javascriptRoutes = at("GET", "javascriptRoutes")
    }

    object Groups {
      def getGroup(id: UUID, size: Int = 12) = at("GET", "groups/getGroup/" + path("id", id) + query(param("size", size, Some(12))))
      def newGroup() = at("GET", "groups/new")
      def submitNewGroup() = at("POST", "groups/submitNewGroup")
      def inviteToGroup(id: UUID) = at("POST", "groups/" + path("id", id) + "/invite")
      def manageGroupUsers(id: UUID) = at("GET", "groups/" + path("id", id) + "/users")
      def manageGroupsInSpace(id: UUID) = at("GET", "groups/" + path("id", id) + "/manageGroups")
      def listUser() = at("GET", "groups/listUser")
      def list(numPage: Int = 1, size: Int = 12, mode: String = "tile", owner: Option[String] = None, nextPage: Int = 0, prevPage: Int = 0) =
        // owner's default is Some(None), so an absent owner is left out, while any Some owner is
        // written.
        at("GET", "groups/list" + query(param("numPage", numPage, Some(1)), param("size", size, Some(12)), param("mode", mode, Some("tile")),
          param("owner", owner, Some(None)), param("nextPage", nextPage, Some(0)), param("prevPage", prevPage, Some(0))))
    }

    object Profile {
      def viewProfileUUID(id: UUID) = at("GET", "profile/viewProfile/" + path("uuid", id))
    }

    object ToolManager {
      /**
       * None of these parameters has a default, so each one is always put in the query, even an
       * empty string.
       */
      def launchTool(sessionName: String, ttype: String, datasetId: UUID, datasetName: String) = at("GET", "datasets/launchTool" +
        query(param("sessionName", sessionName), param("ttype", ttype), param("datasetId", datasetId), param("datasetName", datasetName)))
      def removeInstance(toolType: String, instanceID: UUID) = at("GET", "datasets/removeInstance" + query(param("toolType", toolType), param("instanceID", instanceID)))
    }

    object ref {
      val Previewers = new controllers.ref.ReversePreviewers()
      val Folders = new controllers.ref.ReverseFolders()
      val ToolManager = new controllers.ref.ReverseToolManager()
      val Groups = new controllers.ref.ReverseGroups()
    }
  }
}
