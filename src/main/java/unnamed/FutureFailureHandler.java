/*
 * Responds to a failure by getting a cause from the held continuation's r(), passing the parent
 * from j(). When y() is true, Unsafe compare-and-swap loops first settle the state field of the
 * lq0 in continuation.v, and this may record the cause there and end the call. Otherwise the cause
 * goes to o(), followed by p() when y() is false at that point.
 */
package unnamed;

import sun.misc.Unsafe;

public final class FutureFailureHandler extends qx1 {
    public final au<?> future;

    public FutureFailureHandler(au<?> future) {
        this.future = future;
    }

    @Override
    public final boolean k() {
        return true;
    }

    @Override
    public final void l(Throwable error) {
        sx1 parent = j();
        au<?> continuation = this.future;
        Throwable cause = continuation.r(parent);
        if (continuation.y()) {
            lq0 dispatched = (lq0) continuation.v;
            long offset = lq0.z;
            // stores the cause while the state is mq0.t, otherwise clears the state and cancels below
            postpone:
            while (true) {
                Object state = ke.a.getObjectVolatile(dispatched, offset);
                n54 marker = mq0.t;
                if (kq1.a(state, marker)) {
                    Unsafe unsafe;
                    do {
                        unsafe = ke.a;
                        if (unsafe.compareAndSwapObject(dispatched, lq0.z, marker, cause)) {
                            return;
                        }
                    } while (unsafe.getObjectVolatile(dispatched, offset) == marker);
                    continue;
                }
                // A Throwable already in the field ends the call without changing it and without
                // calling o().
                if (state instanceof Throwable) {
                    return;
                }
                Unsafe unsafe;
                do {
                    unsafe = ke.a;
                    if (unsafe.compareAndSwapObject(dispatched, lq0.z, state, null)) {
                        break postpone;
                    }
                } while (unsafe.getObjectVolatile(dispatched, offset) == state);
            }
        }
        continuation.o(cause);
        if (!continuation.y()) {
            continuation.p();
        }
    }
}
