/*
 * Holds one int constant, defaultIndex, which the static initializer sets to 0.
 */
package unnamed;

import androidx.compose.material3.tokens.TypographyKeyTokens;

public final class TypographyDefaults4 {
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
        TypographyKeyTokens typographyKeyTokens = TypographyKeyTokens.BodyLarge;
    }
}
