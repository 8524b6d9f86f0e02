/*
 * Provides button defaults. The static block builds padding and height constants and checks that
 * the paddings are non-negative. The color methods resolve theme tokens against a ColorValues
 * instance and cache the result on that instance, so later calls reuse it. The text and filled
 * variants read ColorValues from the composition, so they must be called while composing, and they
 * pass the caller's four colors to copy on the cached defaults. buttonBorder builds a DataLayer
 * from a bit mask.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

public final class ButtonDefaults3 {
    public static final float LargeHeight;
    public static final PaddingValuesImpl ContentPadding;
    public static final PaddingValuesImpl TextButtonContentPadding;
    public static final float SmallHeight;

    static {
        // The horizontal paddings come from tokens, while the vertical 8.0f values are literals.
        float start = ButtonPaddingTokens.leadingSpace;
        float end = ButtonPaddingTokens.trailingSpace;
        ShapeKeyTokens shape = ButtonShapeTokens.containerShape;
        ContentPadding = new PaddingValuesImpl(start, 8.0f, end, 8.0f);
        int zero = 0;
        // The literal operands are always non-negative, so this throws only if the trailingSpace
        // token is negative. The leading value is not part of this check.
        if (((end >= 0.0f ? 1 : 0) & ((16.0f >= 0.0f ? 1 : 0) & (8.0f >= 0.0f ? 1 : 0)) & (8.0f >= 0.0f ? 1 : 0)) == 0) {
            ErrorReporter.throwIllegalArgument("Padding must be non-negative");
        }
        TextButtonContentPadding = new PaddingValuesImpl(12.0f, 8.0f, 12.0f, 8.0f);
        // Every operand here is a non-negative literal, so this check cannot fail for the
        // text-button padding.
        if (((16.0f >= 0.0f ? 1 : 0) & ((12.0f >= 0.0f ? 1 : 0) & (8.0f >= 0.0f ? 1 : 0)) & (8.0f >= 0.0f ? 1 : zero)) == 0) {
            ErrorReporter.throwIllegalArgument("Padding must be non-negative");
        }
        // The large and small heights are fixed literals, not token lookups.
        LargeHeight = 58.0f;
        SmallHeight = 40.0f;
    }

    public static final ColorQuad buttonColorsFromTheme(ColorValues colors) {
        // The cache lives on the ColorValues object. A different color set computes and caches its
        // own quad, while repeat calls with the same set return the identical instance.
        ColorQuad cached = colors.cachedThemeButtonColors;
        if (cached == null) {
            long s = ColorValue.transparent;
            long primary = ColorResolver.fromToken(colors, ColorSchemeKeyTokens.Primary);
            long onPrimary = ColorResolver.fromToken(colors, ThemeButtonTokens.disabledContentColor);
            // The disabled content color is the disabledContentColor token with its alpha replaced
            // by the disabledContentOpacity token. Transparent fills the first and third slots.
            long disabledContent = ColorValue.copyWithAlpha(ThemeButtonTokens.disabledContentOpacity, onPrimary);
            cached = new ColorQuad(s, primary, s, disabledContent);
            colors.cachedThemeButtonColors = cached;
        }
        return cached;
    }

    /**
     * Bits 1, 2, 4 and 0x10 only read a token and do not change the result, so only bit 8 matters.
     * For example, mask 8 gives DataLayer(0, 0, 0, hoverElevation, 0), and mask 0 or 0x17 gives
     * all zeros.
     */
    public static final DataLayer buttonBorder(int mask) {
        if ((mask & 1) != 0) {
            ColorSchemeKeyTokens primaryToken = SwitchColors2.containerColor;
        }
        if ((mask & 2) != 0) {
            ColorSchemeKeyTokens primaryToken = SwitchColors2.containerColor;
        }
        if ((mask & 4) != 0) {
            ColorSchemeKeyTokens primaryToken = SwitchColors2.containerColor;
        }
        float alpha = 0.0f;
        if ((mask & 8) != 0) {
            alpha = SwitchColors2.hoverElevation;
        }
        if ((mask & 0x10) != 0) {
            ColorSchemeKeyTokens primaryToken = SwitchColors2.containerColor;
        }
        return new DataLayer(0.0f, 0.0f, 0.0f, alpha, 0.0f);
    }

    public static final ColorQuad textButtonColors(long disabledContainerColor, long containerColor, long contentColor, long disabledContentColor, androidx.compose.runtime.Composer composer) {
        // consume reads the composition-local color set, so this needs an active Composer.
        ColorValues colors = (ColorValues) composer.consume(ColorResolver.localColors);
        ColorQuad cached = colors.cachedTextButtonColors;
        if (cached == null) {
            long s = ColorValue.transparent;
            long disabledContentColorToken = ColorResolver.fromToken(colors, ContentTokens.labelTextColor);
            long contentColorToken = ColorResolver.fromToken(colors, ContentTokens.disabledLabelTextColor);
            long disabledContent = ColorValue.copyWithAlpha(ContentTokens.disabledLabelTextOpacity, contentColorToken);
            cached = new ColorQuad(s, disabledContentColorToken, s, disabledContent);
            colors.cachedTextButtonColors = cached;
        }
        return cached.copy(disabledContainerColor, containerColor, contentColor, disabledContentColor);
    }

    /**
     * Uses the same caching scheme as textButtonColors. The defaults are the container and label
     * tokens, and the disabled pair uses the disabled tokens with their opacity tokens applied as
     * alpha.
     */
    public static final ColorQuad filledButtonColors(long disabledContainerColor, long containerColor, long contentColor, long disabledContentColor, androidx.compose.runtime.Composer composer) {
        ColorValues colors = (ColorValues) composer.consume(ColorResolver.localColors);
        ColorQuad cached = colors.cachedFilledButtonColors;
        if (cached == null) {
            long primary = ColorResolver.fromToken(colors, SwitchColors2.containerColor);
            long onPrimary = ColorResolver.fromToken(colors, SwitchColors2.labelTextColor);
            long onSurface = ColorResolver.fromToken(colors, SwitchColors2.disabledContainerColor);
            long disabledContent = ColorValue.copyWithAlpha(SwitchColors2.disabledContainerOpacity, onSurface);
            long outlineColor = ColorResolver.fromToken(colors, SwitchColors2.disabledLabelTextColor);
            long disabledBorderColor = ColorValue.copyWithAlpha(SwitchColors2.disabledLabelTextOpacity, outlineColor);
            cached = new ColorQuad(primary, onPrimary, disabledContent, disabledBorderColor);
            colors.cachedFilledButtonColors = cached;
        }
        return cached.copy(disabledContainerColor, containerColor, contentColor, disabledContentColor);
    }
}
