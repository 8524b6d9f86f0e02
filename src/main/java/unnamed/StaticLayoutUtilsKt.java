/*
 * Turns off glyph-bounds-based width measuring on a StaticLayout builder, so line widths follow
 * character advances.
 */
package unnamed;

import android.text.StaticLayout;

import kotlin.jvm.JvmStatic;

public final class StaticLayoutUtilsKt {
    @JvmStatic
    public static final void disableBoundsForWidth(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }
}
