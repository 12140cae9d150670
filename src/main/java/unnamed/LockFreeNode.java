/*
 * Base node of a doubly linked list that is updated without locks. The next and prev fields are
 * volatile and are accessed through Unsafe at offsets computed once in the static initializer. A
 * next value equal to ListMarkers.CLOSED reads as null, so a closed node looks like the end of the
 * list. Subclasses define removal through isRemoved, and remove then splices the node out by
 * linking its nearest live neighbours to each other.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class LockFreeNode<N extends LockFreeNode<N>> {
    public static final int INITIAL_STATE;
    public static final long nextOffset;
    public static final long prevOffset;
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;

    static {
        try {
            INITIAL_STATE = 0;
            // These field names must match the declarations exactly; if they did not,
            // getDeclaredField would throw and class initialization would fail.
            nextOffset = UnsafeHolder.UNSAFE.objectFieldOffset(LockFreeNode.class.getDeclaredField("_next$volatile"));
            prevOffset = UnsafeHolder.UNSAFE.objectFieldOffset(LockFreeNode.class.getDeclaredField("_prev$volatile"));
        } catch (Throwable th) {
            // rethrow uses an unchecked generic cast, so any Throwable, checked or not, leaves the
            // static block without being wrapped.
            throw rethrow(th);
        }
    }

    public LockFreeNode(SegmentNode prev) {
        this._prev$volatile = prev;
    }

    public final void clearPrev() {
        UnsafeHolder.UNSAFE.putObjectVolatile(this, prevOffset, null);
    }

    public final N getNext() {
        Object objectVolatile = UnsafeHolder.UNSAFE.getObjectVolatile(this, nextOffset);
        if (objectVolatile == ListMarkers.CLOSED) {
            return null;
        }
        return (N) objectVolatile;
    }

    public abstract boolean isRemoved();

    // Links the nearest live previous node and the nearest live next node to each other,
    // retrying while either of them gets removed concurrently.
    public final void remove() {
        // A node with no next, either the last node or a closed one, is never unlinked.
        if (getNext() == null) {
            return;
        }
        retry:
        while (true) {
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            LockFreeNode prev = (LockFreeNode) unsafe.getObjectVolatile(this, prevOffset);
            // Walks back past removed predecessors; prev ends as null when there is no live
            // predecessor.
            while (prev != null && prev.isRemoved()) {
                prev = (LockFreeNode) UnsafeHolder.UNSAFE.getObjectVolatile(prev, prevOffset);
            }
            LockFreeNode next = getNext();
            while (true) {
                LockFreeNode node = next;
                // Skips forward over removed successors, but stops at the last node even if it is
                // removed, because that node has no next to move to.
                if (node.isRemoved()) {
                    next = node.getNext();
                    if (next != null) {
                        continue;
                    }
                }
                while (true) {
                    Object oldPrev = UnsafeHolder.UNSAFE.getObjectVolatile(node, prevOffset);
                    // If the node's prev is already null, it stays null, so a cleared prev is
                    // never reattached.
                    LockFreeNode newPrev = oldPrev == null ? null : prev;
                    Unsafe casUnsafe;
                    do {
                        casUnsafe = UnsafeHolder.UNSAFE;
                        // The CAS sets the prev link only if it still holds oldPrev. A failed CAS
                        // is retried while the field still equals oldPrev; otherwise the loop
                        // rereads the field.
                        if (casUnsafe.compareAndSwapObject(node, prevOffset, oldPrev, newPrev)) {
                            if (prev != null) {
                                casUnsafe.putObjectVolatile(prev, nextOffset, node);
                            }
                            // If either chosen neighbour was removed in the meantime, the new
                            // links may point at dead nodes, so the whole search starts over.
                            if (node.isRemoved() && node.getNext() != null || prev != null && prev.isRemoved()) {
                                continue retry;
                            }
                            return;
                        }
                    } while (casUnsafe.getObjectVolatile(node, prevOffset) == oldPrev);
                }
            }
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
