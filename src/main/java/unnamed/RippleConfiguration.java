/*
 * Ripple settings holding only a packed long color, always initialized to ColorValue.unspecified;
 * equality goes through ColorValue.equalsColor, and toString always prints rippleAlpha as null.
 */
package unnamed;

import kotlin.ULong;

public final class RippleConfiguration {
    public final long color;

    public RippleConfiguration() {

        long color = ColorValue.unspecified;
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RippleConfiguration)) {
            return false;
        }
        RippleConfiguration rippleConfiguration = (RippleConfiguration) obj;
        if (ColorValue.equalsColor(this.color, rippleConfiguration.color)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = ColorValue.seed;
        ULong.Companion companion = ULong.Companion;
        // Hash is Long.hashCode of the color times 31, so equal color values give equal hashes.
        return Long.hashCode(this.color) * 31;
    }

    @Override
    public final String toString() {
        return "RippleConfiguration(color=" + ((Object) ColorValue.describe(this.color)) + ", rippleAlpha=null)";
    }
}
