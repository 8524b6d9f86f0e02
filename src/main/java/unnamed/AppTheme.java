package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * The app theme's entry points for callers: the four locals of AppThemeKt under the names callers
 * use, readers of their current values, and the themed-content wrapper. colors are the
 * ThemeColors3 palette (colorSchemeLocal), dimensions the ViDimens set (windowSizeLocal),
 * typography the ChartStyle (typographyLocal).
 */
public final class AppTheme {
    public static final ProvidableCompositionLocal LocalColors = AppThemeKt.colorSchemeLocal;
    public static final ProvidableCompositionLocal localColors = AppThemeKt.colorSchemeLocal;
    public static final ProvidableCompositionLocal LocalDimensions = AppThemeKt.windowSizeLocal;
    public static final ProvidableCompositionLocal localDimensions = AppThemeKt.windowSizeLocal;
    public static final ProvidableCompositionLocal localDimens = AppThemeKt.windowSizeLocal;
    public static final ProvidableCompositionLocal LocalTypography = AppThemeKt.typographyLocal;

    private AppTheme() {
    }

    public static final ThemeColors3 colors(Composer composer) {
        return (ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal);
    }

    public static final ThemeColors3 getColors(Composer composer) {
        return colors(composer);
    }

    public static final ViDimens dimensions(Composer composer) {
        return (ViDimens) composer.consume(AppThemeKt.windowSizeLocal);
    }

    public static final ViDimens dimens(Composer composer) {
        return dimensions(composer);
    }

    public static final ViDimens getDimensions(Composer composer) {
        return dimensions(composer);
    }

    /**
     * The dimension set again, under the name some callers use.
     */
    public static final ViDimens spacing(Composer composer) {
        return dimensions(composer);
    }

    public static final ChartStyle typography(Composer composer) {
        return (ChartStyle) composer.consume(AppThemeKt.typographyLocal);
    }

    /**
     * Wraps content in the app theme (AppThemeKt.ThemedContent).
     */
    public static final void Theme(ComposableLambda content, Composer composer, int changed) {
        AppThemeKt.ThemedContent((ComposableLambdaImpl) content, composer, changed);
    }

    public static final void themed(ComposableLambda content, Composer composer, int changed) {
        Theme(content, composer, changed);
    }

    public static final void provide(ComposableLambda content, Composer composer, int changed) {
        Theme(content, composer, changed);
    }
}
