/*
 * A delegated property base that keeps one value and lets subclasses veto or react to writes.
 * setValue asks beforeChange first, stores the new value only when it returns true, and then calls
 * afterChange with the old and new values.
 */
package unnamed

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class ObservableProperty<V>(initialValue: V) : ReadWriteProperty<Any?, V> {
    private var value: V = initialValue

    open fun afterChange(property: KProperty<*>, oldValue: V, newValue: V) {
    }

    // Returning false rejects the new value and keeps the old one.
    open fun beforeChange(property: KProperty<*>, oldValue: V, newValue: V): Boolean {
        return true
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): V {
        return value
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        val oldValue = this.value
        if (!beforeChange(property, oldValue, value)) {
            return
        }
        this.value = value
        // Runs only for accepted writes, once the field already holds the new value.
        afterChange(property, oldValue, value)
    }

    override fun toString(): String {
        return "ObservableProperty(value=" + value + ")"
    }
}
