/*
 * Feature check backed by one remote boolean flag created with a default of true; isEnabled
 * returns the flag's current value on each call.
 */
package unnamed;

public final class SessionFlags implements FeatureCheck {
    @Deprecated
    public static final RemoteFlag BACKGROUND_ENGAGEMENT_FLAG = FlagFactory.MEASUREMENT.createBoolean("measurement.client.sessions.enable_fix_background_engagement", true);

    @Override
    public final boolean isEnabled() {
        return ((Boolean) BACKGROUND_ENGAGEMENT_FLAG.get()).booleanValue();
    }
}
