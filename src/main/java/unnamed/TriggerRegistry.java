/*
 * Keeps a cache that the owner's a_4 builds from an fy bound to this registry. DEFAULT_KEYS is a
 * static key set built from one hy.
 */
package unnamed;

import java.util.Set;

public final class TriggerRegistry {
    public final gi2 cache;
    public static final Set<hy> DEFAULT_KEYS;
    public final hn0 owner;

    static {
        r61 name = w04.a.c.i();
        DEFAULT_KEYS = tx1.h(new hy(name.b(), name.a.g()));
    }

    public TriggerRegistry(hn0 owner) {
        this.owner = owner;
        // owner is assigned first, so the registry already holds it when this is handed to fy.
        this.cache = owner.a_4.f(new fy(0, this));
    }

    public static final class KeyEntry {
        public final hy key;
        public final xx value;

        public KeyEntry(hy key, xx value) {
            key.getClass();
            this.key = key;
            this.value = value;
        }

        @Override
        public final boolean equals(Object obj) {
            // Equality and hash use only key, so entries with the same key but different values
            // are equal and collapse to one in a hash set.
            return (obj instanceof KeyEntry) && kq1.a(this.key, ((KeyEntry) obj).key);
        }

        @Override
        public final int hashCode() {
            return this.key.hashCode();
        }
    }
}
