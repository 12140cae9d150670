/*
 * Holds one shared log tag, built once by Tags.of from "Data".
 */
package unnamed;

public final class DataTag {
    public static final String TAG = Tags.of("Data");
}
