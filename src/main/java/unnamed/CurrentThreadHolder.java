/*
 * Keeps one Dispatcher per thread in a ThreadLocal, creating a ThreadDispatcher bound to the
 * calling thread on its first request and reusing it afterwards.
 */
package unnamed;

public final class CurrentThreadHolder {
    public static final ThreadLocal<Dispatcher> current = new ThreadLocal();

    public static Dispatcher currentOrCreate() {
        ThreadLocal<Dispatcher> threadLocal = current;
        Dispatcher dispatcher = threadLocal.get();
        if (dispatcher == null) {
            dispatcher = new ThreadDispatcher(Thread.currentThread());
            threadLocal.set(dispatcher);
        }
        return dispatcher;
    }
}
