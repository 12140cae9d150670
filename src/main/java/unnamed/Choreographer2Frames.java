/*
 * Holds per-thread frame-callback bookkeeping bound to that thread's Choreographer and Looper.
 * getInstance creates one instance per thread on first use and caches it in a ThreadLocal. Each
 * instance starts with empty callback collections, unscheduled, with scale 1.
 */
package unnamed;

import android.os.Looper;
import android.view.Choreographer;

import java.util.ArrayList;

public final class Choreographer2Frames {
    // One instance per thread, created on first use
    public static final ThreadLocal<Choreographer2Frames> threadLocalInstance = new ThreadLocal<Choreographer2Frames>();
    public final CompactMap<FrameCallback, Long> callbacks = new CompactMap<>();
    public final ArrayList<FrameCallback> frameCallbacks = new ArrayList<FrameCallback>();
    public final FrameState frameStates = new FrameState();
    public final FrameDispatcher frameHandler = new FrameDispatcher(this);
    public CallbackNode callbackChain;
    public boolean scheduled = false;
    public float scale = 1.0f;
    public final Timing timing;

    public final class FrameState {
    }

    public final class CallbackNode {
        public FrameSource source;
    }

    public interface FrameCallback {
        boolean doFrame(long timeNanos);
    }

    public static final class Timing {
        /**
         * Choreographer.getInstance and Looper.myLooper both read the current thread, so Timing
         * has to be built on the thread that will use it, and that thread needs a Looper for
         * Choreographer.
         */
        public final Choreographer choreographer = Choreographer.getInstance();
        public final Looper looper = Looper.myLooper();
    }

    public Choreographer2Frames(Timing timing) {
        this.timing = timing;
    }

    public static Choreographer2Frames getInstance() {
        ThreadLocal<Choreographer2Frames> threadLocalInstance = Choreographer2Frames.threadLocalInstance;
        // The check and the set run on the same thread against its own slot, so no locking is
        // needed.
        if (threadLocalInstance.get() == null) {
            threadLocalInstance.set(new Choreographer2Frames(new Timing()));
        }
        return threadLocalInstance.get();
    }
}
