package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * The theme's dimension set under the name Kotlin screens import it by: AppThemeKt.windowSizeLocal,
 * whose value ProvideThemeLocals provides as a ViDimens (callers read it as one).
 */
@Suppress("UNCHECKED_CAST")
val LocalWindowSize: ProvidableCompositionLocal<ViDimens>
    get() = AppThemeKt.windowSizeLocal as ProvidableCompositionLocal<ViDimens>
