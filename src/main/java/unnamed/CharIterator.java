/*
 * Walks a JsString with a mutable cursor and returns each position as text.
 */
package unnamed;

import java.util.Iterator;

// Yields the index of each character of the source as a string
public final class CharIterator implements Iterator {
    public final JsString source;
    public int index;

    public CharIterator(JsString jsString) {
        this.source = jsString;
        this.index = 0;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        String str = this.source.value;
        // The length is read on every call, so the bound follows source.value as it stands at that
        // moment.
        return this.index < str.length();
    }

    @Override // java.util.Iterator
    public final Object next() {
        String str = this.source.value;
        int current = this.index;
        // For "ab" the iterator yields "0" and then "1". Past the end it calls
        // ResultFormatter.noMoreElements and returns null if that call returns.
        if (current < str.length()) {
            this.index = current + 1;
            return new JsString(String.valueOf(current));
        }
        ResultFormatter.noMoreElements();
        return null;
    }
}
