/*
 * Immutable set of six long-packed colors with value equality. equals compares each pair through
 * ColorValue.valuesEqual, and hashCode folds all six into one int with a multiplier of 31.
 */
package unnamed;

import kotlin.ULong;

public final class ColorScheme3 {
    public final long primary;
    public final long onPrimary;
    public final long secondary;
    public final long onSecondary;
    public final long background;
    public final long surface;

    public ColorScheme3(long j, long j2, long j3, long j4, long j5, long j6) {
        this.primary = j;
        this.onPrimary = j2;
        this.secondary = j3;
        this.onSecondary = j4;
        this.background = j5;
        this.surface = j6;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test alone already rejects null and every other type.
        if (obj == null || !(obj instanceof ColorScheme3)) {
            return false;
        }
        ColorScheme3 colorScheme = (ColorScheme3) obj;
        // All six pairs must match; the check stops at the first mismatch.
        if (!ColorValue.valuesEqual(this.primary, colorScheme.primary) || !ColorValue.valuesEqual(this.onPrimary, colorScheme.onPrimary) || !ColorValue.valuesEqual(this.secondary, colorScheme.secondary) || !ColorValue.valuesEqual(this.onSecondary, colorScheme.onSecondary) || !ColorValue.valuesEqual(this.background, colorScheme.background) || !ColorValue.valuesEqual(this.surface, colorScheme.surface)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int stable = ColorValue.stable;
        // The hash starts from primary's hash times 31, then HashCodes.hashLong folds in
        // onPrimary, secondary, onSecondary and background in that order, each time with 31 and
        // the running value.
        int iHashLong = HashCodes.hashLong(HashCodes.hashLong(HashCodes.hashLong(HashCodes.hashLong(Long.hashCode(this.primary) * 31, 31, this.onPrimary), 31, this.secondary), 31, this.onSecondary), 31, this.background);
        ULong.Companion companion = ULong.Companion;
        // surface is added last, with no further multiplier.
        return Long.hashCode(this.surface) + iHashLong;
    }
}
