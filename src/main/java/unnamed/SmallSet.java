/*
 * A set whose storage changes with its size: nothing for 0 elements, the element itself for 1, an
 * Object[] for 2 to 4 and a LinkedHashSet from 5 on. add, contains and iterator each branch on the
 * same size limits, so a change to any limit must be made in all three. count is the size; only
 * add raises it, and only on a real insertion, while clear resets both fields. Elements come back
 * in insertion order.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SmallSet<T> extends e2<T> {
    public static final int EMPTY_SIZE = 0;
    /**
     * Holds null, a single element, an Object[] whose length always equals count, or a Set,
     * according to count.
     */
    public Object storage;
    public int count;

    @Override
    public final int getSize() {
        return count;
    }

    @Override
    public final boolean add(T obj) {
        // The first element is stored as it is, with no array.
        if (size() == 0) {
            storage = obj;
        } else if (size() == 1) {
            if (kq1.a(storage, obj)) {
                return false;
            }
            // A second distinct element turns storage into a two-element array.
            storage = new Object[]{storage, obj};
        } else {
            int size = size();
            Object current = storage;
            if (size < 5) {
                current.getClass();
                Object[] objArray = (Object[]) current;
                // A non-negative result from je.I counts as already present, and nothing changes.
                if (je.I(obj, objArray) >= 0) {
                    return false;
                }
                Object newStorage;
                // Beyond four elements the storage switches to a hash set.
                if (size() == 4) {
                    // Example: [a, b, c, d] plus e copies the four into a LinkedHashSet and adds
                    // e, giving five elements in insertion order and a count of 5.
                    Object[] objArr2 = Arrays.copyOf(objArray, objArray.length);
                    LinkedHashSet linkedHashSet = new LinkedHashSet<>(ff2.g(objArr2.length));
                    newStorage = linkedHashSet;
                    je.P(objArr2, linkedHashSet);
                    linkedHashSet.add(obj);
                } else {
                    // Example: [a, b, c] plus d becomes [a, b, c, d], with d in the new last slot
                    // and a count of 4.
                    Object[] objArr2 = Arrays.copyOf(objArray, size() + 1);
                    newStorage = objArr2;
                    objArr2[objArr2.length - 1] = obj;
                }
                storage = newStorage;
            } else {
                current.getClass();
                // A false result from add means the element was already there, so count stays as
                // it is.
                if (!zf4.b(current).add(obj)) {
                    return false;
                }
            }
        }
        // Reached only after a real insertion, because every duplicate path has already returned
        // false.
        this.count = size() + 1;
        return true;
    }

    @Override
    public final void clear() {
        // Dropping storage releases the old array or set at once.
        this.storage = null;
        this.count = 0;
    }

    @Override
    public final boolean contains(Object obj) {
        // Follows the same size limits as add.
        if (size() == 0) {
            return false;
        }
        if (size() == 1) {
            return kq1.a(storage, obj);
        }
        int size = size();
        Object current = storage;
        if (size < 5) {
            current.getClass();
            return je.I(obj, (Object[]) current) >= 0;
        } else {
            current.getClass();
            return ((Set) current).contains(obj);
        }
    }

    @Override
    public final Iterator<T> iterator() {
        if (size() == 0) {
            return Collections.EMPTY_SET.iterator();
        } else if (size() == 1) {
            Object singleObject = storage;
            return new SingletonIterator(singleObject);
        } else {
            int s = size();
            Object obj = storage;
            if (s < 5) {
                obj.getClass();
                Object[] objArray = (Object[]) obj;
                // Iterating the whole array is correct because its length equals count.
                return new ArrayIterator(objArray);
            } else {
                obj.getClass();
                // From five elements on, iteration is handed to the stored set.
                return zf4.b(obj).iterator();
            }
        }
    }

    public static final class ArrayIterator<T> implements Iterator<T>, t12 {
        public final wd delegate;

        public ArrayIterator(T[] objArray) {
            this.delegate = new wd((Object[]) objArray);
        }

        @Override
        public final boolean hasNext() {
            return this.delegate.hasNext();
        }

        @Override
        public final T next() {
            return (T) this.delegate.next();
        }

        @Override
        public final void remove() {
            // The set cannot be changed through its array or single-element iterators.
            throw new UnsupportedOperationException();
        }
    }

    public static final class SingletonIterator<T> implements Iterator<T>, t12 {

        public final T value;
        /**
         * True until next has returned the value once.
         */
        public boolean pending;

        public SingletonIterator(T t) {
            this.value = t;
            this.pending = true;
        }

        @Override
        public final boolean hasNext() {
            return this.pending;
        }

        @Override
        public final T next() {
            if (this.pending) {
                this.pending = false;
                return this.value;
            }
            // A call past the one value reaches pr.c() and then returns null.
            pr.c();
            return null;
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException();
        }
    }
}
