package controllers

/**
  * Group invite (list of addresses and an optional message).
  */
case class groupInviteData(addresses: List[String], message: Option[String])
