package unnamed

import androidx.compose.ui.Modifier

// The parameter is unused; onChanged is assigned after construction.
class ObservingModifierNode(flags: Int) : Modifier.Node(), MaintenanceListener {
    /**
     * Must be assigned before the first handle call, or reading it throws.
     */
    lateinit var onChanged: (ShapeFlags) -> Unit
    var lastValue: ShapeFlags? = null

    // ModifierNodeFactory's members: the node is this node itself; onReset/onDetach keep Modifier.Node's.
    override fun createNode(): Modifier.Node = node

    override fun onReset() {
        super<Modifier.Node>.onReset()
    }

    override fun onDetach() {
        super<Modifier.Node>.onDetach()
    }

    override fun handle(value: ShapeFlags) {
        // Only a value different from the last reaches onChanged; the first value always does.
        if (lastValue != value) {
            lastValue = value
            onChanged(value)
        }
    }
}
