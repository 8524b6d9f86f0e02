/*
 * Builds a color filter from a packed long color and an int blend mode. The platform filter goes
 * to the ColorFilter2 superclass, and both inputs stay in fields for equality, hashing and the
 * text description. createFilter turns the color into ARGB with CancellationFactory.toArgb and
 * maps the mode through BlendModes.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import kotlin.ULong;

public final class BlendModeColorFilter2 extends ColorFilter2 {
    public final long color;
    public final int blendMode;

    public BlendModeColorFilter2(int i, long j) {
        // createFilter runs inside the super call, before the fields are assigned, so it can read
        // only its parameters.
        super(createFilter(i, j));
        this.color = j;
        this.blendMode = i;
    }

    // Blend-mode filter from API 29 on, Porter-Duff filter before that.
    private static ColorFilter createFilter(int i, long j) {
        if (Build.VERSION.SDK_INT >= 29) {
            BlendModeSupport.init();
            return BlendModeFilters.create(CancellationFactory.toArgb(j), BlendModes.toBlendMode(i));
        }
        return new PorterDuffColorFilter(CancellationFactory.toArgb(j), BlendModes.toPorterDuffMode(i));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlendModeColorFilter2)) {
            return false;
        }
        BlendModeColorFilter2 blendModeColorFilter2 = (BlendModeColorFilter2) other;
        // Colors are compared through ColorValue.areEqual rather than ==. Two filters are equal
        // only when both the color and the mode match.
        return ColorValue.areEqual(this.color, blendModeColorFilter2.color) && this.blendMode == blendModeColorFilter2.blendMode;
    }

    @Override
    public final int hashCode() {
        long j = this.color;
        ULong.Companion companion = ULong.Companion;
        // Adds the mode's hash to 31 times the color's long hash, built from the same two fields
        // that equals compares.
        return Integer.hashCode(this.blendMode) + (Long.hashCode(j) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sbS = new StringBuilder("BlendModeColorFilter(color=");
        // The helper gets the color, the ", blendMode=" separator and the builder. The mode's
        // description and the closing parenthesis come after it.
        DispatcherAdapter.appendTimeUnit(this.color, ", blendMode=", sbS);
        sbS.append((Object) ArrayUtils2.describe(this.blendMode));
        sbS.append(')');
        return sbS.toString();
    }
}
