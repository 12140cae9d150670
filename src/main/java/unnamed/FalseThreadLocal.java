/*
 * Per-thread Boolean flag that reads false in each thread until it is set.
 */
package unnamed;

public final class FalseThreadLocal extends ThreadLocal<Boolean> {
    @Override
    public final Boolean initialValue() {
        return Boolean.FALSE;
    }
}
