package controllers

import play.api.mvc._

object Application extends Controller {
  /** The JavaScript router of every route in api/javascript, as jsRoutes. */
  def javascriptRoutes = Action { implicit request =>
    Ok(play.api.Routes.javascriptRouter("jsRoutes")(api.routes.javascript.all: _*)).as("text/javascript")
  }
}
