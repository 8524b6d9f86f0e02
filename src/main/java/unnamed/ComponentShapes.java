/*
 * Exposes two Material 3 shape tokens as constants, the extra-large corner shape and the shape
 * with no corners, each assigned once when the class is initialized.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public final class ComponentShapes {
    public static final ShapeKeyTokens extraLargeCornerShape;
    public static final ShapeKeyTokens noCornerShape;

    static {
        ColorSchemeKeyTokens colorSchemeKeyTokens = ColorSchemeKeyTokens.Outline;
        extraLargeCornerShape = ShapeKeyTokens.CornerExtraLarge;
        noCornerShape = ShapeKeyTokens.CornerNone;
        TypographyKeyTokens typographyKeyTokens = TypographyKeyTokens.BodyLarge;
    }
}
