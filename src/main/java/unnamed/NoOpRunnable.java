/*
 * Runnable whose run does nothing; callers can share the single INSTANCE.
 */
package unnamed;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public void run() {}
}
