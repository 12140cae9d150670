/*
 * Synchronized cache bounded by the summed entry sizes. It evicts the least recently accessed
 * entries once the total exceeds maxSize; subclasses weight entries through getItemSize and
 * observe removals through onEvicted.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<T, Y> {
    public final LinkedHashMap<T, Entry<Y>> map;
    public final long maxSize;
    public long size;

    public static final class Entry<Y> {
        public final Y value;
        public final int size;

        public Entry(int size, Y value) {
            this.value = value;
            this.size = size;
        }
    }

    public LruCache(long maxSize) {
        // The access-order flag makes each get or put move its key to the end, so trimTo's
        // iterator meets the least recently used key first.
        this.map = new LinkedHashMap(100, 0.75f, true);
        this.maxSize = maxSize;
    }

    public final synchronized Y get(T key) {
        Entry<Y> entry = this.map.get(key);
        if (entry == null) {
            return null;
        }
        return entry.value;
    }

    public int getItemSize(Y item) {
        return 1;
    }

    public void onEvicted(T key, Y item) {
    }

    public final synchronized Y put(T key, Y item) {
        int itemSize = getItemSize(item);
        // An item as large as the whole cache is never stored: it goes straight to onEvicted, and
        // any entry already under the key stays.
        if (itemSize >= this.maxSize) {
            onEvicted(key, item);
            return null;
        }
        if (item != null) {
            this.size += itemSize;
        }
        Entry<Y> previous = this.map.put(key, item == null ? null : new Entry<>(itemSize, item));
        if (previous != null) {
            this.size -= previous.size;
            if (!previous.value.equals(item)) {
                onEvicted(key, previous.value);
            }
        }
        trimTo(this.maxSize);
        return previous != null ? previous.value : null;
    }

    public final synchronized void trimTo(long limit) {
        // For example, with maxSize 3 and unit sizes, a fourth distinct put raises size to 4 and
        // removes the oldest key.
        while (this.size > limit) {
            Iterator<Map.Entry<T, Entry<Y>>> it = this.map.entrySet().iterator();
            Map.Entry<T, Entry<Y>> next = it.next();
            Entry<Y> value = next.getValue();
            this.size -= value.size;
            T key = next.getKey();
            it.remove();
            onEvicted(key, value.value);
        }
    }
}
