/*
 * Holds one m01 constant, CLIENT_TELEMETRY, and ALL, an array that contains only it.
 */
package unnamed;

public final class TelemetryEventHolder {
    public static final m01 CLIENT_TELEMETRY = new m01("CLIENT_TELEMETRY", -1, 1L, false);
    public static final m01[] ALL = new m01[]{CLIENT_TELEMETRY};
}
