/*
 * Exercises a dataset's folder API and its add-files page against a running app, using a fixed
 * dataset and two fixed files, a CSV and a PNG. The helpers send JSON requests and read folders
 * back through the folders listing, while rootFiles reads the dataset's top-level files straight
 * from the service, so each move is checked from both sides.
 */
import org.junit.Test
import org.junit.Assert._
import play.api.libs.json.{JsValue, Json}
import play.api.test.Helpers._

class FoldersTest extends WithApp {
  val dataset = "9d2c8e41-7a6b-4c5d-8e9f-1a2b3c4d5e01"
  val csv = "2b7e4f10-5c3d-4a8e-8f1a-0a1b2c3d4e01"
  val png = "2b7e4f10-5c3d-4a8e-8f1a-0a1b2c3d4e02"

  /**
   * Returns the status and the parsed JSON body; body defaults to an empty object, so bodyless
   * POSTs still send JSON.
   */
  def json(verb: String, path: String, body: JsValue = Json.obj()) = {
    val result = send(request(verb, path).withJsonBody(body))
    (status(result), contentAsJson(result))
  }
  def create(name: String, parentType: String, parentId: String): String =
    (json("POST", s"/api/datasets/$dataset/newFolder", Json.obj("name" -> name, "parentType" -> parentType, "parentId" -> parentId))._2 \ "id").as[String]
  /**
   * Yields an empty JSON object when no folder has that id, which is how the tests check that a
   * folder is gone.
   */
  def folder(id: String): JsValue = json("GET", s"/api/datasets/$dataset/folders")._2.as[List[JsValue]].find(f => (f \ "id").as[String] == id).getOrElse(Json.obj())
  def rootFiles = services.Datasets.get(models.UUID(dataset)).get.files.map(_.stringify)

  @Test def foldersOfADataset(): Unit = {
    val outer = create("Raw", "dataset", dataset)
    // The non-API form route nests a second folder under the first and answers with the new
    // folder's id in JSON.
    val form = send(request("POST", s"/datasets/$dataset/newFolder").withFormUrlEncodedBody("name" -> "Sensors", "parentType" -> "folder", "parentId" -> outer))
    assertEquals(OK, status(form))
    val inner = (contentAsJson(form) \ "id").as[String]
    assertEquals(List(inner), (folder(outer) \ "folders").as[List[String]])

    assertEquals("Buoys", (json("PUT", s"/api/datasets/$dataset/updateName/$inner", Json.obj("name" -> "Buoys"))._2 \ "name").as[String])
    // Moving the CSV into the folder takes it off the dataset's top level, and moveToDataset puts
    // it back there.
    assertEquals(OK, json("POST", s"/api/datasets/$dataset/moveFile/$inner/$csv")._1)
    assertEquals(List(csv), (folder(inner) \ "files").as[List[String]])
    assertFalse(rootFiles.contains(csv))
    assertEquals(OK, json("POST", s"/api/datasets/$dataset/moveToDataset/$inner/$csv")._1)
    assertTrue(rootFiles.contains(csv))

    // The PNG is left inside the inner folder; deleting the outer folder also removes the folder
    // nested in it and returns the PNG to the top level.
    json("POST", s"/api/datasets/$dataset/moveFile/$inner/$png")
    assertEquals(OK, json("DELETE", s"/api/datasets/$dataset/deleteFolder/$outer")._1)
    assertEquals(Json.obj(), folder(outer))
    assertEquals(Json.obj(), folder(inner))
    assertTrue(rootFiles.contains(png))
  }

  @Test def addFilesPageOffersTheRootFiles(): Unit = {
    val target = create("Maps", "dataset", dataset)
    val page = contentAsString(send(request("GET", s"/datasets/$dataset/$target/addFiles")))
    assertTrue(page.contains("Add files to Maps"))
    assertTrue(page.contains("site-map.png"))
    assertTrue(page.contains(s"/api/datasets/$dataset/moveFile/$target/$png"))
  }

  @Test def movingIntoAFolderTakesTheFileOutOfTheOther(): Unit = {
    val (first, second) = (create("First", "dataset", dataset), create("Second", "dataset", dataset))
    json("POST", s"/api/datasets/$dataset/moveFile/$first/$csv")
    json("POST", s"/api/datasets/$dataset/moveFile/$second/$csv")
    assertEquals(Nil, (folder(first) \ "files").as[List[String]])
    assertEquals(List(csv), (folder(second) \ "files").as[List[String]])
    // The CSV now lives only in the second folder, so asking the first folder to give it back is
    // NOT_FOUND.
    assertEquals(NOT_FOUND, json("POST", s"/api/datasets/$dataset/moveToDataset/$first/$csv")._1)
  }

  @Test def unknownDatasetFolderOrParent(): Unit = {
    val unknown = "00000000-0000-0000-0000-000000000000"
    val other = "9d2c8e41-7a6b-4c5d-8e9f-1a2b3c4d5e02"
    val mine = create("Mine", "dataset", dataset)
    assertEquals(NOT_FOUND, json("GET", s"/api/datasets/$unknown/folders")._1)
    assertEquals(NOT_FOUND, json("DELETE", s"/api/datasets/$dataset/deleteFolder/$unknown")._1)
    // A folder id from one dataset is NOT_FOUND under another dataset, both for deleting it and as
    // a new folder's parent.
    assertEquals(NOT_FOUND, json("DELETE", s"/api/datasets/$other/deleteFolder/$mine")._1)
    assertEquals(NOT_FOUND, json("POST", s"/api/datasets/$dataset/newFolder", Json.obj("name" -> "x", "parentType" -> "folder", "parentId" -> unknown))._1)
    assertEquals(NOT_FOUND, json("POST", s"/api/datasets/$other/newFolder", Json.obj("name" -> "x", "parentType" -> "folder", "parentId" -> mine))._1)
    assertEquals(NOT_FOUND, json("POST", s"/api/datasets/$dataset/moveFile/$mine/$unknown")._1)
    assertEquals(BAD_REQUEST, json("PUT", s"/api/datasets/$dataset/updateName/$mine", Json.obj("name" -> ""))._1)
    assertEquals(NOT_FOUND, status(send(request("GET", s"/datasets/$dataset/$unknown/addFiles"))))
  }
}
