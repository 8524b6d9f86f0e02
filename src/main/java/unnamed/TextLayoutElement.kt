/*
 * Supplies a Compose modifier element that creates a text-layout node from a TextStyle. On update,
 * it re-resolves that style against the node's layout direction before pushing it down. Equality
 * and hashing use textStyle alone, so elements with equal styles count as the same.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.text.TextStyle

internal class TextLayoutElement(
    val textStyle: TextStyle,
) : ModifierNodeElement<TextLayoutModifierNode>() {

    override fun create(): TextLayoutModifierNode {
        return TextLayoutModifierNode(textStyle = textStyle)
    }

    /**
     * Requires the node's minSizeState to be set and throws otherwise. The resolved style and the
     * current font resolver are pushed first; then the min size state receives the resolved style,
     * and the layout node is asked to remeasure.
     */
    override fun update(node: TextLayoutModifierNode) {
        val layoutDirection: LayoutDirection = LayoutNodeAccess.layoutNodeOf(node).layoutDirection
        val resolvedStyle = TextStyles.resolveDefaults(textStyle, layoutDirection)
        node.updateLayout(
            textStyle = resolvedStyle,
            fontFamilyResolver = CompositionLocalAccess.currentValueOf(
                node,
                androidx.compose.ui.platform.LocalFontFamilyResolver
            ) as androidx.compose.ui.text.font.FontFamily.Resolver,
        )
        val state = node.minSizeState
        if (state != null) {
            MinSizeState.update(state, null, null, resolvedStyle, 23)
            LayoutNodeAccess.layoutNodeOf(node).requestRemeasure()
        } else {
            throw Errors.illegalState("Min size state is not set.")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TextLayoutElement) {
            return false
        }
        return textStyle == other.textStyle
    }

    /**
     * Matches equals, which compares textStyle alone.
     */
    override fun hashCode(): Int {
        return textStyle.hashCode()
    }
}
