@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sizes and shape of the icon button drawn by [button]: a 24dp icon with 8dp padding on each side,
 * so the button is 40dp wide, in a fully rounded container.
 */
object ButtonTokens {
    val ContainerShape: ShapeKeyTokens = ShapeKeyTokens.CornerFull

    val IconSize: Dp = 24.0.dp

    val Padding: Dp = 8.0.dp
}
