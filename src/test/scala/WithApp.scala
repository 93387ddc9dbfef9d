import play.api.mvc.{AnyContentAsEmpty, Result}
import play.api.test.{FakeApplication, FakeHeaders, FakeRequest}
import play.api.test.Helpers._
import org.junit.{After, Before}
import scala.concurrent.Future

/**
 * Runs each test against a started application, with requests sent through its router, signed in
 * through the sign-in stand-in by the X-User-Email header.
 */
trait WithApp {
  def config: Map[String, Any] = Map()
  lazy val app = FakeApplication(additionalConfiguration = config)

  @Before def startApp(): Unit = play.api.Play.start(app)
  @After def stopApp(): Unit = play.api.Play.stop()

  def request(verb: String, path: String, as: String = "ann@example.org") =
    FakeRequest(verb, path).withHeaders("X-User-Email" -> as)

  def send[T](req: FakeRequest[T])(implicit w: play.api.http.Writeable[T]): Future[Result] =
    route(req).getOrElse(sys.error("no route for " + req.method + " " + req.uri))
}
