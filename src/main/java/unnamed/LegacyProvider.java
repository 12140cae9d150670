/*
 * A deprecated bridge whose getProvider simply delegates to the implementer's provideDefault.
 */
package unnamed;

@Deprecated
public interface LegacyProvider extends ProviderHolder2 {
    @Override
    default ValueProvider getProvider() {
        return provideDefault();
    }

    ValueProvider provideDefault();
}
