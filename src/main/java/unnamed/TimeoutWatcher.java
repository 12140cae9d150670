/*
 * Thread that starts itself in its constructor and waits up to timeoutMillis for a latch with a
 * count of one. If the latch is not released in time, or the wait is interrupted, it calls
 * onTimeout on the target while the target is still reachable and then records timedOut.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TimeoutWatcher extends Thread {
    public final CountDownLatch latch;
    /**
     * A weak reference, so the watcher does not keep the target alive; a collected target gets no
     * callback.
     */
    public final WeakReference<WeakTarget> ref;
    public final long timeoutMillis;
    public boolean timedOut;

    public TimeoutWatcher(WeakTarget weakTarget, long j) {
        this.ref = new WeakReference<>(weakTarget);
        this.timeoutMillis = j;
        this.latch = new CountDownLatch(1);
        this.timedOut = false;
        // Every field is assigned before start, because run may begin reading them at once.
        start();
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        try {
            if (this.latch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
                return;
            }
            WeakTarget weakTarget = this.ref.get();
            if (weakTarget == null) {
                return;
            }
            weakTarget.onTimeout();
            this.timedOut = true;
        } catch (InterruptedException unused) {
            WeakTarget weakTarget2 = this.ref.get();
            if (weakTarget2 != null) {
                weakTarget2.onTimeout();
                this.timedOut = true;
            }
        }
    }
}
