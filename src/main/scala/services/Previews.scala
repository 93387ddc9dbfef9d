package services

import models._

object Previews extends Store[Preview](_.id) {
  /** The tile of that name attached to the deep-zoom preview at that level. */
  def findTile(dziId: UUID, level: String, filename: String): Option[Preview] =
    list.find(p => p.tileOf == Some((dziId, level)) && p.filename == filename)
}

object Thumbnails extends Store[Thumbnail](_.id)
