package models

/**
 * A person known to the application; created at first sign-in.
 */
case class User(id: UUID, fullName: String, email: String) {
  def format(paren: Boolean): String = if (paren) s"$fullName ($email)" else fullName
}
