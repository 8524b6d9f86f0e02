package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf as readCurrentValue

/**
 * Static form of the Compose node extension that reads a composition local at the node's
 * position in the tree (androidx.compose.ui.node.currentValueOf).
 */
object CompositionLocalReader {
    @JvmStatic
    fun <T> currentValueOf(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T =
        node.readCurrentValue(local)
}
