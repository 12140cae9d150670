/*
 * Property getter whose get, getDelegate, getGetter and invoke all forward to the object returned
 * by resolve(), which LazyProperty builds from the Function0 given to the constructor; only
 * getName answers from local state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class DelegatingProperty<T, V, D extends PropertyGetter<T, ? extends V>> extends LazyProperty<V, D> implements PropertyGetter<T, V> {

    /**
     * Kept here rather than read from the delegate, so getName never triggers resolve().
     */
    public final String name;

    public DelegatingProperty(String name, Function0<? extends D> function) {
        super(function);
        this.name = name;
    }

    @Override
    public final V get(T obj) {
        return (V) ((PropertyGetter) resolve()).get(obj);
    }

    @Override
    public final Object getDelegate(T obj) {
        return ((PropertyGetter) resolve()).getDelegate(obj);
    }

    @Override
    public final SimpleData<T, V> getGetter() {
        return ((PropertyGetter) resolve()).getGetter();
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final V invoke(T obj) {
        return (V) ((PropertyGetter) resolve()).invoke(obj);
    }
}
