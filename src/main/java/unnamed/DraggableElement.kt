/*
 * Builds a DraggableNode from the element's parameters and, on update, pushes new parameters into
 * the existing node instead of creating another one. update compares state, orientation and
 * startDragImmediately with the node's current values and raises a reset flag only when one of
 * these differs; callbacks and reverseDirection are reassigned every time without raising it.
 * equals and hashCode cover all eight constructor parameters, so two elements built from equal
 * parameters count as equal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.foundation.gestures.DraggableNode
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.input.pointer.isTertiaryPressed

/**
 * Element that creates a [DraggableNode] and keeps it in sync with its parameters.
 */
class DraggableElement(
	private val state: DragState,
	private val orientation: Orientation,
	private val enabled: Boolean,
	private val flingBehavior: FlingBehaviorHolder?,
	private val reverseDirection: Boolean,
	private val onDragStarted: (suspend (SheetConfig, TextFieldEvent) -> Unit),
	private val onDelta: (suspend (SheetConfig, Float) -> Unit),
	private val startDragImmediately: Boolean
) : ModifierElement<DraggableNode>() {
	override fun create(): DraggableNode {
		// Four parameters go into the constructor; the remaining ones are assigned right after.
		val node = DraggableNode(
			defaultCanDrag,
			enabled,
			flingBehavior,
			orientation
		)
		node.f0 = state
		node.g0 = orientation
		node.h0 = reverseDirection
		node.i0 = onDragStarted
		node.j0 = onDelta
		node.k0 = startDragImmediately
		return node
	}

	override fun update(node: DraggableNode) {
		// Stays false unless state, orientation or startDragImmediately changed.
		var resetPointerInputHandling = false
		if (node.f0 != state) {
			node.f0 = state
			resetPointerInputHandling = true
		}
		if (node.g0 != orientation) {
			node.g0 = orientation
			resetPointerInputHandling = true
		}
		if (node.k0 != startDragImmediately) {
			node.k0 = startDragImmediately
			resetPointerInputHandling = true
		}
		node.i0 = onDragStarted
		node.j0 = onDelta
		node.h0 = reverseDirection
		// Receives the same four values as the constructor, plus the reset flag computed above.
		node.L2(
			defaultCanDrag,
			enabled,
			flingBehavior,
			orientation,
			resetPointerInputHandling
		)
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other == null) return false
		// Requires the exact class, so an instance of any other class is never equal.
		if (other.javaClass != DraggableElement::class.java) return false
		other as DraggableElement
		if (state != other.state) return false
		if (orientation != other.orientation) return false
		if (enabled != other.enabled) return false
		if (flingBehavior != other.flingBehavior) return false
		if (reverseDirection != other.reverseDirection) return false
		if (onDragStarted != other.onDragStarted) return false
		if (onDelta != other.onDelta) return false
		if (startDragImmediately != other.startDragImmediately) return false
		return true
	}

	companion object {
		/**
		 * Dragging is refused while the secondary or tertiary button is pressed; one shared
		 * instance is passed to every node.
		 */
		private val defaultCanDrag = { event: PointerEvent ->
			!event.buttons.isSecondaryPressed && !event.buttons.isTertiaryPressed
		}
	}

	/**
	 * Combines the same fields as equals, with a null flingBehavior contributing 0.
	 */
	override fun hashCode(): Int {
		var result = state.hashCode()
		result = 31 * result + orientation.hashCode()
		result = 31 * result + enabled.hashCode()
		result = 31 * result + (flingBehavior?.hashCode() ?: 0)
		result = 31 * result + reverseDirection.hashCode()
		result = 31 * result + onDragStarted.hashCode()
		result = 31 * result + onDelta.hashCode()
		result = 31 * result + startDragImmediately.hashCode()
		return result
	}

}
