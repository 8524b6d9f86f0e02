/*
 * Builds a 22-character random id from the 16 bytes of a fresh UUID plus a 17th byte. The first
 * byte's high bits are replaced by a fixed flag before Base64 encoding.
 */
package unnamed;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class UniqueIdGenerator2 {
    public static final byte VERSION_FLAG = Byte.parseByte("01110000", 2);
    public static final byte LOW_NIBBLE_MASK = Byte.parseByte("00001111", 2);

    public static String generateRandomId() {
        UUID uuid = UUID.randomUUID();
        ByteBuffer buffer = ByteBuffer.wrap(new byte[17]);
        buffer.putLong(uuid.getMostSignificantBits());
        buffer.putLong(uuid.getLeastSignificantBits());
        byte[] bytes = buffer.array();
        byte b = bytes[0];
        // Keeps the first byte intact in the spare 17th slot before its high nibble is
        // overwritten.
        bytes[16] = b;
        bytes[0] = (byte) ((b & LOW_NIBBLE_MASK) | VERSION_FLAG);
        // The 22 characters kept cover 132 of the 136 encoded bits.
        return new String(Base64.encode(bytes, 11), Charset.defaultCharset()).substring(0, 22);
    }
}
