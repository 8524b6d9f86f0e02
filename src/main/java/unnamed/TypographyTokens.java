package unnamed;

import androidx.compose.material3.tokens.TypographyKeyTokens;

public final class TypographyTokens {
    /**
     * Always 0; this class assigns it only once, in the static block.
     */
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
        // Touches the enum so that it is initialised together with this class.
        TypographyKeyTokens typographyKeyTokens = TypographyKeyTokens.BodyLarge;
    }
}
