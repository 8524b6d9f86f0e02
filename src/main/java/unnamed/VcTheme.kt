@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda

/**
 * The app theme under the name some screens use: the current values of AppThemeKt's locals.
 * colors is the Color face of the ThemeColors3 palette (LocalAppColors, read from colorSchemeLocal),
 * dimensions the Dp face of the ViDimens set (LocalAppDimens, read from windowSizeLocal).
 * Kotlin screens name it VicareTheme, ViConnectTheme and AppTheme (D6 import aliases) and read
 * the two faces, shapes (ViShapes), typography (MaterialTheme's) and the wrapper `VcTheme { content }`.
 */
internal object VcTheme {
    val colors: AppThemeColors
        @Composable @ReadOnlyComposable get() = LocalAppColors.current

    val dimensions: AppThemeDimens
        @Composable @ReadOnlyComposable get() = LocalAppDimens.current

    /** The app's corner shapes (AppThemeKt.shapesLocal, a ViShapes). */
    val shapes: ViShapes
        @Composable @ReadOnlyComposable get() = AppThemeKt.shapesLocal.current as ViShapes

    /** The type scale AppThemeKt hands to MaterialTheme (ChartStyles.TYPOGRAPHY or its emphasized form). */
    val typography: Typography
        @Composable @ReadOnlyComposable get() = MaterialTheme.typography

    /** Wraps content in the app theme (AppTheme.Theme, i.e. AppThemeKt.ThemedContent). */
    @Composable
    operator fun invoke(content: @Composable () -> Unit) {
        AppTheme.Theme(rememberComposableLambda(1527356083, true, content), currentComposer, 0)
    }
}
