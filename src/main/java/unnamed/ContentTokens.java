/*
 * Holds three fixed material3 theme tokens. The content and disabled-content colors both map to
 * ColorSchemeKeyTokens.OnSurfaceVariant, and disabled content uses opacity 0.38.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class ContentTokens {
    public static final ColorSchemeKeyTokens contentColor;
    public static final float disabledOpacity;
    public static final ColorSchemeKeyTokens disabledContentColor;

    static {
        ColorSchemeKeyTokens colorSchemeKeyTokens = ColorSchemeKeyTokens.OnSurfaceVariant;
        contentColor = colorSchemeKeyTokens;
        disabledOpacity = 0.38f;
        disabledContentColor = colorSchemeKeyTokens;
    }
}
