/*
 * Holds the Compose stability marker and reads TypographyKeyTokens.BodyLarge during class
 * initialization.
 */
package unnamed;

import androidx.compose.material3.tokens.TypographyKeyTokens;

public final class TypographyDefaults2 {
    public static final int $stable = 0;

    static {
        TypographyKeyTokens typographyKeyTokens = TypographyKeyTokens.BodyLarge;
    }
}
