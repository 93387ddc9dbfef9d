package models

import play.api.libs.json.{JsObject, Json}

/**
 * A file shown in place of another (an image, a deep-zoom image, one of its tiles, a texture), kept
 * with its bytes. A tile names the deep-zoom preview and the level it is attached to.
 */
case class Preview(id: UUID, filename: String, contentType: String, bytes: Array[Byte], iipKey: String,
  title: Option[String] = None, metadata: JsObject = Json.obj(), annotations: List[JsObject] = Nil,
  tileOf: Option[(UUID, String)] = None)
