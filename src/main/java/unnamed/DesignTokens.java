/*
 * Holds one int constant that is zero. Loading the class also touches two Material 3 token enum
 * constants, which forces those enums to initialise.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

public final class DesignTokens {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        ShapeKeyTokens shapeToken = ShapeKeyTokens.CornerExtraExtraLarge;
        ColorSchemeKeyTokens colorToken = ColorSchemeKeyTokens.Background;
    }
}
