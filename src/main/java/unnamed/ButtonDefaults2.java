package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class ButtonDefaults2 {
    public static final float disabledOpacity;

    static {
        ColorSchemeKeyTokens tokens = ColorSchemeKeyTokens.Background;
        // Fixed at 0.38 during class initialization. Nothing else assigns it.
        disabledOpacity = 0.38F;
    }

    /** The name the button code reads disabledOpacity under. */
    public static final float Opacity = disabledOpacity;
}
