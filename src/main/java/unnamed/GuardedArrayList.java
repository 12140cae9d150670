/*
 * Keeps a growable list in an Object array whose first size slots are the contents and whose
 * remaining slots are spare capacity. Each mutator calls ensureIsMutable first and bumps modCount
 * after changing state. ArraySizing.grow picks the new length whenever the array is full. equals
 * and hashCode work element by element, and equals compares backing arrays directly when the other
 * list is also of this class.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.RandomAccess;

public final class GuardedArrayList<E> extends AbstractMutableList<E>
        implements RandomAccess {

    public static final Object[] EMPTY_ARRAY = new Object[0];

    public static final GuardedArrayList EMPTY_LIST =
            new GuardedArrayList<>(EMPTY_ARRAY, 0, false);

    public Object[] elements;
    public int size;

    public GuardedArrayList() {
        this(EMPTY_ARRAY, 0, true);
    }

    /**
     * Stores the given array itself rather than a copy, so size must not exceed elements.length.
     */
    public GuardedArrayList(Object[] elements, int size, boolean isMutable) {
        super(isMutable);
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final boolean add(E element) {
        ensureIsMutable();
        int size = this.size;
        Object[] elements = this.elements;
        // A full array is replaced by a larger copy before the write, including the shared
        // zero-length one, so EMPTY_ARRAY is never written here.
        if (size == elements.length) {
            this.elements = elements =
                    Arrays.copyOf(this.elements, ArraySizing.grow(size, 3, 2, 1, 10));
        }
        elements[this.size++] = element;
        ++modCount;
        return true;
    }

    @Override
    public final void add(int index, E element) {
        ensureIsMutable();
        // An index equal to size is accepted and appends. The return leaves the list unchanged if
        // the error call comes back normally.
        if (index < 0 || index > size) {
            ListErrors.indexOutOfBounds(MessageBuilder.build(size, index, (byte) 13, "Index:", ", Size:"));
            return;
        }

        int newIndex = index + 1;
        Object[] elements = this.elements;
        int size = this.size;
        int elementsLength = elements.length;
        // With spare room the tail shifts right in place. For size 3, capacity 5 and index 1,
        // slots 1..2 move to 2..3 and then slot 1 takes the element.
        if (size < elementsLength) {
            System.arraycopy(elements,
                    index,
                    elements,
                    newIndex,
                    size - index);
        } else {
            // When the array is full, the prefix and the tail are copied into a new, larger array
            // with a one-slot gap at index.
            Object[] newElements =
                    new Object[ArraySizing.grow(elementsLength, 3, 2, 1, 10)];
            System.arraycopy(this.elements, 0, newElements, 0, index);
            System.arraycopy(this.elements, index, newElements, newIndex, this.size - index);
            this.elements = newElements;
        }
        this.elements[index] = element;
        ++this.size;
        ++modCount;
    }

    public final void checkIndex(int index) {
        if (index >= 0 && index < size) {
            return;
        }
        ListErrors.indexOutOfBounds(MessageBuilder.build(size, index, (byte) 13, "Index:", ", Size:"));
    }

    @Override
    public final boolean equals(
            Object o
    ) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof List)) {
            return false;
        }

        if (!(o instanceof RandomAccess)) {
            return super.equals(o);
        }

        List list = (List) o;

        int size = this.size;

        if (size != list.size()) return false;

        int i;
        if (o instanceof GuardedArrayList) {
            GuardedArrayList guardedArrayList = (GuardedArrayList) o;
            for (i = 0; i < size; i++) {
                if (!(elements[i]).equals(guardedArrayList.elements[i])) return false;
            }
        } else {
            for (i = 0; i < size; i++) {
                if (!(elements[i]).equals(list.get(i))) return false;
            }
        }
        return true;
    }

    @Override
    public final E get(int index) {
        checkIndex(index);
        return (E) elements[index];
    }

    @Override
    public final int hashCode() {
        int result = 1;
        int size = this.size;
        for (int i = 0; i < size; i++) {
            // This is the same 31-based fold as List.hashCode. Element hashes 2 and 5 give 31*1+2
            // = 33, then 31*33+5 = 1028.
            result = 31 * result + elements[i].hashCode();
        }
        return result;
    }

    @Override
    public final E remove(int index) {
        ensureIsMutable();
        checkIndex(index);
        Object[] elements = this.elements;
        Object element = elements[index];
        // This counts the elements after index. For size 4 and index 1 it is 2, so slots 2..3 move
        // to 1..2. Removing the last element moves nothing.
        int numMoved = this.size - index - 1;
        if (numMoved > 0) System.arraycopy(elements, index + 1, elements, index, numMoved);
        --this.size;
        ++modCount;
        return (E) element;
    }

    @Override
    public final E set(int index, E element) {
        ensureIsMutable();
        checkIndex(index);
        Object[] elements = this.elements;
        Object oldValue = elements[index];
        elements[index] = element;
        ++modCount;
        return (E) oldValue;
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final CopyableList copyWithCapacity(int capacity) {
        // The new array has exactly capacity slots, so capacity must be at least size to keep
        // every element. A capacity of 0 can only pass with size 0, and then it reuses EMPTY_ARRAY
        // instead of allocating.
        if (capacity >= this.size) {
            Object[] newElements;
            if (capacity == 0) {
                newElements = EMPTY_ARRAY;
            } else {
                newElements = Arrays.copyOf(this.elements, capacity);
            }
            return new GuardedArrayList<E>(newElements, this.size, true);
        } else {
            Checks.fail();
            return null;
        }
    }

}
