/*
 * Constant design tokens: colour roles, shape, typography roles, opacities and heights. Several
 * colour and font fields are aliases that the static block fills in by chaining from earlier
 * fields.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public final class MaterialTokens {
    public static final ColorSchemeKeyTokens containerColor = ColorSchemeKeyTokens.Surface;
    public static final ShapeKeyTokens containerShape = ShapeKeyTokens.CornerNone;
    public static final ColorSchemeKeyTokens disabledColor = ColorSchemeKeyTokens.OnSurface;
    public static final float disabledOpacity;
    public static final ColorSchemeKeyTokens disabledPickerColor;
    public static final float disabledPickerOpacity;
    public static final ColorSchemeKeyTokens disabledPickerTextColor;
    public static final float disabledPickerTextOpacity;
    public static final ColorSchemeKeyTokens leadingIconDisabledColor;
    public static final TypographyKeyTokens headlineTextFont;
    public static final ColorSchemeKeyTokens headlineTextColor;
    public static final float headlineWithIconContainerHeight;
    public static final ColorSchemeKeyTokens leadingIconColor;
    public static final ColorSchemeKeyTokens overlineTextColor;
    public static final float largeContainerHeight;
    public static final ColorSchemeKeyTokens supportingTextColor;
    public static final TypographyKeyTokens overlineTextFont;
    public static final float minHeight;

    static {
        // All three disabled opacities are 0.38f.
        disabledOpacity = 0.38f;
        // The chain resolves to OnSurface: disabledPickerColor, disabledPickerTextColor and
        // leadingIconDisabledColor all end up equal to disabledColor.
        disabledPickerColor = disabledColor;
        disabledPickerOpacity = 0.38f;
        // Each alias reads the field assigned just before it, so the assignments must keep this
        // order.
        disabledPickerTextColor = disabledPickerColor;
        disabledPickerTextOpacity = 0.38f;
        leadingIconDisabledColor = disabledPickerTextColor;
        headlineTextFont = TypographyKeyTokens.BodyLarge;
        headlineTextColor = ColorSchemeKeyTokens.OnSurfaceVariant;
        // The heights are stored as plain floats: 56 with an icon, 72 as the minimum and 88 for
        // the large container.
        headlineWithIconContainerHeight = 56.0f;
        // leadingIconColor, overlineTextColor and supportingTextColor all resolve to
        // OnSurfaceVariant through this chain.
        leadingIconColor = headlineTextColor;
        TypographyKeyTokens labelSmall = TypographyKeyTokens.LabelSmall;
        overlineTextColor = leadingIconColor;
        TypographyKeyTokens bodyMedium = TypographyKeyTokens.BodyMedium;
        largeContainerHeight = 88.0f;
        supportingTextColor = overlineTextColor;
        // The overline font is LabelSmall, taken from the local set above.
        overlineTextFont = labelSmall;
        minHeight = 72.0f;
    }
}
