/*
 * Makes add abstract, so subclasses must supply it along with size.
 */
package unnamed

import java.util.AbstractCollection

abstract class SizedCollection<E> : AbstractCollection<E>(), MutableCollection<E> {
    abstract override fun add(element: E): Boolean

    abstract override val size: Int
}
