/*
 * Random-access list of Float that is also a FloatSequence. Its protected constructor passes false
 * to MutableListBase.
 */
package unnamed;

import java.util.RandomAccess;

public final class FloatArrayList extends MutableListBase<Float> implements RandomAccess, FloatSequence {
    public final void addFloat(float value) {
        throw null;
    }

    public final void ensureIndex(int index) {
        throw null;
    }

    protected FloatArrayList() {
        super(false);
    }
}
