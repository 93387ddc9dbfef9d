import models.UUID
import play.api.mvc.{PathBindable, QueryStringBindable}

/**
 * Binds models.UUID from a path segment or a query parameter, for the router, the reverse routes
 * and the JavaScript routes.
 */
object Binders {
  private def bindUUID(key: String, value: String): Either[String, UUID] =
    if (UUID.isValid(value)) Right(UUID(value)) else Left(s"Cannot parse parameter $key as UUID: $value")

  implicit object UUIDPathBindable extends PathBindable[UUID] {
    def bind(key: String, value: String) = bindUUID(key, value)
    def unbind(key: String, id: UUID) = id.stringify
    override def javascriptUnbind = """function(k,v) {return encodeURIComponent(v)}"""
  }

  implicit object UUIDQueryStringBindable extends QueryStringBindable[UUID] {
    def bind(key: String, params: Map[String, Seq[String]]) = params.get(key).flatMap(_.headOption).map(bindUUID(key, _))
    def unbind(key: String, id: UUID) = QueryStringBindable.bindableString.unbind(key, id.stringify)
    override def javascriptUnbind = """function(k,v) {return encodeURIComponent(k)+'='+encodeURIComponent(v)}"""
  }
}
