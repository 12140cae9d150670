/*
 * Defines a set of Element objects that can be iterated and searched by NodePath, with a shared
 * empty instance and static helpers. In EMPTY, contains goes through SetHelpers.hasMatch, which
 * calls find, so contains is true only when find returns non-null. SetHelpers.findFirst performs a
 * linear scan for implementations that have no faster lookup.
 */
package unnamed;

import java.util.Iterator;

public interface ElementSet extends Iterable<Element>, t12 {
   Element find(NodePath query);

   boolean isEmpty();

   boolean contains(NodePath query);

   public static final class EmptyHolder {
      public static final ElementSet EMPTY = new ElementSet() {
         @Override
         public Element find(NodePath query) {
            return null;
         }

         @Override
         public boolean isEmpty() {
            return true;
         }

         @Override
         public Iterator<Element> iterator() {
            return jv0.s;
         }

         @Override
         public boolean contains(NodePath query) {
            // EMPTY.find always returns null, so this is always false.
            return SetHelpers.hasMatch(this, query);
         }

         @Override
         public String toString() {
            return "EMPTY";
         }
      };
   }

   public static final class SetHelpers {
      public static boolean hasMatch(ElementSet set, NodePath query) {
         return set.find(query) != null;
      }

      /**
       * Walks the set in iteration order and returns the first element whose path passes the kq1.a
       * check against the query, or null if none does.
       */
      public static Element findFirst(ElementSet set, NodePath query) {
         Iterator<Element> iterator = set.iterator();

         Object match;
         while (true) {
            if (iterator.hasNext()) {
               Object element = iterator.next();
               if (!kq1.a(((Element)element).getPath(), query)) {
                  continue;
               }

               match = element;
               break;
            }

            // Reached only once the iterator is exhausted without a match.
            match = null;
            break;
         }

         return (Element)match;
      }
   }
}
