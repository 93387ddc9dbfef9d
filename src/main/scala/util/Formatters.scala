package util

object Formatters {
  /** Cuts text longer than maxLength, ending it with "...", within maxLength. */
  def ellipsize(text: String, maxLength: Int): String =
    if (text.length <= maxLength) text else text.take(maxLength - 3) + "..."
}
