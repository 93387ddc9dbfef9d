/*
 * Tests groups through pages and the API, signed in as different users: creation by form and by
 * API, members, mailed invitations, paged lists and roles in a space. Each test makes its groups
 * under fresh random addresses, so a user's lists hold only that test's groups. Invitations are
 * caught by a GreenMail server on a free port that the app's SMTP settings point at.
 */
import com.icegreen.greenmail.util.{GreenMail, ServerSetup}
import org.junit.Test
import org.junit.Assert._
import play.api.libs.json.{JsValue, Json}
import play.api.test.Helpers._

class GroupsTest extends WithApp {
  /**
   * Binding port 0 gets a free port from the system, and the socket is closed at once so that
   * GreenMail can bind the same port later.
   */
  val smtpPort = { val socket = new java.net.ServerSocket(0); try socket.getLocalPort finally socket.close() }
  override def config = Map("smtp.host" -> "127.0.0.1", "smtp.port" -> smtpPort)

  val space = "6c1f5a2e-0b0e-4d8a-9a3c-1f2e3d4c5b01"
  val unknown = "00000000-0000-4000-8000-000000000000"

  /** A new user's email, so that each test sees only its own groups. */
  def someone(name: String) = s"$name-${java.util.UUID.randomUUID}@example.org"

  /**
   * Requests run as ann's address unless another is given; the body is parsed only when the status
   * is OK, and otherwise the result is an empty object.
   */
  def json(verb: String, path: String, as: String = "ann@example.org", body: JsValue = Json.obj()) = {
    val result = send(request(verb, path, as).withJsonBody(body))
    (status(result), if (status(result) == OK) Json.parse(contentAsString(result)) else Json.obj())
  }

  /** Creates a group through the API; its id and its creator's. */
  def group(name: String, as: String) = {
    // The creator field holds the creating user's id, which later tests use as a user id to add to
    // other groups.
    val (_, created) = json("POST", "/api/groups/create", as, Json.obj("name" -> name))
    ((created \ "id").as[String], (created \ "creator").as[String])
  }

  def page(path: String, as: String = "ann@example.org") = contentAsString(send(request("GET", path, as)))

  @Test def createFromTheForm(): Unit = {
    val ann = someone("ann")
    val created = send(request("POST", "/groups/submitNewGroup", ann).withFormUrlEncodedBody("name" -> "Lake team", "description" -> "On the boat", "group_id" -> ""))
    assertEquals(SEE_OTHER, status(created))
    val shown = page(redirectLocation(created).get)
    // The redirect leads to the group page, which shows the name, the description and the
    // creator's address in a title attribute.
    assertTrue(shown.contains("<h1>Lake team</h1>") && shown.contains("On the boat") && shown.contains("title=\"" + ann + "\""))

    val empty = send(request("POST", "/groups/submitNewGroup", ann).withFormUrlEncodedBody("name" -> "", "description" -> "x"))
    assertEquals(BAD_REQUEST, status(empty))
    assertTrue(contentAsString(empty).contains("Please fix all errors"))
    // Splitting on the group link and subtracting one counts the links: exactly one, so the
    // rejected form made no group.
    assertEquals(1, page("/groups/listUser", ann).split("/groups/getGroup/").length - 1)
  }

  @Test def addThenRemoveMember(): Unit = {
    val (id, _) = group("Divers", someone("ann"))
    // Bob's user id is taken from his being the creator of his own group.
    val (_, bob) = group("Bob's", someone("bob"))
    assertEquals(OK, json("POST", s"/api/groups/$id/addUser?userIds=$bob")._1)
    assertTrue(page(s"/groups/$id/users").contains("class='remove-user' id=\"" + bob))
    assertEquals(OK, json("POST", s"/api/groups/$id/removeUser?userId=$bob")._1)
    assertFalse(page(s"/groups/$id/users").contains("class='remove-user' id=\"" + bob))
    // One unknown id in addUser fails the whole request, and bob is not added either.
    assertEquals(NOT_FOUND, json("POST", s"/api/groups/$id/addUser?userIds=$bob&userIds=$unknown")._1)
    assertFalse(page(s"/groups/$id/users").contains("class='remove-user' id=\"" + bob))
    assertEquals(NOT_FOUND, json("POST", s"/api/groups/$id/removeUser?userId=$unknown")._1)
    assertEquals(NOT_FOUND, json("POST", s"/api/groups/$unknown/addUser?userIds=$bob")._1)
    assertEquals(NOT_FOUND, status(send(request("GET", s"/groups/getGroup/$unknown"))))
  }

  @Test def invitationsAreMailed(): Unit = {
    val mail = new GreenMail(new ServerSetup(smtpPort, "127.0.0.1", "smtp"))
    mail.start()
    try {
      val (id, _) = group("Boats", someone("ann"))
      // With no address the form comes back with its error, and nothing is mailed.
      val none = send(request("POST", s"/groups/$id/invite").withFormUrlEncodedBody("addressList" -> "", "message" -> "Hello"))
      assertEquals(BAD_REQUEST, status(none))
      assertTrue(contentAsString(none).contains("Enter at least one valid email address."))

      val sent = send(request("POST", s"/groups/$id/invite", "bob@example.org").withFormUrlEncodedBody(
        "addresses[0]" -> "carol@example.org", "addresses[1]" -> "dan@example.org", "message" -> "Come aboard"))
      assertEquals((SEE_OTHER, Some(s"/groups/getGroup/$id")), (status(sent), redirectLocation(sent)))
      val shown = page(s"/groups/getGroup/$id")
      // Each invited address appears exactly once on the group page.
      assertEquals(List(1, 1), List("carol@", "dan@").map(_.r.findAllIn(shown).size))
      val received = mail.getReceivedMessages
      assertEquals(List("carol@example.org", "dan@example.org"), received.map(_.getAllRecipients.head.toString).toList)
      val body = received.head.getContent.toString
      // The mail names the inviter as bob and links to the group, then carries the message after a
      // blank line.
      assertTrue(body, body.startsWith("bob invites you to the group Boats: http://") && body.contains(s"/groups/getGroup/$id\r\n\r\nCome aboard"))
    } finally mail.stop()
  }

  @Test def listsInPages(): Unit = {
    val pat = someone("pat")
    val (first, owner) = group("First", pat)
    group("Second", pat)
    val (third, _) = group("Third", pat)
    val one = page(s"/groups/list?owner=$owner&size=2")
    assertTrue(one.contains("First") && one.contains("Second") && !one.contains("Third"))
    // Page one of two shows a next link carrying nextPage=1 and no previous link; the ampersands
    // in the href are escaped.
    assertTrue(one.contains(s"""<li class="next"><a href="/groups/list?size=2&amp;owner=$owner&amp;nextPage=1">""") && !one.contains("previous"))
    val two = page(s"/groups/list?owner=$owner&size=2&nextPage=1&mode=list")
    assertTrue(two.contains("col-md-12 group") && two.contains("Third") && !two.contains("First") && !two.contains("\"next\""))
    // Page two uses the list layout, has no next link, and links back with numPage=2 and
    // prevPage=1, which leads to a page showing First.
    assertTrue(two.contains(s"""<a href="/groups/list?numPage=2&amp;size=2&amp;mode=list&amp;owner=$owner&amp;prevPage=1">"""))
    assertTrue(page(s"/groups/list?owner=$owner&size=2&numPage=2&prevPage=1").contains("First"))

    val (other, _) = group("Other", someone("quinn"))
    assertEquals(OK, json("POST", s"/api/groups/$other/addUser?userIds=$owner")._1)
    val mine = page("/groups/listUser", pat)
    // After joining another user's group as a member, pat's own list shows that group along with
    // the groups pat created.
    assertEquals(List(first, third, other).map(mine.contains), List(true, true, true))
    assertFalse(page("/groups/listUser", someone("rae")).contains("/groups/getGroup/"))
  }

  @Test def groupsInSpaces(): Unit = {
    val (id, _) = group("Lake team", someone("ann"))
    val (other, _) = group("Divers", someone("ann"))
    assertEquals(OK, json("POST", s"/api/groups/$id/addToSpace/$space?roleName=Editor")._1)
    // Adding the group to the space shows its role on the space's manage page and, on the group
    // page, the space's name with the role in brackets.
    assertTrue(page(s"/groups/$space/manageGroups").contains(s"""$id">Lake team</a></td><td>Editor</td>"""))
    assertTrue(page(s"/groups/getGroup/$id").contains("Lake Studies</a> (Editor)"))
    // Owner is not accepted as a group's role, and an unknown space is NOT_FOUND.
    assertEquals(BAD_REQUEST, json("POST", s"/api/groups/$id/addToSpace/$space?roleName=Owner")._1)
    assertEquals(NOT_FOUND, json("POST", s"/api/groups/$id/addToSpace/$unknown?roleName=Editor")._1)
    assertEquals(OK, json("POST", s"/api/groups/$id/removeFromSpace/$space")._1)
    assertFalse(page(s"/groups/$space/manageGroups").contains(s"""$id">Lake team</a></td>"""))

    assertEquals(OK, json("POST", s"/api/groups/$id/addToSpace/$space?roleName=Admin")._1)
    // The body maps group ids to roles and replaces the space's groups with it: the group added as
    // Admin is gone and only the other remains.
    val (updated, inSpace) = json("POST", s"/api/groups/updateSpaceGroups?spaceId=$space", body = Json.obj(other -> "Viewer"))
    assertEquals(OK, updated)
    assertEquals(List(other), (inSpace \\ "id").map(_.as[String]).toList)
    // An array body or an Owner role is a bad request and an unknown group id is NOT_FOUND; none
    // of these changes the space, which still shows Divers as Viewer.
    assertEquals(BAD_REQUEST, json("POST", s"/api/groups/updateSpaceGroups?spaceId=$space", body = Json.arr(other))._1)
    assertEquals(BAD_REQUEST, json("POST", s"/api/groups/updateSpaceGroups?spaceId=$space", body = Json.obj(id -> "Owner"))._1)
    assertEquals(NOT_FOUND, json("POST", s"/api/groups/updateSpaceGroups?spaceId=$space", body = Json.obj(unknown -> "Viewer"))._1)
    assertTrue(page(s"/groups/$space/manageGroups").contains(s"""$other">Divers</a></td><td>Viewer</td>"""))
  }

  @Test def createThenListEveryGroup(): Unit = {
    val (id, _) = group("From the API", someone("ann"))
    val (_, every) = json("GET", "/api/groups/list")
    assertTrue(every.as[List[JsValue]].exists(g => (g \ "id").as[String] == id && (g \ "name").as[String] == "From the API"))
    assertEquals(BAD_REQUEST, json("POST", "/api/groups/create", body = Json.obj("description" -> "no name"))._1)
    // An empty X-User-Email header is refused as unauthorized.
    assertEquals(UNAUTHORIZED, status(send(request("POST", "/api/groups/create").withHeaders("X-User-Email" -> "").withJsonBody(Json.obj("name" -> "x")))))
  }
}
