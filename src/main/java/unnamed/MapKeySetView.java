/*
 * A key-set view over HashMapImpl. Size and membership read the map's delegate, while clear,
 * removal and iteration go through the map itself. Adding a key alone is rejected with
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public final class MapKeySetView<K, V> extends CountedAbstractSet<K> {
   public final HashMapImpl<K, V> map;

   public MapKeySetView(HashMapImpl<K, V> map) {
      this.map = map;
   }

   @Override
   public final boolean add(K key) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void clear() {
      this.map.clear();
   }

   @Override
   public final boolean contains(Object key) {
      return this.map.delegate.containsKey(key);
   }

   @Override
   public final int getSize() {
      return this.map.delegate.size();
   }

   @Override
   public final Iterator<K> iterator() {
      return new KeyIterator<>(this.map);
   }

   @Override
   public final boolean remove(Object key) {
      HashMapImpl<K, V> map = this.map;
      // Checks the delegate first, so the method returns true only when the key was present before
      // removal.
      if(map.delegate.containsKey(key)) {
         map.remove(key);
         return true;
      } else {
         return false;
      }
   }
}
