package models

/**
 * A named index of feature vectors, each vector standing for the resource whose id it carries.
 */
case class Index(id: UUID, name: String, features: List[Feature] = Nil)

case class Feature(id: String, vector: List[Double])
