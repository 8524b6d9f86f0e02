/*
 * Holds DEFAULT_FONT_SIZE, which the static initializer sets to zero when the class loads.
 */
package unnamed;

import androidx.compose.material3.tokens.TypographyKeyTokens;

public final class TypographyTokens2 {

    public static final int DEFAULT_FONT_SIZE;

    static {
        DEFAULT_FONT_SIZE = 0;
        TypographyKeyTokens tokens = TypographyKeyTokens.BodyLarge;
    }
}
