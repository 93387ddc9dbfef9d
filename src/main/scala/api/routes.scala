/*
 * Holds the API's reverse routes. The javascript ones are gathered by reflection into all, which
 * Application.javascriptRoutes turns into the jsRoutes router. Folders builds its Call by hand.
 */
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
      // Only public methods that take no parameters and return exactly JavascriptReverseRoute are
      // invoked, once on each reverse-router instance.
      reverse.getClass.getMethods.toSeq.filter(m => m.getReturnType == classOf[JavascriptReverseRoute] && m.getParameterCount == 0)
        .map(_.invoke(reverse).asInstanceOf[JavascriptReverseRoute])
    }
  }

  object ref {
    val Indexes = new api.ref.ReverseIndexes()
    val Reporting = new api.ref.ReverseReporting()
    val Previews = new api.ref.ReversePreviews()
    val Thumbnails = new api.ref.ReverseThumbnails()
    val Folders = new api.ref.ReverseFolders()
    val Geostreams = new api.ref.ReverseGeostreams()
    val Sensors = new api.ref.ReverseSensors()
    val Groups = new api.ref.ReverseGroups()
  }

  /** Reverse routes of the API calls the pages make. */
  object Folders {
    /**
     * The path is the router prefix, then the default prefix, then the ids in the order datasetId,
     * toFolder, fileId.
     */
    def moveFileBetweenFolders(datasetId: models.UUID, toFolder: models.UUID, fileId: models.UUID) = play.api.mvc.Call("POST",
      _root_.api.ref.Routes.prefix + _root_.api.ref.Routes.defaultPrefix + s"api/datasets/$datasetId/moveFile/$toFolder/$fileId")
  }
}
