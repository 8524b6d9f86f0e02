/*
 * An immutable value holding a width size class, a height size class and a flags int. equals and
 * hashCode cover all three fields, while toString shows only the two size classes by name.
 * Equality is a plain int comparison of each field, so two instances are equal exactly when all
 * three ints match.
 */
package unnamed;

import java.util.Set;

public final class WindowSizeClassValue {
    public final int widthSizeClass;
    public final int heightSizeClass;
    public final int dimensionFlags;

    public WindowSizeClassValue(int widthSizeClass, int heightSizeClass, int dimensionFlags) {
        this.widthSizeClass = widthSizeClass;
        this.heightSizeClass = heightSizeClass;
        this.dimensionFlags = dimensionFlags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowSizeClassValue)) {
            return false;
        }
        WindowSizeClassValue other = (WindowSizeClassValue) obj;
        int width = other.widthSizeClass;
        Set<WidthSizeClass> widthValues = WidthSizeClass.VALUES;
        if (this.widthSizeClass == width) {
            int height = other.heightSizeClass;
            Set<WindowHeightSizeClass> heightValues = WindowHeightSizeClass.valueSet;
            if (this.heightSizeClass == height) {
                return this.dimensionFlags == other.dimensionFlags;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Set<WidthSizeClass> widthValues = WidthSizeClass.VALUES;
        // The width hash is multiplied by 31 before it is combined with the height class, and
        // dimensionFlags is added last, so all three fields that equals compares feed into the
        // hash.
        int widthHash = Integer.hashCode(this.widthSizeClass) * 31;
        Set<WindowHeightSizeClass> heightValues = WindowHeightSizeClass.valueSet;
        int combined = HashCodes.combine(this.heightSizeClass, widthHash, 31);
        return Integer.hashCode(this.dimensionFlags) + combined;
    }

    @Override
    public final String toString() {
        // dimensionFlags is left out of the text, so values that differ only in flags print
        // identically.
        return StringBuilders.concat("WindowSizeClassCompat(", WidthSizeClass.nameOf(this.widthSizeClass), ", ", WindowHeightSizeClass.describe(this.heightSizeClass), ")");
    }
}
