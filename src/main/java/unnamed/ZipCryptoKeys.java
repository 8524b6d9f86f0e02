/*
 * Holds three 32-bit keys that updateKeys mixes with each byte, while nextKeyByte derives the next
 * stream byte from the third key. The keys start at zero until they are fed.
 */
package unnamed;

// Key state of the traditional ZIP stream cipher, updated with each plaintext byte.
public final class ZipCryptoKeys {
    public static final int[] CRC_TABLE;
    public final int[] keys = new int[3];

    static {
        // Lookup table shared by all instances. Each entry is its index shifted right eight times,
        // xored with a fixed constant whenever the bit shifted out is 1.
        int[] table = new int[256];
        CRC_TABLE = table;
        for (int i = 0; i < 256; i++) {
            int crc = i;
            for (int bit = 0; bit < 8; bit++) {
                if ((crc & 1) == 1) {
                    crc = (crc >>> 1) ^ -306674912;
                } else {
                    crc >>>= 1;
                }
            }
            table[i] = crc;
        }
    }

    public final byte nextKeyByte() {
        int[] keys = this.keys;
        // Bit 1 of the third key is forced on, and the result is bits 8 to 15 of i times (i xor
        // 1). For a zero key, i is 2 and 2 × 3 = 6, so the byte is 0.
        int i = keys[2] | 2;
        return (byte) (((i * (i ^ 1)) >>> 8) & 255);
    }

    public final void updateKeys(byte b) {
        int[] keys = this.keys;
        int key0 = keys[0];
        // key0 takes a table-driven byte step. key1 adds the low byte of the new key0, then takes
        // a multiply-plus-one step with 32-bit wraparound. key2 then takes the table step with
        // key1's top byte.
        keys[0] = CRC_TABLE[(key0 ^ b) & 255] ^ key0 >>> 8;
        keys[1] = keys[1] + (keys[0] & 255);
        keys[1] = (keys[1] * 134775813) + 1;
        int key2 = keys[2];
        // Casting the top byte of key1 to byte sign-extends it, but the mask after the xor keeps
        // the index between 0 and 255.
        keys[2] = CRC_TABLE[(key2 ^ (byte) (keys[1] >> 24)) & 255] ^ key2 >>> 8;
    }
}
