/*
 * Returns the id of the thread that calls it, read from Thread.currentThread().
 */
package unnamed;

public final class ThreadUtils {
    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }
}
