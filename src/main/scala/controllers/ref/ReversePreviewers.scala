/*
 * Builds a GET handler reference for previewers/list that calls the Previewers object directly,
 * without the global controller lookup, and carries a section banner as its route comment.
 */
import play.api.mvc.HandlerRef
import play.core.Router.HandlerDef

package controllers.ref {

  class ReversePreviewers {

    def list(): HandlerRef[_] = new HandlerRef(
      controllers.Previewers.list(), HandlerDef(this.getClass.getClassLoader, "", "controllers.Previewers", "list", Seq(), "GET", """ ----------------------------------------------------------------------
 PREVIEWERS
 ----------------------------------------------------------------------""", Routes.prefix + """previewers/list"""))
                  
  
  }

}
