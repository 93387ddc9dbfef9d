/*
 * Builds, for each dataset API action, the JavaScript source of a browser-side function that turns
 * the caller's arguments into an HTTP method and a URL. Each def returns a new
 * JavascriptReverseRoute that pairs the action name with that source. The Scala side splices in
 * the route prefix and the JavaScript unbinder of the matching Play bindable for every parameter,
 * so the browser only has to call those unbinders and join strings. Path parameters go through
 * PathBindable unbinders and query parameters through QueryStringBindable unbinders, whose results
 * are collected by _qS, and each function hands an object holding the method and url to _wA. The
 * methods share no state beyond the Routes prefix they all read, so they can be called in any
 * order.
 */
import Binders._
import models.UUID
import play.core.Router.JavascriptReverseRoute

package api.javascript {

/**
 * Optional query parameters follow one pattern here. "x == null ? null : ..." leaves the entry
 * null, and _qS skips null entries. Passing null, or leaving the argument out (undefined == null
 * holds in JavaScript), drops the parameter from the URL. Parameters without that guard are always
 * unbound.
 */
class ReverseDatasets {

  /**
   * POST with the id as the only path segment, followed by "/detachdelete". No query string is
   * built, and any extra JavaScript arguments are ignored because the function names only id.
   */
  def detachAndDeleteDataset: JavascriptReverseRoute = {
    // The Scala string closes on four quotes, so the generated JavaScript reads
    // url:"<prefix><defaultPrefix>" + "api/datasets/" + .... The prefix values are read each time
    // this def runs and end up inside a JavaScript double-quoted literal.
    JavascriptReverseRoute("api.Datasets.detachAndDeleteDataset", """
      function(id) {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("id", id) + "/detachdelete"})
      }
   """)
  }

  /**
   * The id comes after a fixed "getRDFURLsForDataset/" segment, so it is the last path segment.
   * Most dataset routes here put the action text after the id instead.
   */
  def getRDFURLsForDataset: JavascriptReverseRoute = {
    // The UUID unbinder text is wrapped in parentheses and called as (unbinder)("id", id). The
    // first argument is the parameter name and the second is whatever the caller passed, handed
    // over as is.
    JavascriptReverseRoute("api.Datasets.getRDFURLsForDataset", """
      function(id) {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/getRDFURLsForDataset/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("id", id)})
      }
   """)
  }

  /**
   * mappingNum is optional. With only id given, the URL is "api/datasets/rdfUserMetadata/<id>"
   * after the prefix, with no query string.
   */
  def getRDFUserMetadata: JavascriptReverseRoute = {
    // getRDFUserMetadata(id, 2) passes 2 to the String query unbinder under the key mappingNum.
    // _qS then appends that single entry after the id segment.
    JavascriptReverseRoute("api.Datasets.getRDFUserMetadata", """
      function(id,mappingNum) {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/rdfUserMetadata/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("id", id) + _qS([(mappingNum == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("mappingNum", mappingNum))])})
      }
   """)
  }

  /**
   * listDatasetsInTrash(10) appends "?limit=10". listDatasetsInTrash() appends no query string at
   * all.
   */
  def listDatasetsInTrash: JavascriptReverseRoute = {
    // listDatasetsInTrash(0) still sends limit=0, because the guard compares with null and does
    // not test for falsiness.
    JavascriptReverseRoute("api.Datasets.listDatasetsInTrash", """
      function(limit) {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/listTrash" + _qS([(limit == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Int]].javascriptUnbind + """)("limit", limit))])})
      }
   """)
  }

  /**
   * GET with the id in the middle segment and "/getPreviews" after it. Nothing else is encoded.
   */
  def getPreviews: JavascriptReverseRoute = {
    JavascriptReverseRoute("api.Datasets.getPreviews", """
      function(id) {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("id", id) + "/getPreviews"})
      }
   """)
  }

  /**
   * recursive is sent only when it is not null or undefined. false is still sent, because the
   * guard tests for null and not for falsiness.
   */
  def reindex: JavascriptReverseRoute = {
    // reindex(id) and reindex(id, null) give the same URL with no query string. reindex(id, true)
    // adds one recursive entry, rendered by the Boolean query unbinder.
    JavascriptReverseRoute("api.Datasets.reindex", """
      function(id,recursive) {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("id", id) + "/reindex" + _qS([(recursive == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Boolean]].javascriptUnbind + """)("recursive", recursive))])})
      }
   """)
  }

  /**
   * Takes no arguments, and the POST goes to the fixed path "api/datasets/searchmetadata". The URL
   * carries no search input.
   */
  def searchDatasetsGeneralMetadata: JavascriptReverseRoute = {
    JavascriptReverseRoute("api.Datasets.searchDatasetsGeneralMetadata", """
      function() {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/searchmetadata"})
      }
   """)
  }

  /**
   * The singular removeTag posts to "<id>/removeTag". That path differs from the
   * "<id>/tags/remove" that removeTags builds, and from "<id>/tags/remove_all" in removeAllTags.
   */
  def removeTag: JavascriptReverseRoute = {
    JavascriptReverseRoute("api.Datasets.removeTag", """
      function(id) {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("id", id) + "/removeTag"})
      }
   """)
  }

  /**
   * POST to "<id>/license". The URL carries only the dataset id.
   */
  def updateLicense: JavascriptReverseRoute = {
    JavascriptReverseRoute("api.Datasets.updateLicense", """
      function(id) {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("id", id) + "/license"})
      }
   """)
  }

  /**
   * file_id is always unbound, so it must be given. title, limit and exact are each dropped when
   * null, so listMoveFileToDataset(fileId) alone is valid. Present parameters keep the argument
   * order in the query.
   */
  def listMoveFileToDataset: JavascriptReverseRoute = {
    // _qS receives four entries in the order file_id, title, limit, exact. For
    // listMoveFileToDataset(f, null, 20) the title slot is null and skipped, which leaves file_id
    // followed by limit=20. file_id goes through the UUID query unbinder, not the path one.
    JavascriptReverseRoute("api.Datasets.listMoveFileToDataset", """
      function(file_id,title,limit,exact) {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/moveFileToDataset" + _qS([(""" + implicitly[play.api.mvc.QueryStringBindable[UUID]].javascriptUnbind + """)("file_id", file_id), (title == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Option[String]]].javascriptUnbind + """)("title", title)), (limit == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Int]].javascriptUnbind + """)("limit", limit)), (exact == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Boolean]].javascriptUnbind + """)("exact", exact))])})
      }
   """)
  }

  /**
   * Both ids are path segments, dataset first: "api/datasets/<ds_id>/files/<file_id>".
   */
  def attachExistingFile: JavascriptReverseRoute = {
    // Swapping the two arguments at a call site swaps the ids in the path. Both go through the
    // same UUID unbinder, and nothing checks which id is which.
    JavascriptReverseRoute("api.Datasets.attachExistingFile", """
      function(ds_id,file_id) {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("ds_id", ds_id) + "/files/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("file_id", file_id)})
      }
   """)
  }

  /**
   * For the same arguments this URL is identical to getMetadataJsonLD's. Only the DELETE method
   * tells the two apart.
   */
  def removeMetadataJsonLD: JavascriptReverseRoute = {
    // extractor uses the Option[String] query unbinder, as in getMetadataJsonLD. A given extractor
    // name therefore produces one extractor entry after "metadata.jsonld".
    JavascriptReverseRoute("api.Datasets.removeMetadataJsonLD", """
      function(id,extractor) {
      return _wA({method:"DELETE", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("id", id) + "/metadata.jsonld" + _qS([(extractor == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Option[String]]].javascriptUnbind + """)("extractor", extractor))])})
      }
   """)
  }

  /**
   * The POST block always returns, so callers get
   * "api/datasets/<ds_id>/filesRemove/<file_id>/<ignoreNotFound>". There ignoreNotFound is a path
   * segment escaped with encodeURIComponent. Reordering the blocks would switch callers to the
   * DELETE form, where ignoreNotFound is an optional query parameter.
   */
  def detachFile: JavascriptReverseRoute = {
    // ignoreNotFound has no null guard in the POST block that is reached. detachFile(ds, f) called
    // without the third argument passes encodeURIComponent(undefined), which is the string
    // "undefined", as the last path segment.
    JavascriptReverseRoute("api.Datasets.detachFile", """
      function(ds_id, file_id, ignoreNotFound) {
      if (true) {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("ds_id", ds_id) + "/filesRemove/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("file_id", file_id) + "/" + (""" + implicitly[play.api.mvc.PathBindable[String]].javascriptUnbind + """)("ignoreNotFound", encodeURIComponent(ignoreNotFound))})
      }
      if (true) {
      return _wA({method:"DELETE", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("ds_id", ds_id) + "/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("file_id", file_id) + _qS([(ignoreNotFound == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("ignoreNotFound", ignoreNotFound))])})
      }
      }
   """)
  }

  /**
   * inFolder and fileCount have no null guard. Both are always unbound into the query string, in
   * that order.
   */
  def addFileEvent: JavascriptReverseRoute = {
    // Omitting an argument does not drop it here. undefined goes straight to the Boolean or Int
    // unbinder, so both values are expected on every call.
    JavascriptReverseRoute("api.Datasets.addFileEvent", """
      function(id,inFolder,fileCount) {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("id", id) + "/addFileEvent" + _qS([(""" + implicitly[play.api.mvc.QueryStringBindable[Boolean]].javascriptUnbind + """)("inFolder", inFolder), (""" + implicitly[play.api.mvc.QueryStringBindable[Int]].javascriptUnbind + """)("fileCount", fileCount)])})
      }
   """)
  }

  /**
   * fileList is one required String query parameter, not a list bindable.
   */
  def downloadPartial: JavascriptReverseRoute = {
    // A caller holding several file ids has to combine them into one value before the call. The
    // function does no joining, and an array is handed to the String unbinder as it is.
    JavascriptReverseRoute("api.Datasets.downloadPartial", """
      function(id,fileList) {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("id", id) + "/downloadPartial" + _qS([(""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("fileList", fileList)])})
      }
   """)
  }

  /**
   * No arguments. The POST to "api/datasets/attachmultiple" carries no ids in the URL.
   */
  def attachMultipleFiles: JavascriptReverseRoute = {
    JavascriptReverseRoute("api.Datasets.attachMultipleFiles", """
      function() {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/attachmultiple"})
      }
   """)
  }

  /**
   * PUT with creator and newPos both required and unguarded. newPos goes through the Int unbinder.
   */
  def moveCreator: JavascriptReverseRoute = {
    // moveCreator(id, name, 0) still sends newPos=0. Both entries reach _qS unguarded, in the
    // order creator then newPos.
    JavascriptReverseRoute("api.Datasets.moveCreator", """
      function(id,creator,newPos) {
      return _wA({method:"PUT", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("id", id) + "/creator/reorder" + _qS([(""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("creator", creator), (""" + implicitly[play.api.mvc.QueryStringBindable[Int]].javascriptUnbind + """)("newPos", newPos)])})
      }
   """)
  }

  /**
   * All four filters are optional. list() yields "api/datasets" with no query string, and
   * list(null, null, 5) yields "api/datasets?limit=5".
   */
  def list: JavascriptReverseRoute = {
    // Argument positions are fixed. To set only exact, pass null for the first three, as in
    // list(null, null, null, true), which yields a single exact entry.
    JavascriptReverseRoute("api.Datasets.list", """
      function(title,date,limit,exact) {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets" + _qS([(title == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Option[String]]].javascriptUnbind + """)("title", title)), (date == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Option[String]]].javascriptUnbind + """)("date", date)), (limit == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Int]].javascriptUnbind + """)("limit", limit)), (exact == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Boolean]].javascriptUnbind + """)("exact", exact))])})
      }
   """)
  }

  /**
   * The path sits directly under "api/" rather than under "api/datasets/". No arguments are taken.
   */
  def dumpDatasetGroupings: JavascriptReverseRoute = {
    JavascriptReverseRoute("api.Datasets.dumpDatasetGroupings", """
      function() {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/dumpDatasetGroupings"})
      }
   """)
  }

  /**
   * GET on "<id>/isBeingProcessed" with no query string.
   */
  def isBeingProcessed: JavascriptReverseRoute = {
    JavascriptReverseRoute("api.Datasets.isBeingProcessed", """
      function(id) {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("id", id) + "/isBeingProcessed"})
      }
   """)
  }

  /**
   * space is an optional query parameter. POST on the same path is addMetadata, so the method
   * decides which route is called.
   */
  def getMetadataDefinitions: JavascriptReverseRoute = {
    // getMetadataDefinitions(id) leaves only ".../metadata" after the prefix.
    // getMetadataDefinitions(id, s) adds one space entry through the Option[String] unbinder.
    JavascriptReverseRoute("api.Datasets.getMetadataDefinitions", """
      function(id,space) {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("id", id) + "/metadata" + _qS([(space == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Option[String]]].javascriptUnbind + """)("space", space))])})
      }
   """)
  }

  /**
   * The first block always returns, so callers get ".../listAllFiles". Swapping the blocks would
   * produce ".../files" with the same optional max.
   */
  def datasetAllFilesList: JavascriptReverseRoute = {
    // max is guarded the same way in both blocks. datasetAllFilesList(id, 50) yields
    // ".../listAllFiles?max=50", and a max of 0 is kept because 0 is not == null.
    JavascriptReverseRoute("api.Datasets.datasetAllFilesList", """
      function(id, max) {
      if (true) {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("id", id) + "/listAllFiles" + _qS([(max == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Int]].javascriptUnbind + """)("max", max))])})
      }
      if (true) {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("id", id) + "/files" + _qS([(max == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Int]].javascriptUnbind + """)("max", max))])})
      }
      }
   """)
  }

  /**
   * The first block always returns the ".../datasets" form. Moving the second block up would
   * switch callers to ".../getDatasets".
   */
  def listInCollection: JavascriptReverseRoute = {
    // The path starts at "api/collections/" even though the action belongs to the dataset
    // controller. coll_id is the only segment built from input.
    JavascriptReverseRoute("api.Datasets.listInCollection", """
      function(coll_id) {
      if (true) {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/collections/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("coll_id", coll_id) + "/datasets"})
      }
      if (true) {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/collections/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("coll_id", coll_id) + "/getDatasets"})
      }
      }
   """)
  }

  /**
   * POST to "<id>/creator" with no query string. The creator is not in the URL here, while
   * moveCreator and removeCreator both put it in the query string.
   */
  def addCreator: JavascriptReverseRoute = {
    JavascriptReverseRoute("api.Datasets.addCreator", """
      function(id) {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("id", id) + "/creator"})
      }
   """)
  }

  /**
   * PUT with the id as the last segment after "restore/". Most routes here put the id before the
   * action text instead.
   */
  def restoreDataset: JavascriptReverseRoute = {
    JavascriptReverseRoute("api.Datasets.restoreDataset", """
      function(id) {
      return _wA({method:"PUT", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/restore/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("id", id)})
      }
   """)
  }

  /**
   * Three UUID path segments in argument order:
   * "api/datasets/<datasetId>/moveBetweenDatasets/<toDataset>/<fileId>".
   */
  def moveFileBetweenDatasets: JavascriptReverseRoute = {
    // The fixed "/moveBetweenDatasets/" text separates the source dataset from the target. A plain
    // "/" separates the target from the file id.
    JavascriptReverseRoute("api.Datasets.moveFileBetweenDatasets", """
      function(datasetId,toDataset,fileId) {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("datasetId", datasetId) + "/moveBetweenDatasets/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("toDataset", toDataset) + "/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("fileId", fileId)})
      }
   """)
  }

  /**
   * GET on "<id>/users" with no query string.
   */
  def users: JavascriptReverseRoute = {
    JavascriptReverseRoute("api.Datasets.users", """
      function(id) {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("id", id) + "/users"})
      }
   """)
  }

  /**
   * The first block always returns a POST to ".../tags/remove". Swapping the blocks would make
   * callers send DELETE to ".../tags" with the same single id.
   */
  def removeTags: JavascriptReverseRoute = {
    // In both blocks only the id is encoded. The tags to remove are not part of the URL.
    JavascriptReverseRoute("api.Datasets.removeTags", """
      function(id) {
      if (true) {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("id", id) + "/tags/remove"})
      }
      if (true) {
      return _wA({method:"DELETE", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("id", id) + "/tags"})
      }
      }
   """)
  }

  /**
   * POST to "<id>/metadata". Unlike the GET on the same path, it takes no space parameter.
   */
  def addMetadata: JavascriptReverseRoute = {
    JavascriptReverseRoute("api.Datasets.addMetadata", """
      function(id) {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("id", id) + "/metadata"})
      }
   """)
  }

  /**
   * POST to "<id>/files". This is the path the second block of datasetAllFilesList would build,
   * but with POST.
   */
  def uploadToDatasetFile: JavascriptReverseRoute = {
    JavascriptReverseRoute("api.Datasets.uploadToDatasetFile", """
      function(id) {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("id", id) + "/files"})
      }
   """)
  }

  /**
   * POST to "<id>/tags/remove_all", next to the "tags/remove" path of removeTags.
   */
  def removeAllTags: JavascriptReverseRoute = {
    JavascriptReverseRoute("api.Datasets.removeAllTags", """
      function(id) {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("id", id) + "/tags/remove_all"})
      }
   """)
  }

  /**
   * Two UUID segments: the dataset id first, then the space id after "/copyDatasetToSpace/".
   */
  def copyDatasetToSpace: JavascriptReverseRoute = {
    JavascriptReverseRoute("api.Datasets.copyDatasetToSpace", """
      function(datasetId,spaceId) {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("datasetId", datasetId) + "/copyDatasetToSpace/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("spaceId", spaceId)})
      }
   """)
  }

  /**
   * count is an optional Boolean. count=false is still sent, since only null and undefined are
   * dropped.
   */
  def datasetFilesList: JavascriptReverseRoute = {
    // The path is ".../listFiles", which differs from the ".../listAllFiles" built by
    // datasetAllFilesList.
    JavascriptReverseRoute("api.Datasets.datasetFilesList", """
      function(id,count) {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("id", id) + "/listFiles" + _qS([(count == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Boolean]].javascriptUnbind + """)("count", count))])})
      }
   """)
  }

  /**
   * GET on "api/datasets/<id>". deleteDataset builds the identical URL, so only the method tells
   * the two apart.
   */
  def get: JavascriptReverseRoute = {
    JavascriptReverseRoute("api.Datasets.get", """
      function(id) {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("id", id)})
      }
   """)
  }

  /**
   * POST on the bare "api/datasets". list() builds the same path for GET when no filters are
   * given.
   */
  def createDataset: JavascriptReverseRoute = {
    JavascriptReverseRoute("api.Datasets.createDataset", """
      function() {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets"})
      }
   """)
  }

  /**
   * The counterpart of searchDatasetsGeneralMetadata, on "searchusermetadata". It also takes no
   * arguments.
   */
  def searchDatasetsUserMetadata: JavascriptReverseRoute = {
    JavascriptReverseRoute("api.Datasets.searchDatasetsUserMetadata", """
      function() {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/searchusermetadata"})
      }
   """)
  }

  /**
   * POST on "<id>/tags". getTags uses the same path with GET.
   */
  def addTags: JavascriptReverseRoute = {
    JavascriptReverseRoute("api.Datasets.addTags", """
      function(id) {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("id", id) + "/tags"})
      }
   """)
  }

  /**
   * creator is a required query parameter even though the method is DELETE.
   */
  def removeCreator: JavascriptReverseRoute = {
    // removeCreator(id) called without creator passes undefined to the String unbinder, since
    // there is no null guard.
    JavascriptReverseRoute("api.Datasets.removeCreator", """
      function(id,creator) {
      return _wA({method:"DELETE", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("id", id) + "/creator/remove" + _qS([(""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("creator", creator)])})
      }
   """)
  }

  /**
   * POST on "<id>/usermetadata". getUserMetadataJSON reads from "<id>/usermetadatajson", which is
   * a different path.
   */
  def addUserMetadata: JavascriptReverseRoute = {
    JavascriptReverseRoute("api.Datasets.addUserMetadata", """
      function(id) {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("id", id) + "/usermetadata"})
      }
   """)
  }

  /**
   * Takes the same four guarded query parameters as list, in the same order and with the same
   * unbinders. Only the path "api/datasets/canEdit" differs.
   */
  def listCanEdit: JavascriptReverseRoute = {
    JavascriptReverseRoute("api.Datasets.listCanEdit", """
      function(title,date,limit,exact) {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/canEdit" + _qS([(title == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Option[String]]].javascriptUnbind + """)("title", title)), (date == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Option[String]]].javascriptUnbind + """)("date", date)), (limit == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Int]].javascriptUnbind + """)("limit", limit)), (exact == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Boolean]].javascriptUnbind + """)("exact", exact))])})
      }
   """)
  }

  /**
   * No arguments. POST to "api/datasets/createempty".
   */
  def createEmptyDataset: JavascriptReverseRoute = {
    JavascriptReverseRoute("api.Datasets.createEmptyDataset", """
      function() {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/createempty"})
      }
   """)
  }

  /**
   * GET on "<id>/tags", the read side of the addTags path.
   */
  def getTags: JavascriptReverseRoute = {
    JavascriptReverseRoute("api.Datasets.getTags", """
      function(id) {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("id", id) + "/tags"})
      }
   """)
  }

  /**
   * PUT on "<id>/title". The new name is not part of the URL.
   */
  def updateName: JavascriptReverseRoute = {
    JavascriptReverseRoute("api.Datasets.updateName", """
      function(id) {
      return _wA({method:"PUT", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("id", id) + "/title"})
      }
   """)
  }

  /**
   * POST on "<id>/comment". The comment text is not part of the URL.
   */
  def comment: JavascriptReverseRoute = {
    JavascriptReverseRoute("api.Datasets.comment", """
      function(id) {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("id", id) + "/comment"})
      }
   """)
  }

  /**
   * POST on "<id>/urls" with no query string.
   */
  def uploadToDatasetJSON: JavascriptReverseRoute = {
    JavascriptReverseRoute("api.Datasets.uploadToDatasetJSON", """
      function(id) {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("id", id) + "/urls"})
      }
   """)
  }

  /**
   * compression and tracking are optional and appear in that order. download(id, 0) still sends
   * "compression=0", because 0 is not == null.
   */
  def download: JavascriptReverseRoute = {
    // download(id, null, false) skips the compression slot but still sends a tracking entry for
    // false.
    JavascriptReverseRoute("api.Datasets.download", """
      function(id,compression,tracking) {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("id", id) + "/download" + _qS([(compression == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Int]].javascriptUnbind + """)("compression", compression)), (tracking == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Boolean]].javascriptUnbind + """)("tracking", tracking))])})
      }
   """)
  }

  /**
   * POST to "<id>/metadata.jsonld". Unlike the GET and DELETE on this path, it accepts no
   * extractor parameter.
   */
  def addMetadataJsonLD: JavascriptReverseRoute = {
    JavascriptReverseRoute("api.Datasets.addMetadataJsonLD", """
      function(id) {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("id", id) + "/metadata.jsonld"})
      }
   """)
  }

  /**
   * The query key is the literal "aceess". Changing that string changes the parameter name in the
   * URL, regardless of the JavaScript argument name.
   */
  def updateAccess: JavascriptReverseRoute = {
    // The null guard tests the JavaScript argument, while the quoted key passed to the unbinder
    // sets the name used in the URL. Here the two happen to match.
    JavascriptReverseRoute("api.Datasets.updateAccess", """
      function(id,aceess) {
      return _wA({method:"PUT", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("id", id) + "/access" + _qS([(aceess == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("aceess", aceess))])})
      }
   """)
  }

  /**
   * GET on "<id>/xmlmetadatajson" with no query string.
   */
  def getXMLMetadataJSON: JavascriptReverseRoute = {
    JavascriptReverseRoute("api.Datasets.getXMLMetadataJSON", """
      function(id) {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("id", id) + "/xmlmetadatajson"})
      }
   """)
  }

  /**
   * PUT on "<id>/description". The text is not part of the URL.
   */
  def updateDescription: JavascriptReverseRoute = {
    JavascriptReverseRoute("api.Datasets.updateDescription", """
      function(id) {
      return _wA({method:"PUT", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("id", id) + "/description"})
      }
   """)
  }

  /**
   * POST on "<id>/editing". This one is POST, while updateName and updateDescription use PUT.
   */
  def updateInformation: JavascriptReverseRoute = {
    JavascriptReverseRoute("api.Datasets.updateInformation", """
      function(id) {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("id", id) + "/editing"})
      }
   """)
  }

  /**
   * DELETE on "api/datasets/<id>" with no query string. detachAndDeleteDataset uses a separate
   * POST path.
   */
  def deleteDataset: JavascriptReverseRoute = {
    JavascriptReverseRoute("api.Datasets.deleteDataset", """
      function(id) {
      return _wA({method:"DELETE", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("id", id)})
      }
   """)
  }

  /**
   * DELETE on "api/datasets/emptyTrash" with no arguments. clearOldDatasetsTrash takes an optional
   * days filter instead.
   */
  def emptyTrash: JavascriptReverseRoute = {
    JavascriptReverseRoute("api.Datasets.emptyTrash", """
      function() {
      return _wA({method:"DELETE", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/emptyTrash"})
      }
   """)
  }

  /**
   * folderId is a required UUID query parameter, not a path segment.
   */
  def downloadFolder: JavascriptReverseRoute = {
    // downloadFolder(id) called alone passes undefined to the UUID query unbinder, because there
    // is no guard.
    JavascriptReverseRoute("api.Datasets.downloadFolder", """
      function(id,folderId) {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("id", id) + "/downloadFolder" + _qS([(""" + implicitly[play.api.mvc.QueryStringBindable[UUID]].javascriptUnbind + """)("folderId", folderId)])})
      }
   """)
  }

  /**
   * POST on "<id>/unfollow". follow uses "<id>/follow".
   */
  def unfollow: JavascriptReverseRoute = {
    JavascriptReverseRoute("api.Datasets.unfollow", """
      function(id) {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("id", id) + "/unfollow"})
      }
   """)
  }

  /**
   * extractor is optional. Without it the URL is just "api/datasets/<id>/metadata.jsonld".
   */
  def getMetadataJsonLD: JavascriptReverseRoute = {
    JavascriptReverseRoute("api.Datasets.getMetadataJsonLD", """
      function(id,extractor) {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("id", id) + "/metadata.jsonld" + _qS([(extractor == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Option[String]]].javascriptUnbind + """)("extractor", extractor))])})
      }
   """)
  }

  def follow: JavascriptReverseRoute = {
    JavascriptReverseRoute("api.Datasets.follow", """
      function(id) {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("id", id) + "/follow"})
      }
   """)
  }

  /**
   * GET on "<id>/technicalmetadatajson" with no query string.
   */
  def getTechnicalMetadataJSON: JavascriptReverseRoute = {
    JavascriptReverseRoute("api.Datasets.getTechnicalMetadataJSON", """
      function(id) {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("id", id) + "/technicalmetadatajson"})
      }
   """)
  }

  /**
   * Sits directly under "api/", next to dumpDatasetGroupings. POST with no arguments.
   */
  def dumpDatasetsMetadata: JavascriptReverseRoute = {
    JavascriptReverseRoute("api.Datasets.dumpDatasetsMetadata", """
      function() {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/dumpDatasetsMd"})
      }
   """)
  }

  /**
   * days is optional. clearOldDatasetsTrash() sends DELETE with no query string.
   */
  def clearOldDatasetsTrash: JavascriptReverseRoute = {
    // clearOldDatasetsTrash(30) adds days=30, rendered by the Int query unbinder in the same way
    // as limit in listDatasetsInTrash.
    JavascriptReverseRoute("api.Datasets.clearOldDatasetsTrash", """
      function(days) {
      return _wA({method:"DELETE", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/clearOldDatasetsTrash" + _qS([(days == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[Int]].javascriptUnbind + """)("days", days))])})
      }
   """)
  }

  /**
   * coll_id is placed as the last segment under "api/datasets/listOutsideCollection/".
   * listInCollection uses the "api/collections/" tree instead.
   */
  def listOutsideCollection: JavascriptReverseRoute = {
    JavascriptReverseRoute("api.Datasets.listOutsideCollection", """
      function(coll_id) {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/listOutsideCollection/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("coll_id", coll_id)})
      }
   """)
  }

  /**
   * GET on "<id>/usermetadatajson" with no query string.
   */
  def getUserMetadataJSON: JavascriptReverseRoute = {
    JavascriptReverseRoute("api.Datasets.getUserMetadataJSON", """
      function(id) {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/datasets/" + (""" + implicitly[play.api.mvc.PathBindable[UUID]].javascriptUnbind + """)("id", id) + "/usermetadatajson"})
      }
   """)
  }
}

}
