/*
 * Base iterator whose remove always throws UnsupportedOperationException, for kind 0 and any other
 * kind alike; subclasses supply hasNext and next.
 */
package unnamed;

import java.util.Iterator;

public abstract class UnmodifiableIterator implements Iterator {
    public final int kind;
    public UnmodifiableIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public final void remove() {
        switch(this.kind)
        {
            default:
                throw new UnsupportedOperationException();
            case 0:
                throw new UnsupportedOperationException();
        }
    }
}
