/*
 * Gives each thread its own Long value, which starts at 0 until that thread sets another.
 */
package unnamed;

public final class LongThreadLocal extends ThreadLocal {
    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        return 0L;
    }
}
