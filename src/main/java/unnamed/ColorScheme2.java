/*
 * Immutable set of six packed color values with value equality. Two schemes are equal only when
 * each color matches, and the hash is built from the same six fields, so equal schemes hash alike.
 */
package unnamed;

import kotlin.ULong;

public final class ColorScheme2 {
    public final long primary;
    public final long secondary;
    public final long tertiary;
    public final long background;
    public final long surface;
    public final long error;

    public ColorScheme2(long primary, long secondary, long tertiary, long background, long surface, long error) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.background = background;
        this.surface = surface;
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another ColorScheme2 can be equal; null and any other type give false.
        if (obj == null || !(obj instanceof ColorScheme2)) {
            return false;
        }
        ColorScheme2 colorScheme = (ColorScheme2) obj;
        // The colors are compared with ColorValue.isSameColor in declaration order, and the first
        // mismatch returns false without checking the rest.
        if (!ColorValue.isSameColor(this.primary, colorScheme.primary)) {
            return false;
        }
        if (!ColorValue.isSameColor(this.secondary, colorScheme.secondary)) {
            return false;
        }
        if (!ColorValue.isSameColor(this.tertiary, colorScheme.tertiary)) {
            return false;
        }
        if (!ColorValue.isSameColor(this.background, colorScheme.background)) {
            return false;
        }
        if (!ColorValue.isSameColor(this.surface, colorScheme.surface)) {
            return false;
        }
        if (!ColorValue.isSameColor(this.error, colorScheme.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int marker = ColorValue.defaultValue;
        ULong.Companion companion = ULong.Companion;
        // Folds the first five colors into a running hash, starting from primary's hash times 31
        // and passing 31 to FunctionalHelper.hashLong at each step. The error color is then added
        // without a multiplier.
        int hashLong = FunctionalHelper.hashLong(FunctionalHelper.hashLong(FunctionalHelper.hashLong(FunctionalHelper.hashLong(Long.hashCode(this.primary) * 31, 31, this.secondary), 31, this.tertiary), 31, this.background), 31, this.surface);
        return Long.hashCode(this.error) + hashLong;
    }
}
