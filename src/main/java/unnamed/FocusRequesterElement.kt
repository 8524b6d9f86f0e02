package unnamed

/**
 * A modifier element that attaches a [LifecycleAwareModifierNode] to the modifier chain.
 */
internal data class FocusRequesterElement(
    val focusRequester: FocusRequester
) : ModifierNodeElement<LifecycleAwareModifierNode>() {

    /**
     * The focusRequester is stored on the node at creation.
     */
    override fun create() = LifecycleAwareModifierNode().also { it.registry = focusRequester }

    override fun update(node: LifecycleAwareModifierNode) {
        // Removed from the old registry first, so the node is never listed by two requesters.
        node.registry.focusTargets.remove(node)
        node.registry = focusRequester
        node.registry.focusTargets += (node)
    }
}
