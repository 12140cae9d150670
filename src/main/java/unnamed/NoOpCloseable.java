package unnamed;

/**
 * Shared AutoCloseable singleton whose close does nothing, for use where a resource is required
 * but nothing needs releasing.
 */
public final class NoOpCloseable implements AutoCloseable {
    public static final NoOpCloseable INSTANCE = new NoOpCloseable();

    @Override // java.lang.AutoCloseable
    public final void close() {
    }
}
