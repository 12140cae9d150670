/*
 * Exposes two boolean measurement-service flags. Each is created once in the static initializer
 * with a default of true, and its current value is read on every call.
 */
package unnamed;

public final class ServiceFlags implements SafelistFlags {
    @Deprecated
    public static final FlagValue storeNullSafelistFlag;
    @Deprecated
    public static final FlagValue storeSafelistFlag;

    @Override
    public final boolean shouldStoreNullSafelist() {
        return (Boolean) ServiceFlags.storeNullSafelistFlag.get();
    }

    @Override
    public final boolean shouldStoreSafelist() {
        return (Boolean) ServiceFlags.storeSafelistFlag.get();
    }

    static {
        // MeasurementConfig.flagFactory has to be set before this class initializes, since both
        // flags are created from it.
        FlagFactory factory = MeasurementConfig.flagFactory;

        storeNullSafelistFlag = factory.createBoolean("measurement.service.store_null_safelist", true);
        storeSafelistFlag = factory.createBoolean("measurement.service.store_safelist", true);
    }
}
