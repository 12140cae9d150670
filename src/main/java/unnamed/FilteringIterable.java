/*
 * A lazy filtered view of a sequence. Its iterators keep only elements whose predicate result
 * equals matchValue, so false turns it into an exclusion filter. Nothing is evaluated until
 * iteration starts.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class FilteringIterable<T> implements Sequence<T> {
   public final boolean matchValue;
   public final Function1<T, Boolean> predicate;
   public final Sequence<T> source;

   public FilteringIterable(Sequence<? extends T> source, boolean matchValue, Function1<? super T, Boolean> predicate) {
      // A null predicate fails here with NullPointerException rather than later during iteration.
      predicate.getClass();
      this.source = (Sequence<T>)source;
      this.matchValue = matchValue;
      this.predicate = (Function1<T, Boolean>)predicate;
   }

   @Override
   public final Iterator<T> iterator() {
      return new FilteringIterator(this);
   }
}
