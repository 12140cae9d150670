/*
 * A growable list stored in a plain array plus a live element count; slots at or past count are
 * spare capacity. Every mutating method calls ensureMutable from GuardedList before touching the
 * array, then bumps modCount. When the array is full, both add overloads grow it to count*3/2+1.
 * copyWithCapacity hands out a separate copy built with the flag true.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ArrayBackedList<E> extends GuardedList<E> implements RandomAccess {
    /**
     * Shared zero-length instance, built with false for the GuardedList flag, unlike copies from
     * copyWithCapacity, which pass true.
     */
    public static final ArrayBackedList<Object> EMPTY;
    /**
     * Only indexes below count hold elements; the rest is spare room that add fills before any
     * growth.
     */
    public E[] elements;
    public int count;

    static {
        ArrayBackedList<Object> arrayBackedList;
        Object[] objectArray = new Object[0];
        EMPTY = arrayBackedList = new ArrayBackedList<>(objectArray, 0, false);
    }

    /**
     * Keeps the given array itself rather than a copy; n must not exceed its length, since get and
     * set index it directly.
     */
    public ArrayBackedList(E[] EArray, int n, boolean bl) {
        super(bl);
        this.elements = EArray;
        this.count = n;
    }

    @Override
    public final void add(int n, E e) {
        Object[] object;
        this.ensureMutable();
        // Insertion accepts n == count, which appends at the end, while checkIndex rejects that
        // index for get, set and remove.
        if (n < 0 || n > this.count) {
            StringBuilder stringBuilder = TextBuilders.startWith("Index:", n, ", Size:");
            // The return keeps an out-of-range index away from the array copies below if report
            // returns normally.
            IndexErrors.report(this.count, stringBuilder);
            return;
        }
        object = this.elements;
        // With room left, the tail [n, count) shifts right by one in place; for example, count 3,
        // length 4 and n 1 move two elements into slots 2 and 3.
        if (this.count < object.length) {
            System.arraycopy(object, n, object, n + 1, this.count - n);
        } else {
            // When full, grows to count*3/2+1, so 4 becomes 7 and 0 becomes 1, and copies the head
            // and tail around the gap at n in one pass.
            object = new Object[this.count * 3 / 2 + 1];
            Object[] objectArray = this.elements;
            System.arraycopy(objectArray, 0, object, 0, n);
            Object[] objectArray2 = this.elements;
            System.arraycopy(objectArray2, n, object, n + 1, this.count - n);
            this.elements = (E[]) object;
        }
        this.elements[n] = e;
        ++this.count;
        ++this.modCount;
    }

    public final void checkIndex(int n) {
        if (n < 0 || n >= this.count) {
            StringBuilder stringBuilder = TextBuilders.startWith("Index:", n, ", Size:");
            IndexErrors.report(this.count, stringBuilder);
        }
    }

    @Override
    public final E get(int n) {
        this.checkIndex(n);
        return (E)this.elements[n];
    }

    @Override
    public final ListSupport.GrowableList copyWithCapacity(int n) {
        // The capacity must be at least count so no element is cut off; Arrays.copyOf makes a new
        // array, so later edits to the copy leave this list alone.
        if (n >= this.count) {
            Object[] objectArray = Arrays.copyOf(this.elements, n);
            return new ArrayBackedList<>(objectArray, this.count, true);
        }
        ArgumentChecks.fail();
        return null;
    }

    @Override
    public final E remove(int n) {
        this.ensureMutable();
        this.checkIndex(n);
        Object[] objectArray = this.elements;
        Object object = objectArray[n];
        int n2 = this.count;
        // Removing the last element needs no shift; otherwise the elements after n move left by
        // one.
        if (n < n2 - 1) {
            Object[] objectArray2 = this.elements;
            System.arraycopy(objectArray2, n + 1, objectArray2, n, n2 - n - 1);
        }
        --this.count;
        ++this.modCount;
        return (E)object;
    }

    @Override
    public final E set(int n, E e) {
        this.ensureMutable();
        this.checkIndex(n);
        Object[] objectArray = this.elements;
        Object object = objectArray[n];
        this.elements[n] = e;
        ++this.modCount;
        return (E)object;
    }

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final boolean add(E e) {
        Object[] objectArray;
        this.ensureMutable();
        int n = this.count;
        int n2 = (objectArray = (Object[])this.elements).length;
        if (n == n2) {
            // Growth matches the insert path: count 10 gives a new length of 16.
            objectArray = Arrays.copyOf(objectArray, this.count * 3 / 2 + 1);
            this.elements = (E[]) objectArray;
        }
        objectArray = this.elements;
        // Post-increment stores at the old count, then count covers the new element.
        int n3 = this.count++;
        objectArray[n3] = e;
        ++this.modCount;
        return true;
    }
}
