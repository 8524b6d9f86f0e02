package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * The app theme's palette under the name some Kotlin screens read it by
 * (`LocalAppTheme.current.error`): the Color face of the ThemeColors3 palette, as
 * LocalAppColors serves it from AppThemeKt.colorSchemeLocal.
 */
object LocalAppTheme {
    val current: AppThemeColors
        @Composable @ReadOnlyComposable get() = LocalAppColors.current
}
