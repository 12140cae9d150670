/*
 * Builds a list lazily by resolving each property of the source collection against the held
 * transform. Nothing is computed until invoke is called, and each call builds a new ResultList.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class MappedListSupplier implements Function0 {
    
    public final PropertyCollection source;
    public final TypeRefHolder transform;

    public MappedListSupplier(PropertyCollection source, TypeRefHolder transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Object invoke() {
        PropertyCollection source = this.source;
        TypeRefHolder transform = this.transform;
        Iterable iterable = source.getProperties();
        ResultList collection = new ResultList<>();
        for (Object item : iterable) {
            // The cast assumes every property is a PropertyDescriptor2; any other element throws
            // ClassCastException.
            collection.add(((PropertyDescriptor2) item).resolve(transform));
        }
        return collection;
    }
    
}
