/*
 * Wraps an iterator of strings and yields each element as a new JsString; a non-String element
 * fails with ClassCastException in next().
 */
package unnamed;

import java.util.Iterator;

public final class StringIterator implements Iterator {

    public final Iterator source;

    public StringIterator(Iterator source) {
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public final Object next() {
        return new JsString((String) source.next());
    }
}
