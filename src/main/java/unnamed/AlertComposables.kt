/*
 * Renders a snackbar-like alert from SnackbarData in three layers: AlertContent builds the
 * optional action and dismiss buttons from the data, AlertSurface draws the elevated container
 * with the given shape and colors, and AlertCard tags the message, action and dismiss children
 * with layout ids for SnackbarLayoutPolicy to place. The defaults come from SnackbarTokens, which
 * the library keeps internal, so the file suppresses the visibility errors to reach it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.tokens.SnackbarTokens
import androidx.compose.material3.value
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
/**
 * Places the message, the optional action and the optional dismiss button as layout children,
 * which SnackbarLayoutPolicy measures and positions.
 */
@Composable
@JvmName("AlertCard")
fun AlertCard(
    content: @Composable () -> Unit,
    action: (@Composable () -> Unit)?,
    dismissAction: (@Composable () -> Unit)?,
    actionTextStyle: TextStyle,
    actionTextColor: Color,
    dismissActionColor: Color,
) {
    // With a dismiss button the row has 0.dp of end padding, and without one it has 8.dp. For
    // example, a message with only an action gets 16.dp on the left and 8.dp on the right.
    val endPadding = if (dismissAction == null) 8.dp else 0.dp
    // The policy is remembered once, so recompositions reuse the same instance instead of creating
    // a new one.
    Layout(
        {
            // The id strings are the names the policy looks up. The message always gets the "text"
            // slot plus 6.dp above and below.
            Box(Modifier.layoutId("text").padding(vertical = 6.dp)) {
                content()
            }
            if (action != null) {
                Box(Modifier.layoutId("action")) {
                    // Color and style are supplied as composition locals, so they act only as
                    // defaults that a child setting its own color overrides.
                    CompositionLocalProvider(
                        LocalContentColor provides actionTextColor,
                        LocalTextStyle provides actionTextStyle,
                        content = action,
                    )
                }
            }
            if (dismissAction != null) {
                Box(Modifier.layoutId("dismissAction")) {
                    // Only the color is provided here, so the dismiss content keeps the
                    // surrounding text style.
                    CompositionLocalProvider(
                        LocalContentColor provides dismissActionColor,
                        content = dismissAction,
                    )
                }
            }
        },
        modifier = Modifier.padding(start = 16.dp, end = endPadding),
        measurePolicy = remember { SnackbarLayoutPolicy() },
    )
}

@Composable
fun AlertSurface(
    modifier: Modifier,
    action: (@Composable () -> Unit)?,
    dismissAction: (@Composable () -> Unit)?,
    shape: Shape,
    containerColor: Color,
    contentColor: Color,
    actionContentColor: Color,
    dismissActionContentColor: Color,
    content: @Composable () -> Unit,
) = Surface(
    modifier = modifier,
    shape = shape,
    color = containerColor,
    contentColor = contentColor,
    shadowElevation = SnackbarTokens.ContainerElevation,
) {
    // The action's text style is whatever LocalTextStyle holds inside the Surface, so the action
    // matches the surrounding text.
    AlertCard(
        content,
        action,
        dismissAction,
        LocalTextStyle.current,
        actionContentColor,
        dismissActionContentColor,
    )
}

@Composable
fun AlertContent(
    item: SnackbarData,
    modifier: Modifier = Modifier,
    shape: Shape = SnackbarTokens.ContainerShape.value,
    containerColor: Color = SnackbarTokens.ContainerColor.value,
    contentColor: Color = SnackbarTokens.SupportingTextColor.value,
    actionColor: Color = SnackbarTokens.ActionLabelTextColor.value,
    actionContentColor: Color = SnackbarTokens.ActionLabelTextColor.value,
    dismissActionContentColor: Color = SnackbarTokens.IconColor.value,
) {
    val actionLabel = item.visuals.actionLabel
    val action: (@Composable () -> Unit)? = if (actionLabel != null) {
        @Composable {
            // The label gets actionColor explicitly, which takes precedence over the
            // actionContentColor that AlertCard supplies. Both default to the same token.
            TextButton(onClick = { item.performAction() }) {
                Text(text = actionLabel, color = actionColor)
            }
        }
    } else {
        null
    }
    val dismissAction: (@Composable () -> Unit)? = if (item.visuals.withDismissAction) {
        @Composable {
            // This button is built only when the visuals ask for it. Tapping it calls dismiss on
            // the data, and the icon has no content description.
            IconButton(onClick = { item.dismiss() }) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        }
    } else {
        null
    }

    // The 12.dp padding is added after the caller's modifier, so it spaces the whole surface from
    // its surroundings.
    AlertSurface(
        modifier = modifier.padding(12.dp),
        action = action,
        dismissAction = dismissAction,
        shape = shape,
        containerColor = containerColor,
        contentColor = contentColor,
        actionContentColor = actionContentColor,
        dismissActionContentColor = dismissActionContentColor,
    ) {
        Text(text = item.visuals.message)
    }
}
