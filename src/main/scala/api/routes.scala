package api

import play.core.Router.JavascriptReverseRoute

object routes {
  object javascript {
    val Admin = new api.javascript.ReverseAdmin()
    val Datasets = new api.javascript.ReverseDatasets()
    val Extractions = new api.javascript.ReverseExtractions()
    val Geostreams = new api.javascript.ReverseGeostreams()
    val Groups = new api.javascript.ReverseGroups()
    val Sensors = new api.javascript.ReverseSensors()

    /** Every JavaScript reverse route of the classes above. */
    def all: Seq[JavascriptReverseRoute] = Seq(Admin, Datasets, Extractions, Geostreams, Groups, Sensors).flatMap { reverse =>
      reverse.getClass.getMethods.toSeq.filter(m => m.getReturnType == classOf[JavascriptReverseRoute] && m.getParameterCount == 0)
        .map(_.invoke(reverse).asInstanceOf[JavascriptReverseRoute])
    }
  }

  object ref {
    val Groups = new api.ref.ReverseGroups()
  }
}
