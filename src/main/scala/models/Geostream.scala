package models

import models.Seeded.uuidFormat
import play.api.libs.json.{JsObject, Json}

// The geostreams: a sensor is a place (a GeoJSON geometry) with streams of values measured there,
// each value a datapoint with its time span, place and properties
case class Sensor(id: UUID, name: String, geometry: JsObject, properties: JsObject, statistics: Option[JsObject] = None)

case class SensorStream(id: UUID, name: String, sensor_id: UUID, geometry: JsObject, properties: JsObject, statistics: Option[JsObject] = None)

case class Datapoint(id: UUID, start_time: String, end_time: Option[String], stream_id: UUID, sensor_id: UUID, geometry: JsObject, properties: JsObject)

// A datapoint search (its parameters) kept with its answer, until a change to its sensor or stream drops it
case class CachedSearch(id: UUID, search: JsObject, sensor_id: Option[String], stream_id: Option[String], content: String, contentType: String)

object Geostream {
  implicit val sensorFormat = Json.format[Sensor]
  implicit val streamFormat = Json.format[SensorStream]
  implicit val datapointFormat = Json.format[Datapoint]
}
