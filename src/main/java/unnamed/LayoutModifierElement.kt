/*
 * A Compose modifier element that carries one measure function into a LayoutMeasureNode, creating
 * the node once and handing it the current function on each update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MeasureResult as LayoutResult

class LayoutModifierElement(
	val measurePolicy: Function3<MeasureScope, MeasurableChild, LayoutConstraints, LayoutResult>
) : ModifierNodeElement<LayoutMeasureNode>() {

	public override fun create(): LayoutMeasureNode {
		val node = LayoutMeasureNode(0)
		node.measurePolicy = measurePolicy
		return node
	}

	public override fun update(node: LayoutMeasureNode) {
		node.measurePolicy = measurePolicy
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is LayoutModifierElement) return false

		// Equality is by reference to the same function object, so a new lambda instance makes
		// Compose call update on the existing node.
		return measurePolicy === other.measurePolicy
	}

	override fun hashCode(): Int {
		return measurePolicy.hashCode()
	}
}
