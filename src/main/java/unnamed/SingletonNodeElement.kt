package unnamed

import androidx.compose.ui.node.ModifierNodeElement

object SingletonNodeElement : ModifierNodeElement<MinTouchTargetModifierNode>() {
    override fun create(): MinTouchTargetModifierNode {
        return MinTouchTargetModifierNode()
    }

    // The node holds no state, so there is nothing to update.
    override fun update(node: MinTouchTargetModifierNode) {
    }

    /**
     * One instance exists, so identity equality makes every element equal and the node is reused,
     * never recreated.
     */
    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int {
        return System.identityHashCode(this)
    }
}
