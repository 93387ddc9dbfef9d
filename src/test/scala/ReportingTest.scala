/*
 * Checks the CSV metrics reports. Each report must come back as text/csv. Single cells are found
 * by column header and by a row containing an id, name or email. They are compared before and
 * after a folder, sign-in or group changes the data.
 */
import org.junit.Test
import org.junit.Assert._
import play.api.libs.json.Json
import play.api.test.Helpers._

class ReportingTest extends WithApp {
  val dataset = "9d2c8e41-7a6b-4c5d-8e9f-1a2b3c4d5e01"

  def report(kind: String): String = {
    val result = send(request("GET", "/api/reports/metrics" + kind))
    assertEquals("text/csv", contentType(result).get)
    contentAsString(result)
  }
  /** The value under the column named, in the row of the id given. */
  def cellOf(csv: String, id: String, column: String) = {
    val header = csv.split("\n").head.split(",")
    // The row is the first line containing the id text anywhere, and the header's position of the
    // column picks the cell. The get fails the test when no line matches.
    csv.split("\n").find(_.contains(id)).get.split(",")(header.indexOf(column))
  }

  @Test def aFolderCreatedCountsInItsDataset(): Unit = {
    val before = cellOf(report("/datasets"), dataset, "folders").toInt
    status(send(request("POST", s"/api/datasets/$dataset/newFolder").withJsonBody(Json.obj("name" -> "Raw", "parentType" -> "dataset", "parentId" -> dataset))))
    assertEquals(before + 1, cellOf(report("/datasets"), dataset, "folders").toInt)
    // The dataset's files cell still reads 2 after the folder is added, so the folder is not
    // counted as a file.
    assertEquals("2", cellOf(report("/datasets"), dataset, "files"))
  }

  @Test def allMetricsHoldsEveryReport(): Unit = {
    // Signing in through /login creates bob as a user, so the users report gains a row with that
    // email.
    status(send(request("GET", "/login?email=bob@example.org")))
    val all = report("")
    for (kind <- Seq("/spaces", "/files", "/users", "/collections", "/datasets")) assertTrue(all.contains(report(kind)))
    assertTrue(report("/users").contains("bob@example.org"))
    assertEquals("1", cellOf(report("/spaces"), "Lake Studies", "datasets"))
  }

  @Test def aGroupCountsForItsMembersAndSpaces(): Unit = {
    val space = "6c1f5a2e-0b0e-4d8a-9a3c-1f2e3d4c5b01"
    def spaceGroups = cellOf(report("/spaces"), space, "groups").toInt
    val before = spaceGroups
    // The group is created as carl, whose users row then counts 1 group. Adding the group to the
    // space raises that space's groups cell by one.
    val created = send(request("POST", "/api/groups/create", "carl@example.org").withJsonBody(Json.obj("name" -> "Divers")))
    val group = (contentAsJson(created) \ "id").as[String]
    assertEquals("1", cellOf(report("/users"), "carl@example.org", "groups"))
    status(send(request("POST", s"/api/groups/$group/addToSpace/$space?roleName=Viewer")))
    assertEquals(before + 1, spaceGroups)
  }
}
