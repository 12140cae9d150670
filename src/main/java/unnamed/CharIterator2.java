/*
 * Iterates a JsString one UTF-16 unit at a time and wraps each char in a new one-character
 * JsString, so a supplementary character yields two elements.
 */
package unnamed;

import java.util.Iterator;

public final class CharIterator2 implements Iterator {
    public final JsString source;

    public int index;

    public CharIterator2(JsString charSequence) {
        this.source = charSequence;
        this.index = 0;
    }

    @Override
    public final boolean hasNext() {
        String sourceString = this.source.value;
        return this.index < sourceString.length();
    }

    @Override
    public final Object next() {
        String sourceString = this.source.value;
        int i = this.index;
        if (i < sourceString.length()) {
            this.index = i + 1;
            String substring = String.valueOf(sourceString.charAt(i));
            return new JsString(substring);
        }
        // Past the end, the iterator hands off to ResultFormatter.noSuchElement instead of
        // producing an element.
        ResultFormatter.noSuchElement();
        return null;
    }
}
