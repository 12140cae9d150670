/*
 * Implements membership and removal for a map entry set by delegating to a backing hash table. A
 * candidate counts only if it is a Map.Entry whose key is in the table and whose stored value
 * equals the entry's value. Both methods cast this object to EntrySet to reach that table, so they
 * work only through that subclass.
 */
package unnamed;

import java.util.Map;

public abstract class AbstractMapEntrySet<E extends Map.Entry<? extends K, ? extends V>, K, V> extends CountedAbstractSet<E> {

   @Override
   public final boolean contains(Object element) {
      if(!(element instanceof Map.Entry)) {
         return false;
      } else {
         Map.Entry entry = (Map.Entry)element;
         HashTable table = ((EntrySet)this).table;
         table.getClass();
         int index = table.indexOf(entry.getKey());
         if(index < 0) {
            return false;
         } else {
            Object[] values = table.values;
            values.getClass();
            return KotlinUtils.areEqual(values[index], entry.getValue());
         }
      }
   }

   @Override
   public final boolean remove(Object element) {
      if(!(element instanceof Map.Entry)) {
         return false;
      } else {
         Map.Entry entry = (Map.Entry)element;
         HashTable table = ((EntrySet)this).table;
         table.getClass();
         // The table's modification check runs before the key lookup, so even an entry that turns
         // out not to match still goes through it.
         table.checkModification();
         int index = table.indexOf(entry.getKey());
         if(index >= 0) {
            Object[] values = table.values;
            values.getClass();
            // A matching key alone is not enough. An entry with the right key but a different
            // value leaves the table unchanged and returns false.
            if(!KotlinUtils.areEqual(values[index], entry.getValue())) {
               return false;
            } else {
               table.removeAt(index);
               return true;
            }
         } else {
            return false;
         }
      }
   }
}
