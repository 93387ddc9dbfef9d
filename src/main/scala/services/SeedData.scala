/*
 * Reads seed.json from the classpath and saves each listed kind into its store, in the order
 * spaces, files, datasets, collections.
 */
package services

import models.Seeded._
import play.api.libs.json.{JsValue, Json, Reads}

/**
 * Loads the spaces, datasets with their files, and collections of conf/seed.json.
 */
object SeedData {
  def load(): Unit = {
    val seed = Json.parse(scala.io.Source.fromURL(getClass.getClassLoader.getResource("seed.json"), "UTF-8").mkString)
    // A key that is missing or is not a list of T throws, and the kinds loaded before it stay
    // saved.
    def each[T: Reads](key: String)(save: T => Any) = (seed \ key).as[List[T]].foreach(save)
    each[models.Space]("spaces")(Spaces.save)
    each[models.File]("files")(Files.save)
    each[models.Dataset]("datasets")(Datasets.save)
    each[models.Collection]("collections")(Collections.save)
  }
}
