/*
 * Holds an atomic reference to one vl2 value and a yd map from vl2 to class lists, both empty at
 * construction.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ReflectionCache {
    public final AtomicReference<vl2> cachedKey;
    public final yd<vl2, List<Class<?>>> classesByKey;

    public ReflectionCache() {
        this.cachedKey = new AtomicReference<vl2>();
        this.classesByKey = new yd<vl2, List<Class<?>>>();
    }
}
