/*
 * A Callable that wraps the source's data, as read at call time, in a new Snapshot on each call.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SnapshotCallable implements Callable {
    public final SnapshotSource source;

    public SnapshotCallable(SnapshotSource source) {
        this.source = source;
    }

    @Override
    public final Object call() {
        return new Snapshot(this.source.data);
    }
}
