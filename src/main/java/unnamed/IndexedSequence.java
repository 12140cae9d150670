/*
 * Lazily maps a SourceSequence by passing each element and its zero-based position to a Transform,
 * yielding what the Transform returns. Each iterator() call builds a fresh IndexingIterator with
 * its own counter, so repeated walks restart at index 0.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedSequence<T, R> implements Sequence<R> {

    public final SourceSequence sequence;
    public final Transform transformer;

    public IndexedSequence(SourceSequence sourceSequence, Transform transform) {
        this.sequence = sourceSequence;
        this.transformer = transform;
    }

    @Override
    public final Iterator<R> iterator() {
        final class IndexingIterator implements Iterator<R>, KMappedMarker {

            public int index;
            public final Iterator<T> iterator;

            public IndexingIterator() {
                this.iterator = new SourceSequence.SequenceIterator(IndexedSequence.this.sequence);
            }

            @Override
            public final boolean hasNext() {
                return this.iterator.hasNext();
            }

            @Override
            public final R next() {
                Transform transform = IndexedSequence.this.transformer;
                // The index is read and then incremented. Past Integer.MAX_VALUE it wraps
                // negative, and throwIndexOverflow is raised instead of giving the transform a
                // negative index.
                int i = this.index;
                this.index = i + 1;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                return (R) transform.invoke(Integer.valueOf(i), this.iterator.next());
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new IndexingIterator();
    }
}
