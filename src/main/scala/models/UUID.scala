package models

/**
 * The identifier of every resource here, kept as its string form.
 */
case class UUID(stringify: String) {
  override def toString = stringify
}

object UUID {
  def generate(): UUID = UUID(java.util.UUID.randomUUID().toString)

  def isValid(s: String): Boolean = scala.util.Try(java.util.UUID.fromString(s)).isSuccess
}
