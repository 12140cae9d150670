/*
 * Abstract container read and written by integer index, with a size and an iterator that
 * subclasses supply.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class IndexedCollection<T> implements Iterable<T>, KMappedMarker {
    public abstract int getSize();

    public abstract void set(int i, T t);

    public abstract T get(int i);

    @Override
    public abstract Iterator<T> iterator();
}
