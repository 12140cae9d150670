/*
 * Maps ExtensionKey values to lc1.e entries, held either in a growable HashMap or, with the int
 * constructor, in the immutable empty map. getInstance sets one shared registry lazily, using
 * double-checked locking. It first tries a static getEmptyRegistry method on the class in nz0.a by
 * reflection, and otherwise settles on EMPTY_INSTANCE.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtensionRegistry {
    /**
     * volatile lets the unlocked read in getInstance see a fully built registry once another
     * thread has published it.
     */
    public static volatile ExtensionRegistry instance;
    public static final ExtensionRegistry EMPTY_INSTANCE =
            new ExtensionRegistry(0);
    public final Map<ExtensionKey, lc1.e<?, ?>> extensions;

    public ExtensionRegistry() {
        this.extensions = new HashMap<>();
    }

    /**
     * The argument is never read; it only selects the empty-map variant, on which any put throws
     * UnsupportedOperationException.
     */
    public ExtensionRegistry(int ignored) {
        this.extensions = Collections.EMPTY_MAP;
    }

    public static ExtensionRegistry getInstance() {
        y73 ignored = y73.c;
        ExtensionRegistry registry = instance;
        if (registry == null) {
            synchronized (ExtensionRegistry.class) {
                // Read again under the lock, so a thread that waited does not replace a registry
                // set in the meantime.
                registry = instance;
                if (registry == null) {
                    Class factory = nz0.a;
                    registry = null;
                    if (factory != null) {
                        // Falls back to the empty registry when the reflective lookup fails.
                        try {
                            registry = (ExtensionRegistry) factory.getDeclaredMethod("getEmptyRegistry", (Class[]) null)
                                    .invoke(null, (Object[]) null);
                        } catch (Exception e) {}
                    }
                    if (registry == null) {
                        registry = EMPTY_INSTANCE;
                    }
                    instance = registry;
                }
            }
        }
        return registry;
    }

    public static final class ExtensionKey {
        public final Object identity;
        public final int number;

        public ExtensionKey(int number, xi2 identity) {
            this.identity = identity;
            this.number = number;
        }

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof ExtensionKey)) {
                return false;
            }
            ExtensionKey other = (ExtensionKey) obj;
            // identity is compared by reference rather than equals, and hashCode uses
            // identityHashCode to agree with that.
            return identity == other.identity && number == other.number;
        }

        @Override
        public final int hashCode() {
            // Example: identity hash 10 and number 3 give 10 * 65535 + 3 = 655353; large products
            // simply wrap.
            return System.identityHashCode(identity) * 65535 + number;
        }
    }
}
