/*
 * Works out button colors and border settings from theme tokens. colors and defaultColors read the
 * current color scheme from the composer. defaultColorsFor builds the default color set from that
 * scheme's tokens on the first call and stores it on the scheme, so later calls reuse it. colors
 * then replaces parts of that set with the caller's values, and bits of defaults decide which
 * arguments give way to computed defaults.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class ButtonStyleDefaults {
    /**
     * Bit 2 of defaults derives the content color from containerColor. Bit 4 makes the disabled
     * container unspecified. Bit 8 makes the disabled content the resolved content color at 0.38
     * alpha. For example, defaults = 10 (2|8) computes both content colors but keeps the passed
     * disabledContainerColor. containerColor is used as given in every case.
     */
    public static final ButtonColorSet colors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        long resolvedContentColor;
        long resolvedDisabledContainerColor;
        long resolvedDisabledContentColor;
        if ((defaults & 2) != 0) {
            resolvedContentColor = ColorResolver.currentContentColorFor(containerColor, composer);
        } else {
            resolvedContentColor = contentColor;
        }
        if ((defaults & 4) != 0) {
            resolvedDisabledContainerColor = ColorValue.unspecified;
        } else {
            resolvedDisabledContainerColor = disabledContainerColor;
        }
        if ((defaults & 8) != 0) {
            // This reads resolvedContentColor, so it depends on the bit-2 step above having
            // already run.
            resolvedDisabledContentColor = ColorValue.withAlpha(0.38f, resolvedContentColor);
        } else {
            resolvedDisabledContentColor = disabledContentColor;
        }
        return defaultColorsFor((ColorValues) composer.consume(ColorResolver.localColorScheme)).copy(containerColor, resolvedContentColor, resolvedDisabledContainerColor, resolvedDisabledContentColor);
    }

    public static final ButtonColorSet defaultColors(androidx.compose.runtime.Composer composer) {
        return defaultColorsFor((ColorValues) composer.consume(ColorResolver.localColorScheme));
    }

    /**
     * When bit 1 of defaults is set, the passed width is replaced by 0. The border width and alpha
     * always come from the token values.
     */
    public static final androidx.compose.material3.b defaultBorderStroke(float width, int defaults) {
        if ((defaults & 1) != 0) {
            ColorSchemeKeyTokens containerColor = ButtonTokenValues.containerColor;
            width = 0.0f;
        }
        float borderWidth = ButtonTokenValues.borderWidth;
        float borderAlpha = ButtonTokenValues.borderAlpha;
        return new androidx.compose.material3.b(width, borderWidth, borderAlpha);
    }

    // Builds the default colors once per color scheme and caches them there
    public static final ButtonColorSet defaultColorsFor(ColorValues scheme) {
        ButtonColorSet cachedColors = scheme.cachedButtonColors;
        if (cachedColors == null) {
            ColorSchemeKeyTokens enabledContainerColor = ButtonTokenValues.containerColor;
            long containerColor = ColorResolver.fromToken(scheme, enabledContainerColor);
            long contentColor = ColorResolver.contentColorFor(scheme, ColorResolver.fromToken(scheme, enabledContainerColor));
            long disabledContainerColor = ColorResolver.fromToken(scheme, ButtonTokenValues.disabledContainerColor);
            // The disabled container is the disabled token color at its token opacity, composited
            // over the enabled container color, which gives an opaque result.
            long compositedDisabledContainerColor = CancellationFactory.composite(ColorValue.withAlpha(ButtonTokenValues.disabledContainerOpacity, disabledContainerColor), ColorResolver.fromToken(scheme, enabledContainerColor));
            // Disabled content is the enabled content color at 0.38 alpha, the same factor that
            // colors uses for bit 8.
            long disabledContentColor = ColorValue.withAlpha(0.38f, ColorResolver.contentColorFor(scheme, ColorResolver.fromToken(scheme, enabledContainerColor)));
            return scheme.cachedButtonColors = new ButtonColorSet(containerColor, contentColor, compositedDisabledContainerColor, disabledContentColor);
        }
        return cachedColors;
    }
}
