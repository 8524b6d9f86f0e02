package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The app theme's current values under the names the account screens read them by: the
 * ThemeColors3 palette and the ViDimens spacing set (both as AppTheme reads them).
 */
public final class AppThemeValues {
    private AppThemeValues() {
    }

    public static final ThemeColors3 colors(Composer composer) {
        return AppTheme.colors(composer);
    }

    public static final ViDimens spacing(Composer composer) {
        return AppTheme.spacing(composer);
    }
}
