/*
 * These JSON formats let SeedData read the case classes below into their stores.
 */
package models

import play.api.libs.json.Json

// The resources no route here creates: they come from the seed data file in conf/
case class File(id: UUID, filename: String, contentType: String, length: Long)

case class Dataset(id: UUID, name: String, description: String, files: List[UUID], spaces: List[UUID])

case class Collection(id: UUID, name: String, datasets: List[UUID], spaces: List[UUID])

case class Space(id: UUID, name: String, description: String)

object Seeded {
  /**
   * Reads any JSON string as a UUID and writes its string form back. It must stay above the
   * formats below, which capture it as the object's vals initialize in order.
   */
  implicit val uuidFormat = play.api.libs.json.Format[UUID](
    implicitly[play.api.libs.json.Reads[String]].map(UUID(_)), play.api.libs.json.Writes[UUID](id => play.api.libs.json.JsString(id.stringify)))
  implicit val fileFormat = Json.format[File]
  implicit val datasetFormat = Json.format[Dataset]
  implicit val collectionFormat = Json.format[Collection]
  implicit val spaceFormat = Json.format[Space]
}
