/*
 * Abstract named task that subclasses complete with compute and apply; it holds a cached entry and
 * a volatile state that starts at -1.
 */
package unnamed;

public abstract class CachedValueTask extends NamedTask {
    public CachedEntry cache;
    public volatile int state = -1;

    public CachedValueTask(String str, TaskRegistry taskRegistry) {
        super(str, taskRegistry);
    }

    public abstract Object compute();

    public abstract void apply(Object obj);
}
