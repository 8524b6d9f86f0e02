/*
 * Compose modifier element that holds plain-text layout parameters for a BypassPresenter node.
 * create copies all of them into a new node. update compares the new values with the node's values
 * and copies over the ones that changed. When text or layout settings changed, it refreshes the
 * node's layout input. Only while the node is attached does it invalidate semantics, measurement
 * and drawing as needed. equals and hashCode cover all seven parameters, and Compose relies on
 * them to decide whether update must run.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.TextStyle

/**
 * Element that creates a [BypassPresenter] for a plain text string and updates it on changes.
 */
internal class TextStringSimpleElement(
    val text: String,
    val style: TextStyle,
    val fontFamily: FontFamily.Resolver,
    val overflow: Int,
    val softWrap: Boolean,
    val maxLines: Int,
    val minLines: Int
) : ModifierNodeElement<BypassPresenter>() {
    override fun create(): BypassPresenter {
        val node = BypassPresenter()
        node.text = text
        node.style = style
        node.fontFamily = fontFamily
        node.overflow = overflow
        node.softWrap = softWrap
        node.maxLines = maxLines
        node.minLines = minLines
        return node
    }

    override fun update(node: BypassPresenter) {
        val oldStyle = node.style
        // True only for a different style instance whose draw attributes differ; the same
        // reference skips the spec comparison.
        val styleChanged = style !== oldStyle && !style.spec.hasSameDrawAttributes(oldStyle.spec)

        var textChanged = false
        if (node.text != text) {
            node.text = text
            // A text change drops the cached size so the text is measured again.
            node.cachedSize = null
            textChanged = true
        }

        // This compares against the old style and must run before node.style is overwritten on the
        // next line.
        var layoutChanged = !node.style.hasSameLayoutAs(style)
        node.style = style
        if (node.minLines != minLines) {
            node.minLines = minLines
            layoutChanged = true
        }
        if (node.maxLines != maxLines) {
            node.maxLines = maxLines
            layoutChanged = true
        }
        if (node.softWrap != softWrap) {
            node.softWrap = softWrap
            layoutChanged = true
        }
        if (node.fontFamily != fontFamily) {
            node.fontFamily = fontFamily
            layoutChanged = true
        }
        if (node.overflow != overflow) {
            node.overflow = overflow
            layoutChanged = true
        }

        if (textChanged || layoutChanged) {
            val layoutInput = node.obtainLayoutInput()
            layoutInput.text = node.text
            layoutInput.style = node.style
            layoutInput.fontFamily = node.fontFamily
            layoutInput.overflow = node.overflow
            layoutInput.softWrap = node.softWrap
            layoutInput.maxLines = node.maxLines
            layoutInput.minLines = node.minLines
            // Shifts the previous flags left by two bits and sets bit 1; for example, flags 1
            // become 4, then 4 or 2 gives 6.
            layoutInput.updateFlags = (layoutInput.updateFlags shl 2) or 2L
            layoutInput.markDirty()
        }

        if (node.isAttached) {
            // && binds tighter than ||, so semantics are invalidated on any text change, but on a
            // style change only when a semantics layout result exists.
            if (textChanged || styleChanged && node.semanticsLayoutResult != null) {
                LayoutNodeAccess.nodeOf(node).invalidateSemantics()
            }
            if (textChanged || layoutChanged) {
                LayoutNodeAccess.nodeOf(node).invalidateMeasurements()
                node.invalidateDraw()
            }
            // A change that affects only drawing triggers a redraw without remeasuring.
            if (styleChanged) {
                node.invalidateDraw()
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextStringSimpleElement) return false

        return text == other.text &&
                style == other.style &&
                fontFamily == other.fontFamily &&
                overflow == other.overflow &&
                softWrap == other.softWrap &&
                maxLines == other.maxLines &&
                minLines == other.minLines
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + fontFamily.hashCode()
        result = 31 * result + overflow
        result = 31 * result + softWrap.hashCode()
        result = 31 * result + maxLines
        result = 31 * result + minLines
        result = 31 * result
        return result
    }
}
