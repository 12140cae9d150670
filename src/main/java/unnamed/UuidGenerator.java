/*
 * Produces a 22-character URL-safe Base64 id from a random UUID. The first byte's high bits are
 * overwritten with fixed bits, and that byte's original value is kept in an extra seventeenth
 * byte.
 */
package unnamed;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class UuidGenerator {
    
    public static final byte VERSION_BITS = Byte.parseByte("01110000", 2);
    public static final byte LOW_NIBBLE_MASK = Byte.parseByte("00001111", 2);
    
    public static String generateId() {
        final UUID uuid = UUID.randomUUID();
        // The buffer holds 17 bytes: 16 for the UUID plus the spare byte set below.
        final ByteBuffer buffer = ByteBuffer.wrap(new byte[17]);
        buffer.putLong(uuid.getMostSignificantBits());
        buffer.putLong(uuid.getLeastSignificantBits());
        final byte[] bytes = buffer.array();
        // Keeps the original first byte in the spare last byte before its high bits are replaced.
        bytes[16] = bytes[0];
        // Keeps the low four bits and puts VERSION_BITS in the upper bits.
        bytes[0] = (byte) ((bytes[0] & LOW_NIBBLE_MASK) | VERSION_BITS);
        final byte[] encoded = Base64.encode(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        // Seventeen bytes encode to 23 characters without padding. Taking 22 keeps 132 bits: all
        // 16 UUID bytes plus the top four bits of the spare byte.
        return new String(encoded, Charset.defaultCharset()).substring(0, 22);
    }
    
}
