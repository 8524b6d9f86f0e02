/*
 * Holds fixed design values for one component: a border width of 3, a container height of 48, the
 * primary color used as both main and accent color, and the small-title typography.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public final class ComponentTokens2 {

    public static final ColorSchemeKeyTokens PrimaryColor = ColorSchemeKeyTokens.Primary;
    public static final float BorderWidth;
    public static final float ContainerHeight;
    public static final ColorSchemeKeyTokens AccentColor;
    public static final TypographyKeyTokens Typography;

    static {
        BorderWidth = 3.0F;
        TokenValue defaultValue = TokenValues.DEFAULT;
        ColorSchemeKeyTokens surface = ColorSchemeKeyTokens.Surface;
        ContainerHeight = 48.0F;
        ShapeKeyTokens shape = ShapeKeyTokens.CornerExtraExtraLarge;
        // PrimaryColor is initialized by its declaration before this static block runs, so
        // AccentColor receives the same token.
        AccentColor = PrimaryColor;
        Typography = TypographyKeyTokens.TitleSmall;
    }
}
