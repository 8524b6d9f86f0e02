/*
 * Holds Material 3 design-token constants: the color-scheme keys for primary, on-primary,
 * on-surface and on-surface-variant roles, a content color, and a size of 40.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

public final class SchemeTokens {
    public static final ColorSchemeKeyTokens CONTENT_COLOR;
    public static final ColorSchemeKeyTokens ON_PRIMARY_COLOR;
    public static final ColorSchemeKeyTokens ON_SURFACE_COLOR;
    public static final ColorSchemeKeyTokens ON_SURFACE_VARIANT_COLOR;
    public static final ColorSchemeKeyTokens PRIMARY_COLOR;
    public static final float SIZE;

    static {
        TokenSet tokenSet = TokenSets.DEFAULT;

        PRIMARY_COLOR = ColorSchemeKeyTokens.Primary;
        ON_SURFACE_COLOR = ColorSchemeKeyTokens.OnSurface;
        ON_PRIMARY_COLOR = ColorSchemeKeyTokens.OnPrimary;

        ShapeKeyTokens shape = ShapeKeyTokens.CornerExtraExtraLarge;

        SIZE = 40.0f;

        // Content color is an alias of the on-surface color, so it must be assigned after
        // ON_SURFACE_COLOR or it would read null.
        CONTENT_COLOR = ON_SURFACE_COLOR;
        ON_SURFACE_VARIANT_COLOR = ColorSchemeKeyTokens.OnSurfaceVariant;
    }
}
