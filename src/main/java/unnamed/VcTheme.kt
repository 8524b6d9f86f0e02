@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.currentComposer

/**
 * The app theme under the name some screens use: the current values of AppThemeKt's locals.
 * colors is the ThemeColors3 palette (colorSchemeLocal), dimensions the Dp face of the ViDimens
 * set (LocalAppDimens, read from windowSizeLocal).
 */
internal object VcTheme {
    val colors: ThemeColors3
        @Composable @ReadOnlyComposable get() = currentComposer.consume(AppThemeKt.colorSchemeLocal) as ThemeColors3

    val dimensions: AppThemeDimens
        @Composable @ReadOnlyComposable get() = LocalAppDimens.current
}
