/*
 * Holds fixed design values for an action button: color-scheme keys, opacities and sizes as plain
 * floats. The static block sets the color keys in order and makes some fields copies of others.
 * Changing IconColor or DisabledIconColor therefore also changes the fields assigned from them.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public final class ActionButtonTokens {

    public static final ColorSchemeKeyTokens IconColor;
    public static final ColorSchemeKeyTokens DisabledIconColor;
    /**
     * Disabled icon and label content use 0.38 opacity, while the disabled container uses the
     * lighter 0.12.
     */
    public static final float DisabledIconOpacity = 0.38F;
    public static final ColorSchemeKeyTokens DisabledLabelTextColor;
    public static final float DisabledContentOpacity = 0.38F;
    public static final ColorSchemeKeyTokens DisabledContainerColor;
    public static final float DisabledContainerOpacity = 0.12F;
    public static final ColorSchemeKeyTokens LabelTextColor;
    public static final float ContainerHeight = 44.0F;
    public static final float ContentPadding = 4.0F;
    public static final ColorSchemeKeyTokens ContainerColor;
    public static final float IconSize = 16.0F;
    public static final float ItemSpacing = 4.0F;

    static {
        ShapeKeyTokens containerShape = ShapeKeyTokens.CornerExtraExtraLarge;
        IconColor = ColorSchemeKeyTokens.Primary;
        DisabledIconColor = ColorSchemeKeyTokens.OnSurface;
        // Each alias reads a field assigned just above it. DisabledLabelTextColor and
        // DisabledContainerColor both end up as OnSurface, and LabelTextColor ends up as Primary.
        // Reordering these lines would read an unassigned final field and fail to compile.
        DisabledLabelTextColor = DisabledIconColor;
        DisabledContainerColor = DisabledLabelTextColor;
        LabelTextColor = IconColor;
        ShapeKeyTokens fullShape = ShapeKeyTokens.CornerFull;
        ContainerColor = ColorSchemeKeyTokens.SecondaryContainer;
        TypographyKeyTokens labelTextFont = TypographyKeyTokens.BodyLarge;
    }
}
