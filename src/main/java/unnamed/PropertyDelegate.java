/*
 * A read-write property delegate that adds a setter taking the owner, the property info and the
 * new value.
 */
package unnamed;

public interface PropertyDelegate<T, V> extends ReadOnlyPropertyDelegate<T, V> {
    void setValue(T obj, DelegatedPropertyInfo<?> property, V v);
}
