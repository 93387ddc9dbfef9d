// Stand-in for the sign-in service, which is not rebuilt here. It names the current user: the
// email given to /login, kept in Play's session, or the same email in an X-User-Email header for
// API calls. The user is created at first sign-in; no password is asked.
package controllers

import models.{UUID, User}
import play.api.mvc._
import services.Users

object Login extends Controller {
  def signIn(email: String) = Action { implicit request =>
    userFor(email)
    Ok("Signed in as " + email).withSession("email" -> email)
  }

  def signOut = Action { Ok("Signed out").withNewSession }

  def currentUser(request: RequestHeader): Option[User] =
    request.headers.get("X-User-Email").orElse(request.session.get("email")).filter(_.contains("@")).map(userFor)

  private def userFor(email: String): User = synchronized {
    Users.findByEmail(email).getOrElse(Users.save(User(UUID.generate(), email.takeWhile(_ != '@'), email)))
  }
}
