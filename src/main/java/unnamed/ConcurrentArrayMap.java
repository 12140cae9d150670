/*
 * Keeps an indexed collection as the backing store of an array map and builds diagnostic text for
 * when the map's size is found to be inconsistent. The message lists each element with its
 * position and with the entry of the shared Registry map whose value equals that position.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ConcurrentArrayMap<K, T> extends ArrayMapBase<K, T> {
    public IndexedCollection<T> backing;

    /**
     * The message gives the size i followed by str, then the collection's runtime class, then a
     * bracketed listing. For example, element x at index 0 whose registry entry has key k yields
     * the line "  k=0[0]: x", or "  null[0]: x" if no entry has value 0.
     */
    public static String buildRaceConditionMessage(IndexedCollection indexedCollection, int i, String str) {
        StringBuilder sb = new StringBuilder("Race condition happened, the size of ArrayMap is " + i + str + "`");
        sb.append('\n');
        sb.append("Type: " + String.valueOf(indexedCollection.getClass()));
        sb.append('\n');
        StringBuilder sb2 = new StringBuilder();
        ConcurrentHashMap registryMap = (ConcurrentHashMap) Registry.INSTANCE.backing;
        sb2.append("[\n");
        ArrayList arrayList = new ArrayList(Lists.initialCapacity(indexedCollection, 10));
        Iterator it = indexedCollection.iterator();
        int i2 = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = i2 + 1;
            Object matchingEntry = null;
            // A negative counter means the index has wrapped past Integer.MAX_VALUE;
            // IndexChecks.throwIndexOverflow handles that case and throw null ends this path.
            if (i2 < 0) {
                IndexChecks.throwIndexOverflow();
                throw null;
            }
            // the registry entry whose value is this index, or null
            for (Object entry : registryMap.entrySet()) {
                // Each element scans the whole registry, so the cost grows with collection size
                // times registry size. The first entry whose value equals the index wins, and
                // every value must be a Number or the cast fails.
                if (((Number) ((Map.Entry) entry).getValue()).intValue() == i2) {
                    matchingEntry = entry;
                    break;
                }
            }
            sb2.append("  " + (Map.Entry) matchingEntry + "[" + i2 + "]: " + next);
            sb2.append('\n');
            arrayList.add(sb2);
            i2 = nextIndex;
        }
        sb2.append("]");
        sb2.append('\n');
        sb.append("Content: " + ((Object) sb2));
        sb.append('\n');
        return sb.toString();
    }

    @Override // unnamed.ArrayMapBase
    public final IndexedCollection<T> getBacking() {
        return this.backing;
    }
}
