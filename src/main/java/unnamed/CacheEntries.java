/*
 * Indexes the class entries of a package description by key, so a class can be found without
 * scanning the list. The constructor walks the class list once into a LinkedHashMap keyed by
 * ClassKeys.keyOf. find looks a key up and, on a hit, wraps the entry and its source info into a
 * ClassEntry.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CacheEntries implements ClassEntryFinder {
    public final NameTable keyFactory;
    public final FormatVersion backend;
    public final SourceLookup lookup;
    public final LinkedHashMap entriesByKey;

    public CacheEntries(PackageProto entries, NameTable keyFactory, FormatVersion backend, SourceLookup lookup) {
        this.keyFactory = keyFactory;
        this.backend = backend;
        this.lookup = lookup;
        Iterable classes = entries.classes;
        // getClass serves as a null check here and throws NullPointerException when there is no
        // class list.
        classes.getClass();
        int capacity = MapCapacity.forSize(CollectionHelper.sizeOrDefault(classes, 10));
        // The capacity never drops below 16, so small lists still get at least the default map
        // size.
        if (capacity < 16) capacity = 16;
        LinkedHashMap map = new LinkedHashMap<>(capacity);
        for (Object element : classes) {
            // Entries that share a key overwrite earlier ones, so the last one in list order wins.
            Object key = ClassKeys.keyOf(this.keyFactory, ((ClassProto) element).nameIndex);

            map.put(key, element);
        }
        this.entriesByKey = map;
    }

    @Override
    public ClassEntry find(ClassKey classKey) {
        classKey.getClass();
        ClassProto entry = (ClassProto) this.entriesByKey.get(classKey);
        // A miss returns null before the source lookup runs.
        if (entry == null) {
            return null;
        } else {
            SourceInfo source = (SourceInfo) this.lookup.invoke(classKey);
            NameTable keyFactory = this.keyFactory;
            FormatVersion backend = this.backend;
            return new ClassEntry(keyFactory, entry, backend, source);
        }
    }
}
