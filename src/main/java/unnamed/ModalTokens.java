/*
 * Holds a stable constant of 0; the static block also reads the CornerExtraExtraLarge shape and
 * Background colour tokens.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

public final class ModalTokens {
    public static final int stable;

    static {
        stable = 0;
        ShapeKeyTokens shapeTokens = ShapeKeyTokens.CornerExtraExtraLarge;
        ColorSchemeKeyTokens colorTokens = ColorSchemeKeyTokens.Background;
    }
}
