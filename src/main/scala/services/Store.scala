package services

import models._
import scala.collection.concurrent.TrieMap

/**
 * Keeps one kind of resource in memory for the life of the server.
 */
class Store[T](idOf: T => UUID) {
  private val items = TrieMap[UUID, T]()
  private val order = new java.util.concurrent.ConcurrentLinkedQueue[UUID]()

  def save(item: T): T = {
    if (items.put(idOf(item), item).isEmpty) order.add(idOf(item))
    item
  }
  def get(id: UUID): Option[T] = items.get(id)
  /** Saves the change made to the item, if there is one; one change at a time. */
  def update(id: UUID)(change: T => T): Option[T] = synchronized { get(id).map(item => save(change(item))) }
  def remove(id: UUID): Option[T] = { order.remove(id); items.remove(id) }
  /** In the order they were first saved. */
  def list: List[T] = scala.collection.JavaConversions.iterableAsScalaIterable(order).flatMap(items.get).toList
}

object Users extends Store[User](_.id) {
  def findByEmail(email: String): Option[User] = list.find(_.email.equalsIgnoreCase(email))
}
object Spaces extends Store[Space](_.id)
object Datasets extends Store[Dataset](_.id)
object Files extends Store[File](_.id)
object Collections extends Store[Collection](_.id)
