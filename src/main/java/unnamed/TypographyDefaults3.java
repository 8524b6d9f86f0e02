package unnamed;

import androidx.compose.material3.tokens.TypographyKeyTokens;

/**
 * Loading this class forces TypographyKeyTokens to initialize. defaultLevel is always zero.
 */
public final class TypographyDefaults3 {

    public static final int defaultLevel;

    static {
        defaultLevel = 0;
        // Touches the token enum so it gets initialized
        TypographyKeyTokens tokens = TypographyKeyTokens.BodyLarge;
    }

}
