/*
 * Inline value type around a long holding four 15-bit fields. EMPTY packs four zeros, leaving only
 * the sign bit, so it equals Long.MIN_VALUE.
 */
package unnamed;

import kotlin.jvm.JvmInline;

@JvmInline
public final class PackedSlots {
    public static final int ZERO = 0;
    public static final long EMPTY = Packer.pack(0, 0, 0, 0);

    // Packs four 15-bit values into one long, with the sign bit set.
    public static final class Packer {
        public static final int unpack(int index, long packed) {
            // Field i starts at bit 15 * i; index 2 reads bits 30 to 44.
            long offset = (long)index * 15;
            return (int)(packed >> (int)offset) & 32767;
        }

        public static final long pack(int size0, int size1, int size2, int size3) {
            // Each argument is masked with 32767 before shifting, so 32768 is stored as 0 and
            // cannot spill into the next field.
            return (long)(size1 & 32767) << 15 | (long)(size0 & 32767) | (long)(size2 & 32767) << 30 | (long)(size3 & 32767) << 45 | Long.MIN_VALUE;
        }
    }

}
