/*
 * Exposes AppThemeKt's composition locals and their current values on one object, with several
 * aliases that resolve to the same local or value. The getters read the value provided at the call
 * site and cast it to the expected type, so a wrong provided type fails at that cast. Static
 * variants take an explicit Composer for callers that cannot use the composable getters. Invoking
 * the object wraps content in AppTheme.Theme.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda

/**
 * The app theme under the name some screens use: AppThemeKt's four locals and their current values.
 * colors is the ThemeColors3 palette (colorSchemeLocal), dimensions / dimens / paddings the ViDimens
 * set (windowSizeLocal), typography / textStyles the ChartStyle (typographyLocal), shapes the
 * ViShapes (shapesLocal).
 */
internal object ViTheme {
    /**
     * LocalColors and localColors are the same local under two names, and the dimens pair below
     * work the same way. Reading either name gives the same value.
     */
    @JvmField
    val LocalColors: ProvidableCompositionLocal<*> = AppThemeKt.colorSchemeLocal

    @JvmField
    val localColors: ProvidableCompositionLocal<*> = AppThemeKt.colorSchemeLocal

    @JvmField
    val LocalDimens: ProvidableCompositionLocal<*> = AppThemeKt.windowSizeLocal

    @JvmField
    val localDimens: ProvidableCompositionLocal<*> = AppThemeKt.windowSizeLocal

    /**
     * consume returns the innermost value provided for the local at this point in the composition,
     * cast to the palette type.
     */
    val colors: ThemeColors3
        @Composable @ReadOnlyComposable get() = currentComposer.consume(LocalColors) as ThemeColors3

    val dimensions: ViDimens
        @Composable @ReadOnlyComposable get() = currentComposer.consume(LocalDimens) as ViDimens

    /**
     * dimens and paddings delegate to dimensions, so all three return the same ViDimens instance.
     */
    val dimens: ViDimens
        @Composable @ReadOnlyComposable get() = dimensions

    val paddings: ViDimens
        @Composable @ReadOnlyComposable get() = dimensions

    val typography: ChartStyle
        @Composable @ReadOnlyComposable get() = currentComposer.consume(AppThemeKt.typographyLocal) as ChartStyle

    val textStyles: ChartStyle
        @Composable @ReadOnlyComposable get() = typography

    val shapes: ViShapes
        @Composable @ReadOnlyComposable get() = currentComposer.consume(AppThemeKt.shapesLocal) as ViShapes

    /**
     * Same lookup as the colors getter, but the caller passes the Composer in explicitly.
     */
    @JvmStatic
    fun colors(composer: Composer): ThemeColors3 = composer.consume(LocalColors) as ThemeColors3

    @JvmStatic
    fun dimensions(composer: Composer): ViDimens = composer.consume(LocalDimens) as ViDimens

    /** Wraps content in the app theme (AppThemeKt.ThemedContent, through AppTheme.Theme). */
    @JvmStatic
    fun themedContent(content: ComposableLambda, composer: Composer, changed: Int) {
        // changed is forwarded unchanged; themedContent adds no logic of its own.
        AppTheme.Theme(content, composer, changed)
    }

    @Composable
    operator fun invoke(content: @Composable () -> Unit) {
        val block: @Composable () -> Unit = content
        // The content lambda is remembered with tracking enabled, so recompositions keep the same
        // wrapper instead of allocating a new one. The 0 passes no changed flags.
        themedContent(rememberComposableLambda(-1163406917, true, block), currentComposer, 0)
    }
}
