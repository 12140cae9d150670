/*
 * Exposes a boolean feature flag, registered with a default of false, as a condition whose test
 * reads the flag's current value.
 */
package unnamed;

public final class DeepLinkReferrerFlag implements BooleanCondition {

    @Deprecated
    public static final FlagValue FLAG =
            FlagRegistry.DEFAULT.createFlag("measurement.sdk.collection.last_deep_link_referrer_campaign2", false);

    @Override
    public final boolean test() {
        return (Boolean) FLAG.get();
    }
}
