/*
 * Renders the profile page of the stored user with that id, or a 404 naming the id when there is
 * none.
 */
package controllers

import models.UUID
import play.api.mvc._
import services.Users

/**
 * A user's page.
 */
object Profile extends Controller {
  def viewProfileUUID(id: UUID) = Action { implicit request =>
    implicit val user = Login.currentUser(request)
    Users.get(id).map(person => Ok(views.html.profile(person))).getOrElse(NotFound("No user " + id))
  }
}
