@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.currentComposer

/**
 * The app theme under the name some screens use: the current values of AppThemeKt's locals.
 * colors is the Color face of the ThemeColors3 palette (LocalAppColors, read from colorSchemeLocal),
 * dimensions the Dp face of the ViDimens set (LocalAppDimens, read from windowSizeLocal).
 */
internal object VcTheme {
    val colors: AppThemeColors
        @Composable @ReadOnlyComposable get() = LocalAppColors.current

    val dimensions: AppThemeDimens
        @Composable @ReadOnlyComposable get() = LocalAppDimens.current
}
