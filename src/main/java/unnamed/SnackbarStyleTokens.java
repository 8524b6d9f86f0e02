/*
 * Constant design tokens for a Material 3 snackbar: colour scheme keys, typography keys, a shape
 * key and three sizes, all set in the static initializer.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public final class SnackbarStyleTokens {
    public static final ColorSchemeKeyTokens actionColorKey;
    public static final TypographyKeyTokens actionTypographyKey;
    public static final ColorSchemeKeyTokens containerColorKey;
    public static final ColorSchemeKeyTokens contentColorKey;
    /**
     * The sizes are plain floats: a spacing of 6 and a height range from 48 to 68.
     */
    public static final float maxHeight;
    public static final float minHeight;
    public static final ShapeKeyTokens shapeKey;
    public static final float spacing;
    public static final ColorSchemeKeyTokens supportingColorKey;
    public static final TypographyKeyTokens textTypographyKey;

    static {
        spacing = 6.0f;
        actionColorKey = ColorSchemeKeyTokens.InversePrimary;

        actionTypographyKey = TypographyKeyTokens.LabelLarge;

        containerColorKey = ColorSchemeKeyTokens.InverseSurface;

        shapeKey = ShapeKeyTokens.CornerExtraSmall;

        contentColorKey = ColorSchemeKeyTokens.InverseOnSurface;
        // Supporting text reuses the content colour key, so the two always match.
        supportingColorKey = contentColorKey;
        // The action text uses LabelLarge while the message uses BodyMedium.
        textTypographyKey = TypographyKeyTokens.BodyMedium;
        minHeight = 48.0f;
        maxHeight = 68.0f;
    }
}
