package models

/**
 * A small image standing for a file, kept with its bytes.
 */
case class Thumbnail(id: UUID, filename: String, contentType: String, bytes: Array[Byte])
