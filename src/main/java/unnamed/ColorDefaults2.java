/*
 * Holds two shared constants: the outline-variant color token and a fully opaque alpha of 1.0.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class ColorDefaults2 {

    public static final float defaultAlpha;

    public static final ColorSchemeKeyTokens outlineVariantColor;

    static {
        outlineVariantColor = ColorSchemeKeyTokens.OutlineVariant;
        defaultAlpha = 1.0f;
    }
}
