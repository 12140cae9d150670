/*
 * Mutable property that sends every getSetter() and set() call to the delegate that
 * DelegatingProperty builds from the given name and factory function.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyMutableProperty<T, V, D extends MutableProperty<T, V>> extends DelegatingProperty<T, V, D> implements MutableProperty<T, V> {
    public LazyMutableProperty(String str, Function0 function0) {
        super(str, function0);
    }

    @Override
    public final MutableProperty.Setter<T, V> getSetter() {
        return ((MutableProperty) delegate()).getSetter();
    }

    @Override
    public final void set(T t, V v) {
        ((MutableProperty) delegate()).set(t, v);
    }
}
