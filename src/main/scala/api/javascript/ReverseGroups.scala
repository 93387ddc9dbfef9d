/*
 * Generates JavaScript functions for client-side reverse routing of the group API. Each method
 * splices the JavaScript encoder of an implicitly resolved path or query-string bindable into the
 * function source. It wraps that encoder in parentheses and calls it with the parameter's name and
 * value. Path segments are concatenated into the URL, while query values are passed as a list to
 * _qS. The two string prefixes are prepended as in the admin routes.
 */
import Binders._
import models.UUID
import play.core.Router.JavascriptReverseRoute

package api.javascript {

class ReverseGroups {

  def addGroupToSpace: JavascriptReverseRoute = {
    // For example, addGroupToSpace(g, s, "editor") yields the url prefix + "api/groups/" + g +
    // "/addToSpace/" + s, followed by the query string built by _qS from roleName.
    JavascriptReverseRoute(
      "api.Groups.addGroupToSpace",
      """
      function(groupId,spaceId,roleName) {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/groups/" + (""" +
              implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind +
              """)("groupId", groupId) + "/addToSpace/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("spaceId", spaceId) + _qS([(""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("roleName", roleName)])})
      }
   """
    )
  }

  def updateSpaceGroups: JavascriptReverseRoute = {
    // Here spaceId goes into the query string through the UUID query binder, not into the path.
    JavascriptReverseRoute(
      "api.Groups.updateSpaceGroups",
      """
      function(spaceId) {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/groups/updateSpaceGroups" + _qS([(""" + implicitly[play.api.mvc.QueryStringBindable[UUID]].javascriptUnbind + """)("spaceId", spaceId)])})
      }
   """
    )
  }

  def removeUser: JavascriptReverseRoute = {
    // The group id is path-bound as a UUID, while userId is query-bound with the String binder, so
    // its value is not encoded as a UUID.
    JavascriptReverseRoute(
      "api.Groups.removeUser",
      """
      function(userId,groupId) {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/groups/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("groupId", groupId) + "/removeUser" + _qS([(""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("userId", userId)])})
      }
   """
    )
  }

  def listEveryGroup: JavascriptReverseRoute = {
    JavascriptReverseRoute(
      "api.Groups.listEveryGroup",
      """
      function() {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/groups/list"})
      }
   """
    )
  }

  def createGroup: JavascriptReverseRoute = {
    JavascriptReverseRoute(
      "api.Groups.createGroup",
      """
      function() {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/groups/create"})
      }
   """
    )
  }

  def addUser: JavascriptReverseRoute = {
    // userIds uses the query-string binder for List[UUID], so the JavaScript caller passes the
    // whole list as one argument.
    JavascriptReverseRoute(
      "api.Groups.addUser",
      """
      function(userIds,groupId) {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/groups/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("groupId", groupId) + "/addUser" + _qS([(""" + implicitly[play.api.mvc.QueryStringBindable[List[UUID]]].javascriptUnbind + """)("userIds", userIds)])})
      }
   """
    )
  }

  def removeGroupFromSpace: JavascriptReverseRoute = {
    // This route is the counterpart of addGroupToSpace but takes no roleName, so its URL has no
    // query string.
    JavascriptReverseRoute(
      "api.Groups.removeGroupFromSpace",
      """
      function(groupId,spaceId) {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/groups/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("groupId", groupId) + "/removeFromSpace/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("spaceId", spaceId)})
      }
   """
    )
  }
}

}
