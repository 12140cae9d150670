/*
 * Forwards get() to a volatile delegate that starts null, so get() throws NullPointerException
 * until that field is set.
 */
package unnamed;

public final class LazyDelegate<T> implements b83<T> {
    public static final cs1 SHARED_LOCK = new cs1();
    public static final sy0 EMPTY_SENTINEL = new sy0(1);
    public volatile b83<T> delegate;
    public cs1 lock;

    @Override // unnamed.b83
    public final T get() {
        return this.delegate.get();
    }

    public LazyDelegate() {
        // The no-argument constructor always throws, so instances come only from the int
        // constructor.
        throw null;
    }

    public LazyDelegate(int i) {}
}
