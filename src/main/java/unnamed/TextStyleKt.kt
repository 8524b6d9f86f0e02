/*
 * Provides default text style values and helpers that combine text styles. mergeTextStyle lays a
 * set of optional style values over an existing SpanStyle and returns the same instance when
 * nothing would change. lerpDiscrete and lerpTextUnit interpolate between values, with TextUnits
 * passed in their packed Long form.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ShaderBrush

internal val DefaultFontSize = 14.sp
internal val ZeroSize = 0.sp
internal val DefaultColor = Color.Transparent
/**
 * Color.Black is specified, so this is a ColorSpecified holding black.
 */
internal val DefaultBrush: FlexibleSize = Color.Black.let { color ->
    if (color.isSpecified) ColorSpecified(color) else FlexibleSize.Unspecified
}

/**
 * Returns this style when none of the given values would change it, otherwise a merged copy.
 */
internal fun SpanStyle.mergeTextStyle(
    color: Color,
    brush: Brush?,
    alpha: Float,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    fontStyle: FontWeightValue?,
    fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?,
    fontFeatureSettings: String?,
    letterSpacing: TextUnit,
    baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?,
    localeList: LocaleList?,
    background: Color,
    textDecoration: TextDecoration?,
    shadow: Shadow?,
    platformStyle: PlatformSpanStyle?,
    drawStyle: DrawStyle?,
): SpanStyle {
    // The upper bits hold the unit type; zero means the size is unspecified.
    val hasFontSize = (fontSize.packedValue and 0xff00000000L) != 0L
    // The same test as for fontSize; an unspecified letter spacing keeps the current one.
    val hasLetterSpacing = (letterSpacing.packedValue and 0xff00000000L) != 0L
    // Each argument must be either absent (null or unspecified) or equal to the current value. A
    // colour is ignored when a brush is given, and fontFamily is compared by reference, so an
    // equal but distinct family object still forces a copy.
    if ((!hasFontSize || fontSize == this.fontSize) &&
        (brush != null || !color.isSpecified || color == textForegroundStyle.color) &&
        (fontStyle == null || fontStyle == this.fontStyle) &&
        (fontWeight == null || fontWeight == this.fontWeight) &&
        (fontFamily == null || fontFamily === this.fontFamily) &&
        (!hasLetterSpacing || letterSpacing == this.letterSpacing) &&
        (textDecoration == null || textDecoration == this.textDecoration) &&
        brush == textForegroundStyle.brush &&
        (brush == null || alpha == textForegroundStyle.alpha) &&
        (fontSynthesis == null || fontSynthesis == this.fontSynthesis) &&
        (fontFeatureSettings == null || fontFeatureSettings == this.fontFeatureSettings) &&
        (baselineShift == null || baselineShift == this.baselineShift) &&
        (textGeometricTransform == null || textGeometricTransform == this.textGeometricTransform) &&
        (localeList == null || localeList == this.localeList) &&
        (!background.isSpecified || background == this.background) &&
        (shadow == null || shadow == this.shadow) &&
        (platformStyle == null || platformStyle == this.platformStyle) &&
        (drawStyle == null || drawStyle == this.drawStyle)
    ) {
        // Callers may therefore get back the very same instance.
        return this
    }
    // A brush takes priority over a colour; the colour is used only when no brush is given.
    val newSpanStyle: FlexibleSize = when {
        brush != null -> when (brush) {
            is SolidColor -> {
                // For a solid brush the alpha is folded into the colour itself, while a
                // ShaderBrush keeps the alpha alongside it.
                val colorWithAlpha = applyAlpha(alpha, brush.value)
                if (colorWithAlpha.isSpecified) ColorSpecified(colorWithAlpha)
                else {
                    FlexibleSize.Unspecified
                }
            }

            is ShaderBrush -> BrushStyle(brush, alpha)
        }

        color.isSpecified -> {
            ColorSpecified(color)
        }

        else -> {
            FlexibleSize.Unspecified
        }
    }

    // Each field takes the given value when present and otherwise keeps this style's value.
    return SpanStyle(
        textForegroundStyle = textForegroundStyle.merge(newSpanStyle),
        fontSize = if (hasFontSize) fontSize else this.fontSize,
        fontWeight = fontWeight ?: this.fontWeight,
        fontStyle = fontStyle ?: this.fontStyle,
        fontSynthesis = fontSynthesis ?: this.fontSynthesis,
        fontFamily = fontFamily ?: this.fontFamily,
        fontFeatureSettings = fontFeatureSettings ?: this.fontFeatureSettings,
        letterSpacing = if (hasLetterSpacing) letterSpacing else this.letterSpacing,
        baselineShift = baselineShift ?: this.baselineShift,
        textGeometricTransform = textGeometricTransform ?: this.textGeometricTransform,
        localeList = localeList ?: this.localeList,
        background = if (background.isSpecified) background else this.background,
        textDecoration = textDecoration ?: this.textDecoration,
        shadow = shadow ?: this.shadow,
        // An existing platform style is kept; the given one only fills in a missing one.
        platformStyle = this.platformStyle ?: platformStyle,
        drawStyle = drawStyle ?: this.drawStyle
    )
}

/**
 * Steps at the midpoint: 0.49 gives start, 0.5 and above give stop.
 */
internal fun lerpDiscrete(fraction: Float, start: Any?, stop: Any?): Any? {
    return if (fraction < 0.5) {
        start
    } else {
        stop
    }
}

/**
 * Linear interpolation between two [TextUnit]s.
 *
 * If one of the two TextUnits is unspecified, we fall back to step based interpolation.
 */
internal fun lerpTextUnit(fraction: Float, start: Long, stop: Long): Long {
    // Masks out the unit type of each packed value; zero means unspecified.
    val startType = start and 0xff00000000L
    val stopType = stop and 0xff00000000L
    // For example, 12.sp and Unspecified at 0.3 give 12.sp.
    return if (startType == 0L || stopType == 0L) {
        (lerpDiscrete(fraction, TextUnit(start), TextUnit(stop)) as TextUnit).packedValue
    } else {
        if (startType == 0L || stopType == 0L) {
            throwIllegalArgument("Cannot perform operation for Unspecified type.")
        }
        // For example, sp and em cannot be mixed, and that pair throws.
        if (TextUnit(start).type != TextUnit(stop).type) {
            throwIllegalArgument(
                "Cannot perform operation for " + TextUnit(start).type + " and " + TextUnit(stop).type
            )
        }
        // The value is interpolated and packed with the start's type. For example, 10.sp to 20.sp
        // at 0.25 gives 12.5.sp.
        packTextUnit(lerp(TextUnit(start).value, TextUnit(stop).value, fraction), startType)
    }
}
