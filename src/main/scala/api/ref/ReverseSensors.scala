/*
 * Wraps the actions of api.Sensors in HandlerRefs for the sensor routes. It calls the object's
 * methods directly rather than asking the global settings for a controller instance. The add and
 * list routes share the path api/sensors and differ only in verb, POST against GET.
 */
import play.core.Router.HandlerDef

import Routes.{prefix => _prefix}

package api.ref {

  class ReverseSensors {

    def add(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      api.Sensors.add(), HandlerDef(this.getClass.getClassLoader, "", "api.Sensors", "add", Seq(), "POST", """""", _prefix + """api/sensors""")
    )
  
    def list(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      api.Sensors.list(), HandlerDef(this.getClass.getClassLoader, "", "api.Sensors", "list", Seq(), "GET", """ ----------------------------------------------------------------------
 SENSORS ENDPOINT
 ----------------------------------------------------------------------""", _prefix + """api/sensors""")
    )
  
    /**
     * The $id<[^/]+> pattern matches one non-empty path segment with no slash in it. The delete
     * and get routes share this pattern and differ only in verb, and Seq(classOf[String]) must
     * match the id parameter.
     */
    def delete(id:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      api.Sensors.delete(id), HandlerDef(this.getClass.getClassLoader, "", "api.Sensors", "delete", Seq(classOf[String]), "DELETE", """""", _prefix + """api/sensors/$id<[^/]+>""")
    )
  
    def search(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      api.Sensors.search(), HandlerDef(this.getClass.getClassLoader, "", "api.Sensors", "search", Seq(), "GET", """""", _prefix + """api/sensors/search""")
    )
  
    def get(id:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      api.Sensors.get(id), HandlerDef(this.getClass.getClassLoader, "", "api.Sensors", "get", Seq(classOf[String]), "GET", """""", _prefix + """api/sensors/$id<[^/]+>""")
    )
  
  }

}
