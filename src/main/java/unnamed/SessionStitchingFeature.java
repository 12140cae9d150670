/*
 * Reports whether the measurement session stitching token is enabled, read from a config flag
 * whose default is false.
 */
package unnamed;

public final class SessionStitchingFeature implements SessionStitchingFlags {

    @Deprecated
    public static final ConfigFlag SESSION_STITCHING_TOKEN_ENABLED =
            FlagFactory.DEFAULT.createFlag("measurement.session_stitching_token_enabled", false);

    @Override // unnamed.SessionStitchingFlags
    public final boolean isSessionStitchingTokenEnabled() {
        // The flag value is cast to Boolean and unboxed, so a null or non-Boolean value throws.
        return (Boolean) SESSION_STITCHING_TOKEN_ENABLED.get();
    }
}
