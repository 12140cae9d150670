/*
 * Shared singleton supplier; get returns the DefaultFlagValues held in its Holder, typed as
 * FlagValues.
 */
package unnamed;

public final class HolderProvider implements ValueSupplier {
    public static final HolderProvider instance = new HolderProvider();

    public final InstanceSuppliers.Holder store = new InstanceSuppliers.Holder(new DefaultFlagValues());

    @Override
    public final Object get() {
        return (FlagValues) this.store.instance;
    }
}
