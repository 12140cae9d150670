/*
 * Lazily picks the provider from the registry's registered providers. A single registered provider
 * is returned as it is, several are wrapped in a CompositeProvider, and an empty list goes to
 * JsonUtils.fail.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class DependencyProviderLazy implements Function0 {

    public final ProviderRegistry holder;

    public DependencyProviderLazy(ProviderRegistry holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        List delegates = (List) holder.registeredProviders.getValue();
        int result = delegates.size();
        if (result != 0) {
            // Several providers are combined; a single one is used directly.
            return result != 1
                    ? new ProviderRegistry.CompositeProvider(delegates)
                    : (RegisteredProvider) ListHelper.single(delegates);
        }
        // Only an empty provider list reaches this point; the null return comes after the fail
        // call.
        JsonUtils.fail("No providers registered. Please provide a dependency or register provider explicitly");
        return null;
    }
}
