/*
 * Writes values with the adapter for their run-time class when that is more specific than the
 * declared type, and reads with the declared delegate unchanged.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class RuntimeTypeAdapter<T> extends ValueAdapter<T> {
    public final JsonContext gson;
    public final ValueAdapter<T> delegate;
    public final Type declaredType;

    public RuntimeTypeAdapter(JsonContext gson, ValueAdapter<T> delegate, Type declaredType) {
        this.gson = gson;
        this.delegate = delegate;
        this.declaredType = declaredType;
    }

    @Override
    public final T read(JsonInput in) {
        return this.delegate.read(in);
    }

    @Override
    public final void write(JsonOutput out, T value) throws IOException {
        ValueAdapter<T> adapter = this.delegate;
        Type type = this.declaredType;
        Type runtimeType = type;
        // Only a non-null value with a plain Class or TypeVariable declared type is inspected; a
        // parameterized declared type or a null value keeps the delegate.
        if (value != null && ((type instanceof Class) || (type instanceof TypeVariable))) {
            runtimeType = value.getClass();
        }
        // Class objects are unique per class, so identity comparison suffices: declaring Dog and
        // writing a Dog skips the lookup.
        if (runtimeType != type) {
            ValueAdapter runtimeAdapter = this.gson.adapterFor(new TypeReference(runtimeType));
            // A non-reflective adapter for the run-time class wins outright; a reflective one is
            // used only when the declared adapter is reflective too, so a custom declared adapter
            // for Animal beats a reflective one for Dog.
            if (!(runtimeAdapter instanceof ReflectiveAdapters.BoundAdapter)) {
                adapter = runtimeAdapter;
            }
            else {
                // unwrap the declared adapter to see whether it is reflective as well
                ValueAdapter current = adapter;
                while (true) {
                    if (!(current instanceof DelegatingAdapter)) {
                        break;
                    }
                    ValueAdapter next = ((DelegatingAdapter) current).serializationDelegate();
                    // Stops when a delegating adapter returns itself, which would otherwise loop
                    // forever.
                    if (next == current) {
                        break;
                    } else {
                        current = next;
                    }
                }
                boolean delegateIsReflective = current instanceof ReflectiveAdapters.BoundAdapter;
                if (delegateIsReflective) {
                    adapter = runtimeAdapter;
                }
            }
        }
        adapter.write(out, value);
    }
}
