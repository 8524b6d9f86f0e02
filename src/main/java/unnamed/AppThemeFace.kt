package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The Kotlin face of the theme: what Kotlin screens read as `LocalAppColors.current.link` or
 * `LocalAppDimens.current.margin2xScreenHorizontal`. The values are the ones the Java theme serves
 * through AppThemeKt's locals (the ThemeColors3 palette, packed colour longs; the ViDimens set,
 * dp floats), typed Color and Dp here.
 */

/**
 * The palette's colours as Color, one name per role of ThemeColors3 (its comments give the roles).
 */
@Stable
class AppThemeColors internal constructor(private val palette: ThemeColors3) {
    /** background (color3): screen background. */
    val background: Color get() = color(palette.background())

    /** surface (color4): cards, sheets and containers on the background. */
    val surface: Color get() = color(palette.surface())

    /** textPrimary (color8): primary text and content. */
    val onSurface: Color get() = color(palette.getOnSurface())

    /** textSecondary (color11): secondary, muted and placeholder text. */
    val secondaryText: Color get() = color(palette.secondaryText())

    /** disabled (color13): disabled and unselected content, e.g. the unselected page dot. */
    val structTickControl: Color get() = color(palette.getUnselectedColor())

    /** divider (color14): dividers, outlines and borders. */
    val divider: Color get() = color(palette.dividerColor())

    /** accent (color16): primary actions, selection, indicators. */
    val primary: Color get() = color(palette.primary())

    /** toolbar (color19): toolbar / top bar background. */
    val topBarBackground: Color get() = color(palette.topBarBackground())

    /** icon (color22): icons. */
    val iconTint: Color get() = color(palette.iconTint())

    /** highlight (color25): highlighted and selected backgrounds. */
    val highlightColor: Color get() = color(palette.highlightColor())

    /** link (color26): links. */
    val link: Color get() = color(palette.linkColor())

    /** overlay (color30): overlay / scrim. */
    val scrim: Color get() = color(palette.overlayColor())

    /** warning (color32): warnings. */
    val warning: Color get() = color(palette.getWarningColor())

    /** accentVariant (color45): the second accent. */
    val secondary: Color get() = color(palette.secondary())

    // The palette holds Color.value, the packed form, not an ARGB int.
    private fun color(packed: Long): Color = Color(packed.toULong())
}

/** The palette's Kotlin face, read from AppThemeKt.colorSchemeLocal. */
object LocalAppColors {
    val current: AppThemeColors
        @Composable @ReadOnlyComposable get() = AppThemeColors(AppThemeKt.colorSchemeLocal.current as ThemeColors3)
}

/**
 * The dimension set's values as Dp, under the ViDimens names.
 */
@Stable
class AppThemeDimens internal constructor(private val dimens: ViDimens) {
    val margin0xScreenHorizontal: Dp get() = dimens.margin0xScreenHorizontal.dp

    val margin1xScreenHorizontal: Dp get() = dimens.margin1xScreenHorizontal.dp

    val margin2xScreenHorizontal: Dp get() = dimens.margin2xScreenHorizontal.dp

    val margin2xScreenHorizontalBut0xOnMobile: Dp get() = dimens.margin2xScreenHorizontalBut0xOnMobile.dp

    val margin2xScreenHorizontalBut0xOnTablet: Dp get() = dimens.margin2xScreenHorizontalBut0xOnTablet.dp

    /**
     * The screen's horizontal padding (content inset from the screen edges): the 2x screen margin,
     * the value the Java screens pad their content with (ViDimens.margin2xScreenHorizontal).
     */
    val horizontalPadding: Dp get() = dimens.margin2xScreenHorizontal.dp
}

/** The dimension set's Kotlin face, read from AppThemeKt.windowSizeLocal. */
object LocalAppDimens {
    val current: AppThemeDimens
        @Composable @ReadOnlyComposable get() = AppThemeDimens(AppThemeKt.windowSizeLocal.current as ViDimens)
}
