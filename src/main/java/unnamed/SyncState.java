/*
 * Holds a queue reference and an array of slots, plus a volatile state that starts at 0 so that
 * writes to it are visible to other threads.
 */
package unnamed;

public final class SyncState {
    public final SyncQueue<SyncState> head;
    public final SyncSlot[] entries;
    public volatile int state;

    public SyncState() {
        throw null;
    }

    public SyncState(SyncQueue<SyncState> queue, SyncSlot[] slots) {
        this.head = queue;
        this.entries = slots;
        this.state = 0;
    }
}
