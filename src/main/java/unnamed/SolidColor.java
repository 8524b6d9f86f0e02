/*
 * Brush that paints a single fixed colour, stored as a packed long.
 */
package unnamed;

import kotlin.ULong;

public final class SolidColor extends fb1 {
    public final long value;

    public SolidColor(long defaultColor) {
        this.value = defaultColor;
    }

    @Override // unnamed.fb1
    public final void a(float f, long size, PaintWrapper p) {
        p.setAlpha(1.0f);
        long color = this.value;
        if (f != 1.0f) {
            color = ColorValue.withAlpha(ColorValue.alpha(color) * f, color);
        }
        p.setColor(color);
        if (p.getShader() != null) {
            p.setShader(null);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SolidColor)) {
            return false;
        }
        // Equality compares the colours through ColorValue.areEqual, while hashCode hashes the raw
        // long value.
        if (ColorValue.areEqual(this.value, ((SolidColor) other).value)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ULong.Companion companion = ULong.Companion;
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "SolidColor(value=" + ColorValue.describe(this.value) + ")";
    }
}
