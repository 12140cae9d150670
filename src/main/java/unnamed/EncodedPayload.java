/*
 * Immutable pair of an encoded byte array and its integer type tag.
 */
package unnamed;

public final class EncodedPayload {
    public final int type;
    public final byte[] payload;

    public EncodedPayload(byte[] payload, int type) {
        this.type = type;
        this.payload = payload;
    }
}
