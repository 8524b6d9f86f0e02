/*
 * Holds the app's Material 3 color schemes, built once in the static initializer from ColorTokens
 * and ExtraColorTokens, next to two lazily built base palettes. Both schemes share one token set.
 * The dark one swaps primary and onPrimary in its leading slots and uses the dark background,
 * surface and inverse tokens. Only the dark one adds the twelve fixed-color tokens.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ColorSchemes {
    /**
     * Created on first access, not when the class loads.
     * lazyPrimaryFonts is the light base palette and lazySecondaryFonts the dark one (ThemeColors3,
     * built by ThemePalettes; AppThemeKt.ProvideThemeLocals reads them).
     */
    public static final Lazy lazyPrimaryFonts = LazyKt.lazy(new ThemePalettes(false));
    public static final Lazy lazySecondaryFonts = LazyKt.lazy(new ThemePalettes(true));
    /**
     * Filled in the static block below; every slot is passed by position as a long color value.
     */
    public static final ColorScheme lightColorScheme;
    public static final ColorScheme darkColorScheme;

    static {
        // Tokens are copied into locals so the long positional calls below stay readable; several
        // slots reuse the same token.
        long primary = ColorTokens.primary;
        long onPrimary = ColorTokens.onPrimary;
        long secondary = ColorTokens.secondary;
        long onSecondary = ColorTokens.onSecondary;
        long secondaryContainer = ColorTokens.secondaryContainer;
        long tertiary = ColorTokens.tertiary;
        long tertiaryContainer = ColorTokens.tertiaryContainer;
        long background = ColorTokens.background;
        long onSurfaceVariant = ColorTokens.onSurfaceVariant;
        long inverseOnSurface = ColorTokens.inverseOnSurface;
        long error = ColorTokens.error;
        long outline = ColorTokens.outline;
        long scrim = ColorTokens.scrim;
        long surfaceContainer = ColorTokens.surfaceContainer;
        // Every argument is a long, so a swapped pair still compiles but paints the wrong color.
        // The order must match the parameter order of ComposeJavaInterop.lightColorScheme, and
        // this call passes 36 values ending with surfaceDim.
        lightColorScheme = ComposeJavaInterop.lightColorScheme(primary, onPrimary, onPrimary, primary, onPrimary, secondary,
                onSecondary, secondaryContainer, onSecondary, tertiary, onSecondary, tertiaryContainer, onSecondary,
                background, primary, onSecondary, primary, background, onSurfaceVariant, primary, primary,
                inverseOnSurface, error, onSecondary, onPrimary, primary, outline, tertiary, scrim, onSecondary,
                surfaceContainer, background, surfaceContainer, onPrimary, inverseOnSurface, ColorTokens.surfaceDim);
        long darkBackground = ColorTokens.darkBackground;
        long darkOnSurfaceVariant = ColorTokens.darkOnSurfaceVariant;
        long darkInverseOnSurface = ColorTokens.darkInverseOnSurface;
        long darkSurfaceContainerLow = ColorTokens.darkSurfaceContainerLow;
        long darkSurfaceContainer = ColorTokens.darkSurfaceContainer;
        // Takes 48 positional longs. The first 36 line up with the light call's slots, with
        // secondary, tertiary, error, outline and scrim at the same positions, and the twelve
        // fixed-color tokens follow, so any reordering must be checked against the parameters of
        // colorScheme.
        darkColorScheme = ComposeJavaInterop.colorScheme(onPrimary, primary, primary, onSecondary, primary, secondary, onSecondary,
                secondaryContainer, onSecondary, tertiary, onSecondary, tertiaryContainer, onSecondary, darkBackground,
                onSecondary, primary, onSurfaceVariant, darkBackground, darkOnSurfaceVariant, onPrimary, onSecondary,
                darkInverseOnSurface, error, onSecondary, primary, onSecondary, outline, tertiary, scrim,
                darkBackground, darkSurfaceContainer, primary, darkInverseOnSurface, darkSurfaceContainerLow, primary,
                darkBackground,
                ExtraColorTokens.primaryFixed, ExtraColorTokens.primaryFixedDim, ExtraColorTokens.onPrimaryFixed,
                ExtraColorTokens.onPrimaryFixedVariant, ExtraColorTokens.secondaryFixed,
                ExtraColorTokens.secondaryFixedDim, ExtraColorTokens.onSecondaryFixed,
                ExtraColorTokens.onSecondaryFixedVariant, ExtraColorTokens.tertiaryFixed,
                ExtraColorTokens.tertiaryFixedDim, ExtraColorTokens.onTertiaryFixed,
                ExtraColorTokens.onTertiaryFixedVariant);
    }
}
