/*
 * Resolves the measurement app id for a Context on first use and caches it in
 * MeasurementConfig.cachedAppId, so later calls return the cached value without locking.
 */
package unnamed;

import android.content.Context;

public final class MeasurementAppIdProvider implements ApplyFunction {
    public static final MeasurementAppIdProvider INSTANCE = new MeasurementAppIdProvider();

    @Override
    public final Object apply(Object obj) {
        Context context = (Context) obj;
        String appId = MeasurementConfig.cachedAppId;
        if (appId == null) {
            String resolved;
            // Double-checked lazy initialization of the cached app id
            synchronized (MeasurementConfig.class) {
                // Reading again inside the lock lets a thread that lost the race reuse the value
                // another thread stored, so resolve runs only once.
                resolved = MeasurementConfig.cachedAppId;
                if (resolved == null) {
                    resolved = AppIdResolver.resolve(context, "com.google.android.gms.measurement");
                    MeasurementConfig.cachedAppId = resolved;
                }
            }
            return resolved;
        }
        return appId;
    }
}
