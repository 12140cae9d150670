/*
 * A singleton supplier whose get returns the DefaultFeatureSettings created in the constructor,
 * read from a fixed holder.
 */
package unnamed;

public final class SharedProvider implements ValueSupplier {
    public static final SharedProvider INSTANCE = new SharedProvider();
    public final ValueHolders.Fixed provider;

    public SharedProvider() {
        DefaultFeatureSettings settings = new DefaultFeatureSettings();
        provider = new ValueHolders.Fixed<>(settings);
    }

    @Override
    public final Object get() {
        return (FeatureSettings) provider.value;
    }
}
