/*
 * Holds one shared selection color pair: a fixed opaque color and its 40% alpha variant.
 */
package unnamed;

public final class ColorDefaults {
    public static final SelectionColors translucentColor;

    static {
        long m = androidx.compose.ui.graphics.ColorKt.Color(4282550004L);
        translucentColor = new SelectionColors(m, ColorValue.withAlpha(0.4F, m));
    }
}
