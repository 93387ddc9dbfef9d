package services

import models.{Feature, Index, UUID}

object Indexes extends Store[Index](_.id) {
  def addFeatures(id: UUID, features: List[Feature]): Option[Index] = synchronized {
    get(id).map(index => save(index.copy(features = index.features ++ features)))
  }
}
