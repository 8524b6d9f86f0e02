/*
 * Material 3 token keys: small body typography, extra-small corner shape, and inverse-surface
 * container and on-surface colors, to be resolved against the current theme.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public final class SnackbarTokens2 {
    public static final TypographyKeyTokens bodySmallTypography = TypographyKeyTokens.BodySmall;
    public static final ShapeKeyTokens containerShape = ShapeKeyTokens.CornerExtraSmall;
    public static final ColorSchemeKeyTokens inverseOnSurfaceColor = ColorSchemeKeyTokens.InverseOnSurface;
    public static final ColorSchemeKeyTokens inverseSurfaceColor = ColorSchemeKeyTokens.InverseSurface;
}
