/*
 * Reads the source iterator one element ahead, keeping the next accepted element in nextValue and
 * tracking progress in state. hasNext and next call advance only when state is -1, so repeated
 * hasNext calls never skip elements.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class FilteringIterator implements Iterator, KMappedMarker {
   public Object nextValue;
   public final FilteringIterable owner;
   // -1: not yet computed, 0: exhausted, 1: nextValue holds the next match
   public int state = -1;
   public final Iterator sourceIterator;

   public FilteringIterator(FilteringIterable owner) {
      this.owner = owner;
      this.sourceIterator = owner.source.iterator();
   }

   public final void advance() {
      while(true) {
         Iterator iterator = this.sourceIterator;
         if(iterator.hasNext()) {
            Object candidate = iterator.next();
            Function1 predicate = this.owner.predicate;
            // Skips candidates whose predicate result differs from matchValue. For example, with
            // matchValue false, an element for which the predicate returns true is dropped.
            if(((Boolean)predicate.invoke(candidate)).booleanValue() != this.owner.matchValue) {
               continue;
            }

            this.nextValue = candidate;
            this.state = 1;
            return;
         }

         // The source is exhausted. state stays 0, so later calls report no more elements without
         // touching the source again.
         this.state = 0;
         return;
      }
   }

   @Override
   public final boolean hasNext() {
      if(this.state == -1) {
         this.advance();
      }

      return this.state == 1;
   }

   @Override
   public final Object next() {
      if(this.state == -1) {
         this.advance();
      }

      if(this.state != 0) {
         Object value = this.nextValue;
         // Clears the held reference and resets state to -1, so the next hasNext or next call
         // fetches a fresh element.
         this.nextValue = null;
         this.state = -1;
         return value;
      } else {
         ResultFormatter.throwNoSuchElement();
         return null;
      }
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
