package services

import models._

/**
 * The groups; a change to a group is made on the group as it is stored, one change at a time.
 */
object Groups extends Store[Group](_.id) {
  def update(id: UUID)(change: Group => Group): Option[Group] = synchronized { get(id).map(group => save(change(group))) }

  /** The groups that have a role in the space, with that role. */
  def inSpace(spaceId: UUID): List[(Group, String)] =
    list.flatMap(group => group.spaceAndRole.find(_.spaceId == spaceId).map(link => (group, link.role)))
}

object GroupInvites extends Store[GroupInvite](_.id) {
  def forGroup(groupId: UUID): List[GroupInvite] = list.filter(_.groupId == groupId)
}
