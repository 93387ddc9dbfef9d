package services

import models._
import play.api.libs.json.JsObject

object Sensors extends Store[Sensor](_.id)
object Streams extends Store[SensorStream](_.id)
object Datapoints extends Store[Datapoint](_.id)

/**
 * The datapoint searches already answered, with their answers.
 */
object SearchCache extends Store[CachedSearch](_.id) {
  def find(search: JsObject): Option[CachedSearch] = list.find(_.search == search)

  /** Drops the searches that may hold datapoints of the sensor and stream given: every one, with neither. */
  def invalidate(sensor_id: Option[String], stream_id: Option[String]): List[CachedSearch] =
    list.filter(c => Seq(sensor_id -> c.sensor_id, stream_id -> c.stream_id).forall {
      case (given, searched) => given.isEmpty || searched.isEmpty || searched == given
    }).flatMap(c => remove(c.id))
}

/**
 * The records of the sensors API: JSON objects, each with its "id".
 */
object SensorRecords extends Store[JsObject](record => UUID((record \ "id").as[String]))
