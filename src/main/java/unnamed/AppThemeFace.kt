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

    /** surface (color4) as a card's background (ThemeColors3.cardBackground). */
    val cardBackground: Color get() = color(palette.cardBackground())

    /** textPrimary (color8): primary text and content. */
    val onSurface: Color get() = color(palette.getOnSurface())

    /** textSecondary (color11): secondary, muted and placeholder text. */
    val secondaryText: Color get() = color(palette.secondaryText())

    /** textSecondary (color11) under material3's name for it. */
    val onSurfaceVariant: Color get() = color(palette.getOnSurfaceVariant())

    /** disabled (color13): disabled and unselected content, e.g. the unselected page dot. */
    val structTickControl: Color get() = color(palette.getUnselectedColor())

    /** divider (color14): dividers, outlines and borders. */
    val divider: Color get() = color(palette.dividerColor())

    /** accent (color16): primary actions, selection, indicators. */
    val primary: Color get() = color(palette.primary())

    /** accent (color16): a filled button's container. */
    val buttonContainer: Color get() = color(palette.getButtonContainer())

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

    /** warning (color32): errors too (the slot holds the baseline error colour). */
    val error: Color get() = color(palette.errorColor())

    /** textPrimary (color8) as a section title's colour (ThemeColors3.sectionTitleStyle). */
    val sectionTitleStyle: Color get() = color(palette.sectionTitleStyle())

    /** accentVariant (color45): the second accent. */
    val secondary: Color get() = color(palette.secondary())

    /** surfaceVariant (color5): secondary containers and inputs, here the picker's background. */
    val pickerBackground: Color get() = color(palette.surfaceVariant())

    /** onAccent (color18): content on the accent (a screen's "primary contrast"). */
    val primaryContrast: Color get() = color(palette.onPrimary())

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

    /** The same screen padding under the names other screens read it by (ViDimens.horizontalPadding). */
    val horizontal: Dp get() = dimens.horizontal.dp

    val screenPaddingHorizontal: Dp get() = dimens.margin2xScreenHorizontal.dp

    val contentPaddingHorizontal: Dp get() = dimens.margin2xScreenHorizontal.dp

    val screenPadding: Dp get() = dimens.screenPadding.dp

    val screenHorizontalMargin: Dp get() = dimens.screenHorizontalMargin.dp

    val marginScreenHorizontal: Dp get() = dimens.marginScreenHorizontal.dp

    val buttonHorizontalPadding: Dp get() = dimens.buttonHorizontalPadding.dp

    val contentPadding: Dp get() = dimens.contentPadding.dp

    /** The 1x margin (one grid step) horizontally and vertically: ViDimens.margin1xScreenHorizontal. */
    val margin1xHorizontal: Dp get() = dimens.margin1xScreenHorizontal.dp

    val margin1xVertical: Dp get() = dimens.margin1xScreenHorizontal.dp

    /** The vertical margin of screen content: ViDimens.margin2xVertical. */
    val marginVertical: Dp get() = dimens.margin2xVertical.dp

    /**
     * The spacing scale on ViDimens' grid steps: S one step (grid, 8), M two (grid2x, 16), L three
     * (grid3x, 24), XL four (grid4x, 32).
     */
    val spacingS: Dp get() = 8.dp

    val spacingM: Dp get() = 16.dp

    val spacingL: Dp get() = 24.dp

    val spacingXl: Dp get() = 32.dp

    /** The default icon size (ViDimens' icon_default). */
    val iconSize: Dp get() = 24.dp

    /** The medium icon size (ViDimens' icon_medium). */
    val iconSizeM: Dp get() = 32.dp

    /** An icon button's size, the big icon size (ViDimens' icon_big). */
    val iconButtonSize: Dp get() = 48.dp

    /** The spacing scale under its long names. */
    val spacingSmall: Dp get() = 8.dp

    val spacingMedium: Dp get() = 16.dp

    val spacingLarge: Dp get() = 24.dp

    /** The smaller horizontal padding: the 1x screen margin. */
    val horizontalPaddingSmall: Dp get() = dimens.margin1xScreenHorizontal.dp

    /** The 2x screen margin under its short name. */
    val margin2x: Dp get() = dimens.margin2xScreenHorizontal.dp

    /** The divider's dimensions (ViDimens.divider). */
    val divider: Divider2 get() = dimens.divider

    /** The paddings below the spacing scale: xsmall half a grid step (4), xxsmall a quarter (2). */
    val xsmallPadding: Dp get() = 4.dp

    val xxsmallPadding: Dp get() = 2.dp
}

/** The dimension set's Kotlin face, read from AppThemeKt.windowSizeLocal. */
object LocalAppDimens {
    val current: AppThemeDimens
        @Composable @ReadOnlyComposable get() = AppThemeDimens(AppThemeKt.windowSizeLocal.current as ViDimens)
}
