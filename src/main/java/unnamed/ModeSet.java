/*
 * Kotlin inline value class wrapping a long mode code; equality and hashing use the raw bits only.
 */
package unnamed;

import kotlin.jvm.JvmInline;

@JvmInline
public final class ModeSet {
    public final long bits;

    public ModeSet(long j) {
        this.bits = j;
    }

    public static final boolean areEqual(long j, long j2) {
        return j == j2;
    }

    public static String asString(long j) {
        // Only 0, 1L << 32 and 2L << 32 have names, e.g. 4294967296 prints Sp, while 1 prints
        // Invalid.
        return areEqual(j, 0L) ? "Unspecified" : areEqual(j, 4294967296L) ? "Sp" : areEqual(j, 8589934592L) ? "Em" : "Invalid";
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof ModeSet) && this.bits == ((ModeSet) other).bits;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.bits);
    }

    @Override
    public final String toString() {
        return asString(this.bits);
    }
}
