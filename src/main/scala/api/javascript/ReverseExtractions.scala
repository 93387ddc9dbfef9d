/*
 * Produces the browser-side JavaScript for each extraction and extractor API action, one
 * JavascriptReverseRoute per def. Each def splices the route prefix and the Play bindable
 * unbinders into a function body. That function turns its arguments into path segments or _qS
 * query entries and hands the method and url to _wA. The methods share nothing but the Routes
 * prefix and the implicit bindables found through the imports, so they can be called in any order.
 */
import Binders._
import models.UUID

package api.javascript {

/**
 * Ids typed as UUID go straight to the UUID path unbinder. String ids, such as extractor names and
 * the dataset id in addNewFilesetEvent, go through encodeURIComponent first. That keeps characters
 * such as "/" or "?" inside one path segment.
 */
class ReverseExtractions {

  /**
   * ds_id and msg_id are both path segments. cancelFileExtractionSubmission has the same shape
   * under "api/files/".
   */
  def cancelDatasetExtractionSubmission: play.core.Router.JavascriptReverseRoute = {
    // Argument order matches path order: the dataset id first, then the message id after
    // "/extractions/".
    play.core.Router.JavascriptReverseRoute(
      "api.Extractions.cancelDatasetExtractionSubmission",
      """
      function(ds_id,msg_id) {
      return _wA({method:"DELETE", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("ds_id", ds_id) + "/extractions/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("msg_id", msg_id)})
      }
   """
    )
  }

  /**
   * POST to "api/extractors". The extractor description is not part of the URL.
   */
  def addExtractorInfo: play.core.Router.JavascriptReverseRoute = {
    play.core.Router.JavascriptReverseRoute(
      "api.Extractions.addExtractorInfo",
      """
      function() {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/extractors"})
      }
   """
    )
  }

  /**
   * The file counterpart of cancelDatasetExtractionSubmission. Both ids are UUID path segments,
   * file id first.
   */
  def cancelFileExtractionSubmission: play.core.Router.JavascriptReverseRoute = {
    play.core.Router.JavascriptReverseRoute(
      "api.Extractions.cancelFileExtractionSubmission",
      """
      function(file_id,msg_id) {
      return _wA({method:"DELETE", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/files/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("file_id", file_id) + "/extractions/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("msg_id", msg_id)})
      }
   """
    )
  }

  /**
   * GET on "api/extractions/servers_ips" with no arguments.
   */
  def getExtractorServersIP: play.core.Router.JavascriptReverseRoute = {
    play.core.Router.JavascriptReverseRoute(
      "api.Extractions.getExtractorServersIP",
      """
      function() {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/extractions/servers_ips"})
      }
   """
    )
  }

  /**
   * GET on "api/extractions/requests" with no arguments.
   */
  def getDTSRequests: play.core.Router.JavascriptReverseRoute = {
    play.core.Router.JavascriptReverseRoute(
      "api.Extractions.getDTSRequests",
      """
      function() {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/extractions/requests"})
      }
   """
    )
  }

  /**
   * POST with no arguments. The URLs to upload are carried neither in the path nor in the query.
   */
  def multipleUploadByURL: play.core.Router.JavascriptReverseRoute = {
    play.core.Router.JavascriptReverseRoute(
      "api.Extractions.multipleUploadByURL",
      """
      function() {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/extractions/multiple_uploadby_url"})
      }
   """
    )
  }

  /**
   * GET on "api/extractions/<id>/metadata", with the id bound by the UUID path unbinder.
   */
  def fetch: play.core.Router.JavascriptReverseRoute = {
    play.core.Router.JavascriptReverseRoute(
      "api.Extractions.fetch",
      """
      function(id) {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/extractions/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("id", id) + "/metadata"})
      }
   """
    )
  }

  /**
   * showPreviews and extract are both optional and dropped when null. extract=false is still sent.
   */
  def uploadExtract: play.core.Router.JavascriptReverseRoute = {
    // showPreviews goes through the String query unbinder and extract through the Boolean one.
    // uploadExtract(null, true) gives a single extract entry.
    play.core.Router.JavascriptReverseRoute(
      "api.Extractions.uploadExtract",
      """
      function(showPreviews,extract) {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/extractions/upload_file" + _qS([(showPreviews == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("showPreviews", showPreviews)), (extract == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Boolean]].javascriptUnbind + """)("extract", extract))])})
      }
   """
    )
  }

  /**
   * name is escaped with encodeURIComponent, so "a/b" becomes "a%2Fb" rather than an extra path
   * segment.
   */
  def getExtractorInfo: play.core.Router.JavascriptReverseRoute = {
    // getExtractorInfo("a b") puts "a%20b" into the segment, because encodeURIComponent runs
    // before the String path unbinder.
    play.core.Router.JavascriptReverseRoute(
      "api.Extractions.getExtractorInfo",
      """
      function(name) {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/extractors/" + (""" + implicitly[play.api.mvc.PathBindable[String]].javascriptUnbind + """)("name", encodeURIComponent(name))})
      }
   """
    )
  }

  /**
   * Unlike the other dataset routes, the id here is unbound as an escaped String, not as a UUID.
   * fileids is a required List[String] query parameter with no null guard.
   */
  def addNewFilesetEvent: play.core.Router.JavascriptReverseRoute = {
    // addNewFilesetEvent(id) called without fileids passes undefined to the List[String] unbinder,
    // since nothing filters it out.
    play.core.Router.JavascriptReverseRoute(
      "api.Extractions.addNewFilesetEvent",
      """
      function(id,fileids) {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/" + (""" + implicitly[play.api.mvc.PathBindable[String]].javascriptUnbind + """)("id", encodeURIComponent(id)) + "/filesetUploadEvent" + _qS([(""" + implicitly[play.api.mvc.QueryStringBindable[List[String]]].javascriptUnbind + """)("fileids", fileids)])})
      }
   """
    )
  }

  /**
   * POST on "api/files/<file_id>/extractions". The dataset form is submitDatasetToExtractor.
   */
  def submitFileToExtractor: play.core.Router.JavascriptReverseRoute = {
    play.core.Router.JavascriptReverseRoute(
      "api.Extractions.submitFileToExtractor",
      """
      function(file_id) {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/files/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("file_id", file_id) + "/extractions"})
      }
   """
    )
  }

  /**
   * GET ".../<id>/status" for one id. checkExtractionsStatuses uses "/statuses" with the same UUID
   * binding.
   */
  def checkExtractorsStatus: play.core.Router.JavascriptReverseRoute = {
    play.core.Router.JavascriptReverseRoute(
      "api.Extractions.checkExtractorsStatus",
      """
      function(id) {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/extractions/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("id", id) + "/status"})
      }
   """
    )
  }

  /**
   * categories is optional. listExtractors() yields plain "api/extractors" with no query string.
   */
  def listExtractors: play.core.Router.JavascriptReverseRoute = {
    // How an array becomes query text is decided by the List[String] unbinder. _qS only joins the
    // entries that are not null.
    play.core.Router.JavascriptReverseRoute(
      "api.Extractions.listExtractors",
      """
      function(categories) {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/extractors" + _qS([(categories == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[List[String]]].javascriptUnbind + """)("categories", categories))])})
      }
   """
    )
  }

  /**
   * POST on "api/datasets/<ds_id>/extractions". ds_id is bound with the UUID path unbinder, unlike
   * the escaped String id in addNewFilesetEvent.
   */
  def submitDatasetToExtractor: play.core.Router.JavascriptReverseRoute = {
    play.core.Router.JavascriptReverseRoute(
      "api.Extractions.submitDatasetToExtractor",
      """
      function(ds_id) {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("ds_id", ds_id) + "/extractions"})
      }
   """
    )
  }

  /**
   * GET on "api/extractions/supported_input_types" with no arguments.
   */
  def getExtractorInputTypes: play.core.Router.JavascriptReverseRoute = {
    play.core.Router.JavascriptReverseRoute(
      "api.Extractions.getExtractorInputTypes",
      """
      function() {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/extractions/supported_input_types"})
      }
   """
    )
  }

  /**
   * extractorName sits between "api/extractions/" and "/delete". Escaping it keeps a "/" in the
   * name from pushing "/delete" into a different position.
   */
  def deleteExtractor: play.core.Router.JavascriptReverseRoute = {
    // deleteExtractor("x") yields "api/extractions/x/delete" after the prefix, sent as DELETE.
    play.core.Router.JavascriptReverseRoute(
      "api.Extractions.deleteExtractor",
      """
      function(extractorName) {
      return _wA({method:"DELETE", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/extractions/" + (""" + implicitly[play.api.mvc.PathBindable[String]].javascriptUnbind + """)("extractorName", encodeURIComponent(extractorName)) + "/delete"})
      }
   """
    )
  }

  /**
   * GET on "api/extractions/extractors_details" with no arguments.
   */
  def getExtractorDetails: play.core.Router.JavascriptReverseRoute = {
    play.core.Router.JavascriptReverseRoute(
      "api.Extractions.getExtractorDetails",
      """
      function() {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/extractions/extractors_details"})
      }
   """
    )
  }

  /**
   * extract is optional. Omitting it leaves "api/extractions/upload_url" bare, while false is sent
   * as a value.
   */
  def uploadByURL: play.core.Router.JavascriptReverseRoute = {
    // uploadByURL(true) adds one extract entry. The URL being uploaded is not part of this route's
    // URL.
    play.core.Router.JavascriptReverseRoute(
      "api.Extractions.uploadByURL",
      """
      function(extract) {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/extractions/upload_url" + _qS([(extract == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Boolean]].javascriptUnbind + """)("extract", extract))])})
      }
   """
    )
  }

  /**
   * checkExtractionsStatuses(id) builds "api/extractions/<id>/statuses", the plural sibling of
   * checkExtractorsStatus.
   */
  def checkExtractionsStatuses: play.core.Router.JavascriptReverseRoute = {
    play.core.Router.JavascriptReverseRoute(
      "api.Extractions.checkExtractionsStatuses",
      """
      function(id) {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/extractions/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("id", id) + "/statuses"})
      }
   """
    )
  }

  /**
   * Same optional categories parameter as listExtractors, on the "extractors_names" path.
   */
  def getExtractorNames: play.core.Router.JavascriptReverseRoute = {
    // getExtractorNames() with no argument builds "api/extractions/extractors_names" with no query
    // string.
    play.core.Router.JavascriptReverseRoute(
      "api.Extractions.getExtractorNames",
      """
      function(categories) {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/extractions/extractors_names" + _qS([(categories == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[List[String]]].javascriptUnbind + """)("categories", categories))])})
      }
   """
    )
  }
}

}
