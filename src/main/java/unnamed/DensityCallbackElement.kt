package unnamed

/**
 * Element that provides a [DensityCallbackNode] running [callback].
 *
 * An existing node is updated with the new callback instead of being recreated.
 */
internal class DensityCallbackElement(
  val callback: (DensityScope) -> Unit
) : ModifierNodeElement<DensityCallbackNode>() {
  override fun createNode() = DensityCallbackNode(0).apply { drawBlock = callback }

  override fun update(node: DensityCallbackNode) {
    node.drawBlock = callback
  }

  /**
   * Equality is callback identity, so reusing the same lambda yields an equal element and no
   * update.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DensityCallbackElement) return false
    return callback === other.callback
  }

  override fun hashCode(): Int {
    return callback.hashCode()
  }
}
