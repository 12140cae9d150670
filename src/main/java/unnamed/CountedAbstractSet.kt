/*
 * Set skeleton whose subclasses must supply add and size, plus iterator.
 */
package unnamed

import java.util.AbstractSet

abstract class CountedAbstractSet<E> : AbstractSet<E>(), MutableSet<E> {
   abstract override fun add(element: E): Boolean
   abstract override val size: Int
}
