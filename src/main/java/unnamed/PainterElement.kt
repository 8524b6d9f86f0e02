/*
 * Compose modifier element that carries a painter and its drawing settings onto a PainterNode.
 * create builds a node from the six values. update copies them onto an existing node, requests a
 * remeasure only when intrinsic sizing changes and always requests a redraw. equals and hashCode
 * cover the same six values, so two elements built from equal arguments compare equal.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.draw.PainterNode
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.ColorFilter as ColorFilter2

/**
 * [ModifierNodeElement] that draws [Painter] in the bounds with a given size limit strategy.
 */
internal data class PainterElement(
    val painter: Painter,
    val alignment: AlignmentStrategy,
    val contentScale: LongPairCombiner,
    val alpha: Float,
    val colorFilter: ColorFilter2?
) : ModifierNodeElement<PainterNode>() {

    /**
     * Always true, so the painter's intrinsic size always matters for measurement.
     */
    private val sizeToIntrinsics = true

    override fun create(): PainterNode = PainterNode().also {
        it.painter = painter
        it.sizeToIntrinsics = sizeToIntrinsics
        it.alignment = alignment
        it.contentScale = contentScale
        it.alpha = alpha
        it.colorFilter = colorFilter
    }

    override fun update(node: PainterNode) {
        // Computed before the node is overwritten, because it compares the old painter's intrinsic
        // size with the new one's: swapping a 24x24 painter for a 48x48 one forces a remeasure,
        // while an equal size only redraws.
        val intrinsicsChanged = node.sizeToIntrinsics != sizeToIntrinsics ||
            (sizeToIntrinsics && node.painter.intrinsicSize != painter.intrinsicSize)
        node.painter = painter
        node.sizeToIntrinsics = sizeToIntrinsics
        node.alignment = alignment
        node.contentScale = contentScale
        node.alpha = alpha
        node.colorFilter = colorFilter

        if (intrinsicsChanged) {
            requireLayoutNode(node).invalidateMeasurements()
        }
        invalidateDraw(node)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PainterElement) return false
        // alpha is compared with compareTo, so NaN equals NaN and 0.0 differs from -0.0, which is
        // consistent with Float.hashCode.
        return painter == other.painter &&
            sizeToIntrinsics == other.sizeToIntrinsics &&
            alignment == other.alignment &&
            contentScale == other.contentScale &&
            alpha.compareTo(other.alpha) == 0 &&
            colorFilter == other.colorFilter
    }

    override fun hashCode(): Int {
        var result = painter.hashCode()
        result = 31 * result + sizeToIntrinsics.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + contentScale.hashCode()
        result = 31 * result + alpha.hashCode()
        result = 31 * result + (colorFilter?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "PainterElement(painter=" + painter + ", sizeToIntrinsics=" + sizeToIntrinsics +
            ", alignment=" + alignment + ", contentScale=" + contentScale +
            ", alpha=" + alpha + ", colorFilter=" + colorFilter + ")"
}
