/*
 * Holds one set of Material 3 token values as static constants: two colour-scheme keys, a shape
 * key, an opacity and two sizes, each assigned once when the class loads.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

public final class SurfaceTokens2 {
    public static final float BORDER_WIDTH;
    public static final ColorSchemeKeyTokens CONTAINER_COLOR;
    public static final float DISABLED_OPACITY;
    public static final float PADDING;
    public static final ShapeKeyTokens SHAPE;
    public static final ColorSchemeKeyTokens VARIANT_COLOR;

    static {
        CONTAINER_COLOR = ColorSchemeKeyTokens.SurfaceContainerHighest;
        // 0.38 is the opacity for the disabled state.
        DISABLED_OPACITY = 0.38f;
        SHAPE = ShapeKeyTokens.CornerMedium;
        PADDING = 6.0f;
        BORDER_WIDTH = 1.0f;
        VARIANT_COLOR = ColorSchemeKeyTokens.SurfaceVariant;
    }
}
