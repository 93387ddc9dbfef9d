package models

/**
 * A set of users, made by its creator, that can be given a role in spaces.
 */
case class Group(id: UUID, name: String, description: String, creator: UUID, userList: List[UUID] = Nil, spaceAndRole: List[SpaceAndRole] = Nil)

/** The role a group has in a space. */
case class SpaceAndRole(spaceId: UUID, role: String)

/** An invitation to join a group, mailed to its address. */
case class GroupInvite(id: UUID, groupId: UUID, email: String)

/** The roles a group can have in a space. */
object Role {
  val names = List("Admin", "Editor", "Viewer")
}
