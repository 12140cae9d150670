/*
 * Pool of PoolEntry objects, where create returns a new entry on each call.
 */
package unnamed;

public final class BufferPool extends ObjectPool {
    @Override // unnamed.ObjectPool
    public final Object create() {
        return new PoolEntry();
    }

    public BufferPool(int i) {
        super(i);
    }
}
