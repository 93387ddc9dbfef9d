/*
 * Keeps indexes in memory; addFeatures appends new vectors after existing ones.
 */
package services

import models.{Feature, Index, UUID}

object Indexes extends Store[Index](_.id) {
  def addFeatures(id: UUID, features: List[Feature]): Option[Index] = update(id)(index => index.copy(features = index.features ++ features))
}
