/*
 * TopAppBar fills in the title text style and a usable height. TopAppBarRow wraps every argument
 * into a TopAppBarStyleScope and lets the style from LocalTopAppBarStyle draw it. TopAppBarLayout
 * places a navigation icon, a title and actions through a remembered measure policy. Providing a
 * different LocalTopAppBarStyle, which defaults to Leading, changes how the same call sites
 * render.
 */
@file:JvmName("TopAppBarKt")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.material3.TopAppBarColors
/** Composition local containing the [TopAppBarStyle] to apply to app bar composables. */
val LocalTopAppBarStyle = compositionLocalOf<TopAppBarStyle> { TopAppBarStyle.Leading }

/**
 * A static local: changing its provided value recomposes all content under the provider, not only
 * the code that reads it, unlike LocalTopAppBarStyle.
 */
private val LocalTwoRowsTopAppBarStyle = staticCompositionLocalOf { TwoRowsTopAppBarStyle.Default }

/**
 * The control points (0.8, 0) and (0.8, 0.15) keep the output near 0 for most of the input, then
 * raise it steeply toward 1 near the end.
 */
private val TitleAlphaEasing = CubicBezierEasing(0.8f, 0f, 0.8f, 0.15f)

// Horizontal padding around the navigation icon, the title and the actions
val IconSpacing = 4.dp

val ContentPadding = 12.dp

/**
 * Every parameter except windowInsets is required, and a caller that omits windowInsets must pass
 * colors by name because colors follows it. The default insets take the system bars only at the
 * sides and top, so no bottom inset is applied.
 */
@Composable
fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit,
    expandedHeight: Dp,
    windowInsets: WindowInsets =
        WindowInsets.systemBarsForVisualComponents.only(
            WindowInsetsSides.Horizontal + WindowInsetsSides.Top,
        ),
    colors: TopAppBarColors,
) {
    TopAppBarRow(
        modifier = modifier,
        title = title,
        titleTextStyle = typographyStyle(TopAppBarTokens.TitleFont),
        subtitleTextStyle = TextStyle.Default,
        navigationIcon = navigationIcon,
        actions = actions,
        // An unspecified or infinite height falls back to the default height
        expandedHeight =
            if (expandedHeight == Dp.Unspecified || expandedHeight == Dp.Infinity) {
                // For example, Dp.Unspecified becomes TopAppBarDefaults.ExpandedHeight, while a
                // finite value such as 64.dp is passed on unchanged.
                TopAppBarDefaults.ExpandedHeight
            } else {
                expandedHeight
            },
        windowInsets = windowInsets,
        colors = colors,
    )
}

@Composable
fun TopAppBarRow(
    modifier: Modifier,
    title: @Composable () -> Unit,
    titleTextStyle: TextStyle,
    subtitleTextStyle: TextStyle,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit,
    expandedHeight: Dp,
    windowInsets: WindowInsets,
    colors: TopAppBarColors,
) {
    // The app bar is drawn by the style provided through LocalTopAppBarStyle
    LocalTopAppBarStyle.current.Content(
        TopAppBarStyleScope(
            modifier,
            title,
            titleTextStyle,
            subtitleTextStyle,
            navigationIcon,
            actions,
            expandedHeight,
            windowInsets,
            colors,
        ),
    )
}

@Composable
fun TopAppBarLayout(
    modifier: Modifier,
    scrolledOffset: ScrolledOffset,
    navigationIconContentColor: Color,
    titleContentColor: Color,
    subtitleContentColor: Color,
    actionIconContentColor: Color,
    title: @Composable () -> Unit,
    titleTextStyle: TextStyle,
    subtitleTextStyle: TextStyle,
    titleAlpha: () -> Float,
    titleHorizontalAlignment: Alignment.Horizontal,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable () -> Unit,
    height: Float,
) {
    // Keyed on offset, alignment and height, so the policy is rebuilt only when one of these
    // changes. Colors and slots reach the children through content, not through the policy.
    val measurePolicy =
        remember(scrolledOffset, titleHorizontalAlignment, height) {
            TopAppBarMeasurePolicy(scrolledOffset, titleHorizontalAlignment, height)
        }
    // The children are emitted in the order navigationIcon, title, actionIcons and carry these
    // layoutIds for the measure policy. The icon gets 4 dp at its start, the title 4 dp on both
    // sides and the actions 4 dp at their end.
    Layout(
        content = {
            // The navigation icon
            Box(
                Modifier.layoutId("navigationIcon")
                    .padding(start = IconSpacing),
            ) {
                CompositionLocalProvider(
                    LocalContentColor provides navigationIconContentColor,
                    content = navigationIcon,
                )
            }
            // The title
            Box(
                Modifier.layoutId("title")
                    .padding(horizontal = IconSpacing)
                    .then(Modifier)
                    .graphicsLayer { alpha = titleAlpha() },
            ) {
                // Alpha is read inside the graphicsLayer block above, so a changing titleAlpha
                // redraws the layer without recomposing the title.
                ProvideContentColorTextStyle(titleContentColor, titleTextStyle, title)
            }
            // The actions
            Box(
                Modifier.layoutId("actionIcons")
                    .padding(end = IconSpacing),
            ) {
                CompositionLocalProvider(
                    LocalContentColor provides actionIconContentColor,
                    content = actions,
                )
            }
        },
        modifier = modifier,
        measurePolicy = measurePolicy,
    )
}
