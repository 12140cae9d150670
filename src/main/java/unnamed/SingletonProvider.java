/*
 * Provider whose get returns the value held by a LazyProviders.Cached built around one
 * PredicateSource, cast to Predicate. INSTANCE shares a single wrapper.
 */
package unnamed;

public final class SingletonProvider implements InstanceProvider {
    public static final SingletonProvider INSTANCE = new SingletonProvider();

    public final LazyProviders.Cached doubleCheck;

    public SingletonProvider() {
        PredicateSource source = new PredicateSource();
        this.doubleCheck = new LazyProviders.Cached<>(source);
    }

    @Override
    public final Object get() {
        return (Predicate) doubleCheck.value;
    }
}
