/*
 * Holds the Material 3 TitleLarge typography token as one shared constant.
 */
package unnamed;

import androidx.compose.material3.tokens.TypographyKeyTokens;

public final class TitleLargeTypography {

    public static final TypographyKeyTokens titleLargeToken = TypographyKeyTokens.TitleLarge;
}
