package services

import models._

/**
 * The groups; a change to a group is made on the group as it is stored (Store.update).
 */
object Groups extends Store[Group](_.id) {
  /** The groups that have a role in the space, with that role. */
  def inSpace(spaceId: UUID): List[(Group, String)] =
    list.flatMap(group => group.spaceAndRole.find(_.spaceId == spaceId).map(link => (group, link.role)))
}

object GroupInvites extends Store[GroupInvite](_.id) {
  def forGroup(groupId: UUID): List[GroupInvite] = list.filter(_.groupId == groupId)
}
