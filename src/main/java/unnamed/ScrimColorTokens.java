/*
 * Exposes the Material 3 scrim color role as one static token.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class ScrimColorTokens {
    public static final ColorSchemeKeyTokens scrimColor = ColorSchemeKeyTokens.Scrim;
}
