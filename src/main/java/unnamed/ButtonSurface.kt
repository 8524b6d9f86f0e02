/*
 * Draws a 40dp-high, clipped, clickable button surface whose background and content color switch
 * between the enabled and disabled colors of a ScreenState2. button only forwards its arguments to
 * buttonBody. defaultButtonColors caches one ScreenState2 on the object returned by colorValues()
 * and builds a new, uncached one whenever the current LocalContentColor differs from the cached
 * label color. buttonBody keeps one interaction source across recompositions, chains the size,
 * clip, background, click and semantics modifiers, and passes the state's label color to content
 * through LocalContentColor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("ButtonSurface")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.internal.childSemantics
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
/**
 * A clickable button that provides the color for its state to [content].
 */
@Composable
fun button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ScreenState2 = defaultButtonColors(),
    shape: Shape = CornerTokens.container(ButtonTokens.ContainerShape),
    content: @Composable () -> Unit
) = buttonBody(
    modifier = modifier,
    onClick = onClick,
    enabled = enabled,
    shape = shape,
    colors = colors,
    content = content
)

/**
 * Colors built from the current content color, cached on the color values.
 */
@Composable
fun defaultButtonColors(): ScreenState2
{
    // Read first, because the cache check below compares against it, so the returned label color
    // follows the content color around the button.
    val labelColor = LocalContentColor.current
    val colorScheme = colorValues()
    // Nullable cache kept on the colorValues() object; only the first call that finds it null
    // fills it.
    var buttonColors = colorScheme.defaultButtonColors

    if (buttonColors == null)
    {
        // On first use both containers are transparent and the disabled label is the content color
        // at ButtonDefaults2.Opacity alpha; this instance is stored for later calls.
        buttonColors = ScreenState2(
            containerColor = Color.Transparent,
            labelColor = labelColor,
            disabledContainerColor = Color.Transparent,
            disabledLabelColor = labelColor.copy(alpha = ButtonDefaults2.Opacity)
        ).also { colorScheme.defaultButtonColors = it }
    }

    // The cache keeps the label color from its first fill, e.g. a cache built under black and a
    // call under white returns a new instance with white labels while the cache stays black.
    if (buttonColors.labelColor != labelColor)
    {
        val disabledLabelColor = labelColor.copy(alpha = ButtonDefaults2.Opacity)

        // Container colors are carried over; an Unspecified label or disabled label color keeps
        // the cached value.
        buttonColors = ScreenState2(
            containerColor = buttonColors.containerColor,
            labelColor = if (labelColor != Color.Unspecified) labelColor else buttonColors.labelColor,
            disabledContainerColor = buttonColors.disabledContainerColor,
            disabledLabelColor = if (disabledLabelColor != Color.Unspecified) disabledLabelColor else buttonColors.disabledLabelColor
        )
    }

    return buttonColors
}

/**
 * enabled chooses both the background and the provided content color, and when false it also turns
 * clicks off.
 */
@Composable
fun buttonBody(
    modifier: Modifier,
    onClick: () -> Unit,
    enabled: Boolean,
    shape: Shape,
    colors: ScreenState2,
    content: @Composable () -> Unit
)
{
    // Remembered so the clickable and its ripple use one source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // Icon size plus padding on both sides, fixed height of 40dp
    val buttonSize = DpSize(ButtonTokens.IconSize + (ButtonTokens.Padding + ButtonTokens.Padding), 40.dp)

    // minimumInteractiveComponentSize wraps the fixed size, so layout may reserve more than the
    // drawn surface; clip comes before background and clickable, so both the fill and the ripple
    // are cut to shape.
    Box(
        modifier = modifier
            .minimumInteractiveComponentSize()
            .size(buttonSize.width, buttonSize.height)
            .clip(shape)
            .background(
                color = colors.run { if (enabled) containerColor else disabledContainerColor },
                shape = shape
            )
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                enabled = enabled,
                role = Role.Button,
                onClick = onClick
            )
            .childSemantics(),
        contentAlignment = Alignment.Center
    ) {
        // Content that reads LocalContentColor gets the state's label color without needing colors
        // itself.
        CompositionLocalProvider(
            LocalContentColor provides colors.run { if (enabled) labelColor else disabledLabelColor },
            content = content
        )
    }
}
