/*
 * Holds a static composition local and two shared SurfaceSpec instances that both have a NaN size
 * and an unspecified color, one with shadow and one without. create applies the mask defaults and
 * returns a shared instance instead of allocating whenever both values end up unspecified.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

public final class ShadowDefaults {
    public static final SurfaceSpec unspecifiedNoShadow;
    public static final SurfaceSpec unspecifiedShadow;
    public static final ProvidableCompositionLocal saver;

    static {
        saver = CompositionLocalKt.staticCompositionLocalOf(new SystemConsolidatorPropertySetInitializer(5));
        long color = ColorValue.unspecified;
        unspecifiedShadow = new SurfaceSpec(Float.NaN, color, true);
        unspecifiedNoShadow = new SurfaceSpec(Float.NaN, color, false);
    }

    // Bits of mask select the defaults for shadow (1), f (2) and color (4)
    public static SurfaceSpec create(float f, int mask, long color, boolean shadow) {
        if ((mask & 1) != 0) {
            shadow = true;
        }
        if ((mask & 2) != 0) {
            f = Float.NaN;
        }
        if ((mask & 4) != 0) {
            color = ColorValue.unspecified;
        }
        // Example: create(4f, 6, c, false) sets f to NaN and the color to unspecified because bits
        // 2 and 4 are set, so it returns unspecifiedNoShadow. A mask of 7 would return
        // unspecifiedShadow.
        if (ComposeJavaInterop.dpEquals(f, Float.NaN) && ColorValue.same(color, ColorValue.unspecified)) {
            if (shadow) {
                return unspecifiedShadow;
            }
            return unspecifiedNoShadow;
        }
        return new SurfaceSpec(f, color, shadow);
    }
}
