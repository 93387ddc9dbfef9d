/*
 * Wraps each metrics action of the api.Reporting controller in a Play HandlerRef, paired with a
 * HandlerDef that records the controller, the method, the GET verb and the URL path. Every method
 * gets the controller instance from the running application's global settings, and falls back to
 * Play's DefaultGlobal when no application is started. Each path is the router prefix joined to a
 * fixed suffix, so changing the prefix moves all six routes together.
 */
import play.api.Play
import play.core.Router.HandlerDef

import Routes.{prefix => _prefix}

package api.ref {

  /**
   * Holds no state, and each call looks up the controller again, so the result follows whichever
   * application is current at call time.
   */
  class ReverseReporting {


    /**
     * The HandlerDef lists no parameter types, to match the action call that takes no arguments.
     * If the action gains parameters, the call and the Seq of classes must change together.
     */
    def spaceMetrics(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Reporting]).spaceMetrics(), HandlerDef(this.getClass.getClassLoader, "", "api.Reporting", "spaceMetrics", Seq(), "GET", """""", _prefix + """api/reports/metrics/spaces""")
    )
  
    def fileMetrics(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Reporting]).fileMetrics(), HandlerDef(this.getClass.getClassLoader, "", "api.Reporting", "fileMetrics", Seq(), "GET", """""", _prefix + """api/reports/metrics/files""")
    )
  
    def userMetrics(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Reporting]).userMetrics(), HandlerDef(this.getClass.getClassLoader, "", "api.Reporting", "userMetrics", Seq(), "GET", """""", _prefix + """api/reports/metrics/users""")
    )
  
    def collectionMetrics(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Reporting]).collectionMetrics(), HandlerDef(this.getClass.getClassLoader, "", "api.Reporting", "collectionMetrics", Seq(), "GET", """""", _prefix + """api/reports/metrics/collections""")
    )
  
    def datasetMetrics(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Reporting]).datasetMetrics(), HandlerDef(this.getClass.getClassLoader, "", "api.Reporting", "datasetMetrics", Seq(), "GET", """""", _prefix + """api/reports/metrics/datasets""")
    )
  
    /**
     * The path api/reports/metrics is the parent of the other five metric paths. The banner text
     * passed here is the route's comment and is not part of the path.
     */
    def allMetrics(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Reporting]).allMetrics(), HandlerDef(this.getClass.getClassLoader, "", "api.Reporting", "allMetrics", Seq(), "GET", """ ----------------------------------------------------------------------
 REPORTING API
 ----------------------------------------------------------------------""", _prefix + """api/reports/metrics""")
    )
  
  }

}
