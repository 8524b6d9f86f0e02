@file:JvmName("ComposeJavaInterop")

package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.DockedSearchBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SearchBar
import androidx.compose.material3.SearchBarColors
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
/*
 * Compose functions that take Dp or Color get mangled JVM names and their default-argument forms are
 * hidden from javac, so Java callers reach them through these. Sizes are raw dp floats (NaN is
 * Dp.Unspecified), colors raw packed longs.
 */

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

fun requiredSize(modifier: Modifier, size: Float): Modifier = modifier.requiredSize(size.dp)

fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
    modifier.defaultMinSize(minWidth.dp, minHeight.dp)

fun heightIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(min.dp, max.dp)

fun requiredHeightIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.requiredHeightIn(min.dp, max.dp)

fun widthIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.widthIn(min.dp, max.dp)

fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float): Modifier =
    modifier.sizeIn(minWidth.dp, minHeight.dp, maxWidth.dp, maxHeight.dp)

fun requiredSizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float): Modifier =
    modifier.requiredSizeIn(minWidth.dp, minHeight.dp, maxWidth.dp, maxHeight.dp)

fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

fun roundToPx(density: Density, value: Float): Int = with(density) { value.dp.roundToPx() }

fun fadeIn(): EnterTransition = androidx.compose.animation.fadeIn()

fun fadeOut(): ExitTransition = androidx.compose.animation.fadeOut()

fun expandVertically(): EnterTransition = androidx.compose.animation.expandVertically()

fun shrinkVertically(): ExitTransition = androidx.compose.animation.shrinkVertically()

/*
 * The functions below are the Java side's way to value-class parameters (Color, Dp, TextUnit, Role,
 * LiveRegionMode) and to default arguments of Compose API. A null argument, a 0L color and a NaN Dp
 * stand for the parameter's default.
 */

/** `semantics { role = ... }`: 0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList, 7 ValuePicker, 8 Carousel. */
fun setRole(receiver: SemanticsPropertyReceiver, role: Int) {
    receiver.role = when (role) {
        0 -> Role.Button
        1 -> Role.Checkbox
        2 -> Role.Switch
        3 -> Role.RadioButton
        4 -> Role.Tab
        5 -> Role.Image
        6 -> Role.DropdownList
        7 -> Role.ValuePicker
        else -> Role.Carousel
    }
}

/** `semantics { liveRegion = ... }`: 0 Polite, 1 Assertive. */
fun setLiveRegion(receiver: SemanticsPropertyReceiver, mode: Int) {
    receiver.liveRegion = if (mode == 0) LiveRegionMode.Polite else LiveRegionMode.Assertive
}

/** `style.copy(color = ...)`. */
fun copyColor(style: TextStyle, color: Long): TextStyle = style.copy(color = Color(color.toULong()))

/** `style.copy(fontSize = ...)`, the size as a packed TextUnit. */
fun copyFontSize(style: TextStyle, fontSize: Long): TextStyle = style.copy(fontSize = textUnit(fontSize))

private fun textUnit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
    0x100000000L -> Float.fromBits(packed.toInt()).sp
    0x200000000L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

@Composable
fun animateColorAsState(targetValue: Long, animationSpec: AnimationSpec<Color>?, label: String?): State<Color> =
    animateColorAsState(Color(targetValue.toULong()), animationSpec ?: spring(), label ?: "ColorAnimation")

@Composable
fun animateDpAsState(targetValue: Float, animationSpec: AnimationSpec<Dp>?): State<Dp> =
    animateDpAsState(targetValue.dp, animationSpec ?: spring(visibilityThreshold = Dp.VisibilityThreshold))

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier,
    sheetState: SheetState,
    sheetMaxWidth: Float,
    sheetGesturesEnabled: Boolean,
    shape: Shape,
    containerColor: Long,
    contentColor: Long,
    scrimColor: Long,
    dragHandle: (@Composable () -> Unit)?,
    contentWindowInsets: (@Composable () -> WindowInsets)?,
    properties: ModalBottomSheetProperties?,
    content: @Composable ColumnScope.() -> Unit,
) {
    val container = if (containerColor == 0L) BottomSheetDefaults.ContainerColor else Color(containerColor.toULong())
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
        sheetMaxWidth = sheetMaxWidth.dp,
        sheetGesturesEnabled = sheetGesturesEnabled,
        shape = shape,
        containerColor = container,
        contentColor = if (contentColor == 0L) contentColorFor(container) else Color(contentColor.toULong()),
        scrimColor = if (scrimColor == 0L) BottomSheetDefaults.ScrimColor else Color(scrimColor.toULong()),
        dragHandle = dragHandle,
        contentWindowInsets = contentWindowInsets ?: { BottomSheetDefaults.windowInsets },
        properties = properties ?: ModalBottomSheetProperties(),
        content = content,
    )
}

/** `SearchBarDefaults.colors(containerColor, dividerColor)`. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun searchBarColors(containerColor: Long, dividerColor: Long): SearchBarColors =
    SearchBarDefaults.colors(Color(containerColor.toULong()), Color(dividerColor.toULong()))

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchBar(
    inputField: @Composable () -> Unit,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    modifier: Modifier,
    shape: Shape?,
    colors: SearchBarColors,
    shadowElevation: Float,
    windowInsets: WindowInsets,
    content: @Composable ColumnScope.() -> Unit,
) {
    SearchBar(
        inputField = inputField,
        expanded = expanded,
        onExpandedChange = onExpandedChange,
        modifier = modifier,
        shape = shape ?: SearchBarDefaults.inputFieldShape,
        colors = colors,
        shadowElevation = if (shadowElevation.isNaN()) SearchBarDefaults.ShadowElevation else shadowElevation.dp,
        windowInsets = windowInsets,
        content = content,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DockedSearchBar(
    inputField: @Composable () -> Unit,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    modifier: Modifier,
    shape: Shape?,
    colors: SearchBarColors,
    shadowElevation: Float,
    content: @Composable ColumnScope.() -> Unit,
) {
    DockedSearchBar(
        inputField = inputField,
        expanded = expanded,
        onExpandedChange = onExpandedChange,
        modifier = modifier,
        shape = shape ?: SearchBarDefaults.dockedShape,
        colors = colors,
        shadowElevation = if (shadowElevation.isNaN()) SearchBarDefaults.ShadowElevation else shadowElevation.dp,
        content = content,
    )
}

/** `Dp.equals-impl0` (mangled: not callable from Java). */
fun dpEquals(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

/** `Dp.toString-impl`: "12.0.dp", or "Dp.Unspecified" for NaN. */
fun dpToString(value: Float): String = Dp(value).toString()

/** A boxed `Dp` (`Dp.box-impl`), for Java code that keeps a Dp as an Object (states, maps, locals typed Dp). */
fun boxDp(value: Float): Any = Dp(value)

/** `Dp.compareTo-0680j_4`. */
fun dpCompare(a: Float, b: Float): Int = Dp(a).compareTo(Dp(b))

/**
 * material3 `Icon-ww6aTOc(painter, contentDescription, modifier, tint, $composer, $changed, $default)`: in [defaults] bit 4
 * marks the modifier and bit 8 the tint as defaulted (Modifier / LocalContentColor.current), as in the library.
 */
@Composable
fun Icon(painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: Modifier?, tint: Long, defaults: Int) {
    androidx.compose.material3.Icon(
        painter,
        contentDescription,
        if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
        if (defaults and 8 != 0) androidx.compose.material3.LocalContentColor.current else Color(tint.toULong()),
    )
}

private fun textAlignOf(align: ColorsPalette?): TextAlign = when (align?.value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}

private fun textOverflowOf(overflow: Int): TextOverflow = when (overflow) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis
    else -> TextOverflow.Clip
}

/**
 * material3 `Text-Nvy7gAk` (String) as the project's outlined calls write it (`BasicText.text`): autoSize, fontWeight and
 * fontFamily are always defaulted and were dropped. [defaults] is the library's `$default` mask over the full list
 * (0 text, 1 modifier, 2 color, 3 autoSize, 4 fontSize, 5 fontStyle, 6 fontWeight, 7 fontFamily, 8 letterSpacing,
 * 9 textDecoration, 10 textAlign, 11 lineHeight, 12 overflow, 13 softWrap, 14 maxLines, 15 minLines, 16 onTextLayout, 17 style).
 * The project's `ColorsPalette` is its boxed TextAlign; sizes are packed TextUnit longs, colors packed Color longs.
 */
@Composable
@JvmName("BasicText")
fun BasicText(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, letterSpacing: Long,
    textDecoration: TextDecoration?, textAlign: ColorsPalette?, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, defaults: Int,
) {
    fun d(i: Int) = defaults and (1 shl i) != 0
    androidx.compose.material3.Text(
        text = text,
        modifier = if (d(1) || modifier == null) Modifier else modifier,
        color = if (d(2)) Color.Unspecified else Color(color.toULong()),
        fontSize = if (d(4)) TextUnit.Unspecified else textUnit(fontSize),
        fontStyle = if (d(5)) null else fontStyle,
        letterSpacing = if (d(8)) TextUnit.Unspecified else textUnit(letterSpacing),
        textDecoration = if (d(9)) null else textDecoration,
        textAlign = if (d(10)) TextAlign.Unspecified else textAlignOf(textAlign),
        lineHeight = if (d(11)) TextUnit.Unspecified else textUnit(lineHeight),
        overflow = if (d(12)) TextOverflow.Clip else textOverflowOf(overflow),
        softWrap = if (d(13)) true else softWrap,
        maxLines = if (d(14)) Int.MAX_VALUE else maxLines,
        minLines = if (d(15)) 1 else minLines,
        onTextLayout = if (d(16)) null else onTextLayout,
        style = if (d(17) || style == null) androidx.compose.material3.LocalTextStyle.current else style,
    )
}

/**
 * material3 `Text-Z58ophY` (AnnotatedString) as the project's outlined calls write it (`BasicText.annotatedText`): autoSize,
 * fontStyle, fontWeight and fontFamily are always defaulted and were dropped. [defaults] is the library's `$default` mask over
 * (0 text, 1 modifier, 2 color, 3 autoSize, 4 fontSize, 5 fontStyle, 6 fontWeight, 7 fontFamily, 8 letterSpacing,
 * 9 textDecoration, 10 textAlign, 11 lineHeight, 12 overflow, 13 softWrap, 14 maxLines, 15 minLines, 16 inlineContent,
 * 17 onTextLayout, 18 style).
 */
@Composable
fun BasicAnnotatedText(
    text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long,
    textDecoration: TextDecoration?, textAlign: ColorsPalette?, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, inlineContent: Map<String, InlineTextContent>?, onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: TextStyle?, defaults: Int,
) {
    fun d(i: Int) = defaults and (1 shl i) != 0
    androidx.compose.material3.Text(
        text = text,
        modifier = if (d(1) || modifier == null) Modifier else modifier,
        color = if (d(2)) Color.Unspecified else Color(color.toULong()),
        fontSize = if (d(4)) TextUnit.Unspecified else textUnit(fontSize),
        letterSpacing = if (d(8)) TextUnit.Unspecified else textUnit(letterSpacing),
        textDecoration = if (d(9)) null else textDecoration,
        textAlign = if (d(10)) TextAlign.Unspecified else textAlignOf(textAlign),
        lineHeight = if (d(11)) TextUnit.Unspecified else textUnit(lineHeight),
        overflow = if (d(12)) TextOverflow.Clip else textOverflowOf(overflow),
        softWrap = if (d(13)) true else softWrap,
        maxLines = if (d(14)) Int.MAX_VALUE else maxLines,
        minLines = if (d(15)) 1 else minLines,
        inlineContent = if (d(16) || inlineContent == null) mapOf() else inlineContent,
        onTextLayout = if (d(17) || onTextLayout == null) ({}) else onTextLayout,
        style = if (d(18) || style == null) androidx.compose.material3.LocalTextStyle.current else style,
    )
}

/** ui-text's `Font(resId, weight)` (a resource font; its Kotlin name is mangled for Java). */
fun font(resId: Int, weight: androidx.compose.ui.text.font.FontWeight): androidx.compose.ui.text.font.Font =
    androidx.compose.ui.text.font.Font(resId, weight)

/**
 * `TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, background, textAlign, lineHeight)` for Java
 * (the constructor takes value classes, so Java cannot call it). Packed values of 0 (and set `defaults` bit 0 for
 * the color) stand for "unspecified", as the library's own defaults do.
 */
fun textStyle(
    color: Long, fontSize: Long, fontWeight: androidx.compose.ui.text.font.FontWeight?,
    fontFamily: androidx.compose.ui.text.font.FontFamily?, letterSpacing: Long, background: Long, textAlign: Int,
    lineHeight: Long, defaults: Int,
): TextStyle = TextStyle(
    color = if (defaults and 1 != 0 || color == 0L) Color.Unspecified else Color(color.toULong()),
    fontSize = textUnit(fontSize),
    fontWeight = fontWeight,
    fontFamily = fontFamily,
    letterSpacing = textUnit(letterSpacing),
    background = if (background == 0L) Color.Unspecified else Color(background.toULong()),
    textAlign = if (textAlign == 0) TextAlign.Unspecified else TextAlign.values()[textAlign - 1],
    lineHeight = textUnit(lineHeight),
)

/** A packed colour as the boxed `Color` (Java cannot call Color's mangled box-impl; used for `LocalContentColor provides`). */
fun boxColor(value: Long): Any = Color(value.toULong())

/** `PaddingValues(start, top, end, bottom)` in dp for Java (the library function is mangled). */
fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): androidx.compose.foundation.layout.PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))

/** material3 `lightColorScheme(...)` with the 36 role colours as packed longs (the fixed colours keep their defaults). */
fun lightColorScheme(primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long, secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long, tertiary: Long, onTertiary: Long, tertiaryContainer: Long, onTertiaryContainer: Long, background: Long, onBackground: Long, surface: Long, onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long, surfaceTint: Long, inverseSurface: Long, inverseOnSurface: Long, error: Long, onError: Long, errorContainer: Long, onErrorContainer: Long, outline: Long, outlineVariant: Long, scrim: Long, surfaceBright: Long, surfaceContainer: Long, surfaceContainerHigh: Long, surfaceContainerHighest: Long, surfaceContainerLow: Long, surfaceContainerLowest: Long, surfaceDim: Long): androidx.compose.material3.ColorScheme =
    androidx.compose.material3.lightColorScheme(primary = Color(primary.toULong()), onPrimary = Color(onPrimary.toULong()), primaryContainer = Color(primaryContainer.toULong()), onPrimaryContainer = Color(onPrimaryContainer.toULong()), inversePrimary = Color(inversePrimary.toULong()), secondary = Color(secondary.toULong()), onSecondary = Color(onSecondary.toULong()), secondaryContainer = Color(secondaryContainer.toULong()), onSecondaryContainer = Color(onSecondaryContainer.toULong()), tertiary = Color(tertiary.toULong()), onTertiary = Color(onTertiary.toULong()), tertiaryContainer = Color(tertiaryContainer.toULong()), onTertiaryContainer = Color(onTertiaryContainer.toULong()), background = Color(background.toULong()), onBackground = Color(onBackground.toULong()), surface = Color(surface.toULong()), onSurface = Color(onSurface.toULong()), surfaceVariant = Color(surfaceVariant.toULong()), onSurfaceVariant = Color(onSurfaceVariant.toULong()), surfaceTint = Color(surfaceTint.toULong()), inverseSurface = Color(inverseSurface.toULong()), inverseOnSurface = Color(inverseOnSurface.toULong()), error = Color(error.toULong()), onError = Color(onError.toULong()), errorContainer = Color(errorContainer.toULong()), onErrorContainer = Color(onErrorContainer.toULong()), outline = Color(outline.toULong()), outlineVariant = Color(outlineVariant.toULong()), scrim = Color(scrim.toULong()), surfaceBright = Color(surfaceBright.toULong()), surfaceContainer = Color(surfaceContainer.toULong()), surfaceContainerHigh = Color(surfaceContainerHigh.toULong()), surfaceContainerHighest = Color(surfaceContainerHighest.toULong()), surfaceContainerLow = Color(surfaceContainerLow.toULong()), surfaceContainerLowest = Color(surfaceContainerLowest.toULong()), surfaceDim = Color(surfaceDim.toULong()))

/** material3 `ColorScheme(...)` (all 48 colours as packed longs; Java cannot call its constructor: value-class params). */
fun colorScheme(primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long, secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long, tertiary: Long, onTertiary: Long, tertiaryContainer: Long, onTertiaryContainer: Long, background: Long, onBackground: Long, surface: Long, onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long, surfaceTint: Long, inverseSurface: Long, inverseOnSurface: Long, error: Long, onError: Long, errorContainer: Long, onErrorContainer: Long, outline: Long, outlineVariant: Long, scrim: Long, surfaceBright: Long, surfaceDim: Long, surfaceContainer: Long, surfaceContainerHigh: Long, surfaceContainerHighest: Long, surfaceContainerLow: Long, surfaceContainerLowest: Long, primaryFixed: Long, primaryFixedDim: Long, onPrimaryFixed: Long, onPrimaryFixedVariant: Long, secondaryFixed: Long, secondaryFixedDim: Long, onSecondaryFixed: Long, onSecondaryFixedVariant: Long, tertiaryFixed: Long, tertiaryFixedDim: Long, onTertiaryFixed: Long, onTertiaryFixedVariant: Long): androidx.compose.material3.ColorScheme =
    androidx.compose.material3.ColorScheme(primary = Color(primary.toULong()), onPrimary = Color(onPrimary.toULong()), primaryContainer = Color(primaryContainer.toULong()), onPrimaryContainer = Color(onPrimaryContainer.toULong()), inversePrimary = Color(inversePrimary.toULong()), secondary = Color(secondary.toULong()), onSecondary = Color(onSecondary.toULong()), secondaryContainer = Color(secondaryContainer.toULong()), onSecondaryContainer = Color(onSecondaryContainer.toULong()), tertiary = Color(tertiary.toULong()), onTertiary = Color(onTertiary.toULong()), tertiaryContainer = Color(tertiaryContainer.toULong()), onTertiaryContainer = Color(onTertiaryContainer.toULong()), background = Color(background.toULong()), onBackground = Color(onBackground.toULong()), surface = Color(surface.toULong()), onSurface = Color(onSurface.toULong()), surfaceVariant = Color(surfaceVariant.toULong()), onSurfaceVariant = Color(onSurfaceVariant.toULong()), surfaceTint = Color(surfaceTint.toULong()), inverseSurface = Color(inverseSurface.toULong()), inverseOnSurface = Color(inverseOnSurface.toULong()), error = Color(error.toULong()), onError = Color(onError.toULong()), errorContainer = Color(errorContainer.toULong()), onErrorContainer = Color(onErrorContainer.toULong()), outline = Color(outline.toULong()), outlineVariant = Color(outlineVariant.toULong()), scrim = Color(scrim.toULong()), surfaceBright = Color(surfaceBright.toULong()), surfaceContainer = Color(surfaceContainer.toULong()), surfaceContainerHigh = Color(surfaceContainerHigh.toULong()), surfaceContainerHighest = Color(surfaceContainerHighest.toULong()), surfaceContainerLow = Color(surfaceContainerLow.toULong()), surfaceContainerLowest = Color(surfaceContainerLowest.toULong()), surfaceDim = Color(surfaceDim.toULong()), primaryFixed = Color(primaryFixed.toULong()), primaryFixedDim = Color(primaryFixedDim.toULong()), onPrimaryFixed = Color(onPrimaryFixed.toULong()), onPrimaryFixedVariant = Color(onPrimaryFixedVariant.toULong()), secondaryFixed = Color(secondaryFixed.toULong()), secondaryFixedDim = Color(secondaryFixedDim.toULong()), onSecondaryFixed = Color(onSecondaryFixed.toULong()), onSecondaryFixedVariant = Color(onSecondaryFixedVariant.toULong()), tertiaryFixed = Color(tertiaryFixed.toULong()), tertiaryFixedDim = Color(tertiaryFixedDim.toULong()), onTertiaryFixed = Color(onTertiaryFixed.toULong()), onTertiaryFixedVariant = Color(onTertiaryFixedVariant.toULong()))

/**
 * material3 `Scaffold` for Java (its JVM name is mangled: FabPosition and Color are value classes). Same parameters in the
 * same order, defaults and changed/default bits. The slots take the composable lambdas Java holds (ComposableLambda, typed
 * Object here so no cast is needed; null = empty slot); the FAB position is FabPosition's int (0 Start, 1 Center, 2 End,
 * 3 EndOverlay); the colours are packed longs.
 */
@Suppress("UNCHECKED_CAST")
@androidx.compose.runtime.Composable
fun scaffold(
    modifier: Modifier = Modifier,
    topBar: Any? = null,
    bottomBar: Any? = null,
    snackbarHost: Any? = null,
    floatingActionButton: Any? = null,
    floatingActionButtonPosition: Int = 2,
    containerColor: Long = androidx.compose.material3.MaterialTheme.colorScheme.background.value.toLong(),
    contentColor: Long = androidx.compose.material3.contentColorFor(Color(containerColor.toULong())).value.toLong(),
    contentWindowInsets: WindowInsets = androidx.compose.material3.ScaffoldDefaults.contentWindowInsets,
    content: Any?,
) = androidx.compose.material3.Scaffold(
    modifier = modifier,
    topBar = topBar as (@androidx.compose.runtime.Composable () -> Unit)? ?: {},
    bottomBar = bottomBar as (@androidx.compose.runtime.Composable () -> Unit)? ?: {},
    snackbarHost = snackbarHost as (@androidx.compose.runtime.Composable () -> Unit)? ?: {},
    floatingActionButton = floatingActionButton as (@androidx.compose.runtime.Composable () -> Unit)? ?: {},
    floatingActionButtonPosition = when (floatingActionButtonPosition) {
        0 -> androidx.compose.material3.FabPosition.Start
        1 -> androidx.compose.material3.FabPosition.Center
        3 -> androidx.compose.material3.FabPosition.EndOverlay
        else -> androidx.compose.material3.FabPosition.End
    },
    containerColor = Color(containerColor.toULong()),
    contentColor = Color(contentColor.toULong()),
    contentWindowInsets = contentWindowInsets,
    content = content as @androidx.compose.runtime.Composable (androidx.compose.foundation.layout.PaddingValues) -> Unit,
)

/** A dp value in pixels of the given density (DrawScope.toPx). */
fun toPx(density: Density, value: Float): Float = with(density) { value.dp.toPx() }

/** The draw scope's size packed as width bits in the high and height bits in the low 32 bits. */
fun drawScopeSize(scope: androidx.compose.ui.graphics.drawscope.DrawScope): Long {
    val size = scope.size
    return (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)
}

/** DrawScope.drawLine with the default cap, path effect, alpha, color filter and blend mode; points packed as x (high) and y (low) float bits. */
fun drawLine(scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float) {
    scope.drawLine(
        Color(color.toULong()),
        androidx.compose.ui.geometry.Offset(Float.fromBits((start ushr 32).toInt()), Float.fromBits(start.toInt())),
        androidx.compose.ui.geometry.Offset(Float.fromBits((end ushr 32).toInt()), Float.fromBits(end.toInt())),
        strokeWidth
    )
}

/** TextUnit.toString of a packed text unit (e.g. "12.0.sp", "Unspecified"). */
fun textUnitToString(packed: Long): String = textUnit(packed).toString()

/**
 * foundation `Modifier.clickable(enabled, onClickLabel, role = null, onClick)` for Java callers (its JVM name is mangled
 * because of the Role value class). The project's outlined calls `clickable(15, modifier, null, onClick, false)` are this
 * call with enabled and onClickLabel defaulted (true, null).
 */
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit): Modifier =
    modifier.then(Modifier.clickable(enabled = enabled, onClickLabel = onClickLabel, onClick = onClick))

/** foundation `BorderStroke(width.dp, Color(color))` for Java (the library function is mangled). */
fun borderStroke(width: Float, color: Long): androidx.compose.foundation.BorderStroke =
    androidx.compose.foundation.BorderStroke(Dp(width), Color(color.toULong()))

/**
 * material3 `ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)` for
 * Java (mangled in the library); colours are packed Color longs, Color.Unspecified takes the library's default.
 */
@Composable
fun buttonColors(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long): androidx.compose.material3.ButtonColors =
    androidx.compose.material3.ButtonDefaults.buttonColors(
        containerColor = Color(containerColor.toULong()),
        contentColor = Color(contentColor.toULong()),
        disabledContainerColor = Color(disabledContainerColor.toULong()),
        disabledContentColor = Color(disabledContentColor.toULong()),
    )

/** material3 `ButtonDefaults.textButtonColors(...)` for Java, in the same order as [buttonColors]. */
@Composable
fun textButtonColors(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long): androidx.compose.material3.ButtonColors =
    androidx.compose.material3.ButtonDefaults.textButtonColors(
        containerColor = Color(containerColor.toULong()),
        contentColor = Color(contentColor.toULong()),
        disabledContainerColor = Color(disabledContainerColor.toULong()),
        disabledContentColor = Color(disabledContentColor.toULong()),
    )

/** material3 `ButtonDefaults.buttonElevation(default, pressed, focused, hovered, disabled)` in dp for Java (mangled in the library). */
@Composable
fun buttonElevation(defaultElevation: Float, pressedElevation: Float, focusedElevation: Float, hoveredElevation: Float, disabledElevation: Float): androidx.compose.material3.ButtonElevation =
    androidx.compose.material3.ButtonDefaults.buttonElevation(
        defaultElevation = Dp(defaultElevation),
        pressedElevation = Dp(pressedElevation),
        focusedElevation = Dp(focusedElevation),
        hoveredElevation = Dp(hoveredElevation),
        disabledElevation = Dp(disabledElevation),
    )

/** material3 `ButtonColors.contentColor` / `disabledContentColor` as packed Color longs for Java (the getters are mangled). */
fun buttonContentColor(colors: androidx.compose.material3.ButtonColors): Long = colors.contentColor.value.toLong()

fun buttonDisabledContentColor(colors: androidx.compose.material3.ButtonColors): Long = colors.disabledContentColor.value.toLong()

/** foundation `RoundedCornerShape(size.dp)` (all four corners) for Java (the library function is mangled). */
fun roundedCornerShape(size: Float): androidx.compose.foundation.shape.RoundedCornerShape =
    androidx.compose.foundation.shape.RoundedCornerShape(Dp(size))

/** foundation `CornerSize(size.dp)` for Java (the library function is mangled). */
fun cornerSize(size: Float): androidx.compose.foundation.shape.CornerSize =
    androidx.compose.foundation.shape.CornerSize(Dp(size))
