/*
 * Pairs a byte array with a count, both stored exactly as passed.
 */
package unnamed;

public final class ByteBlock {
    public final int count;
    public final byte[] data;

    public ByteBlock(byte[] data, int count) {
        this.count = count;
        this.data = data;
    }
}
