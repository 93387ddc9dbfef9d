package services

import models._

object Previews extends Store[Preview](_.id) {
  /** Saves the change f makes to the preview, if there is one; one change at a time. */
  def update(id: UUID)(f: Preview => Preview): Option[Preview] = synchronized { get(id).map(p => save(f(p))) }

  /** The tile of that name attached to the deep-zoom preview at that level. */
  def findTile(dziId: UUID, level: String, filename: String): Option[Preview] =
    list.find(p => p.tileOf == Some((dziId, level)) && p.filename == filename)
}

object Thumbnails extends Store[Thumbnail](_.id)
