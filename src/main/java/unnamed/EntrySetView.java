/*
 * Live set view over a BackingMap. Iteration is delegated to EntryIterator, and size reads the
 * map's count on every call rather than caching it.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class EntrySetView extends AbstractSet {
    public final BackingMap owner;

    public EntrySetView(BackingMap map) {
        this.owner = map;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable, java.util.Set
    public final Iterator iterator() {
        return new EntryIterator(this);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final int size() {
        return this.owner.count;
    }
}
