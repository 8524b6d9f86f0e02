/*
 * Material 3 design tokens for a surface: the container color role, a border width of 3.0f and an
 * extra-small corner shape.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

public final class SurfaceTokens {
    public static final ColorSchemeKeyTokens containerColor = ColorSchemeKeyTokens.SurfaceContainer;
    public static final float borderWidth = 3.0f;
    public static final ShapeKeyTokens cornerShape = ShapeKeyTokens.CornerExtraSmall;
}
