/*
 * Compose modifier element around a SwitchLambda state. a() builds a WrapperNode whose delegate
 * child gets a callback bound to that node. b() swaps in the new state, and equality compares the
 * state by reference.
 */
package unnamed

internal class WrapperElement(val state: SwitchLambda) : ab9() {
    
    override fun a(): androidx.compose.ui.Modifier.Node {
        val node = WrapperNode(0)
        node.state = state
        val callback = WrapperCallback(node, 1)
        val child = WrapperChildNode()
        child.callback = callback
        node.attachDelegate(child)
        return node
    }
    
    override fun b(node: androidx.compose.ui.Modifier.Node) {
        (node as WrapperNode).state = state
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WrapperElement) return false
        if (state !== other.state) return false
        return true
    }
    
    override fun hashCode(): Int {
        return state.hashCode()
    }
}
