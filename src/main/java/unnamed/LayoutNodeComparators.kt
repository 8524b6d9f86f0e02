@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.ui.node.LayoutNode

internal object LayoutNodeComparators {
  @JvmField val nodeComparator: Comparator<LayoutNode?> = object : Comparator<LayoutNode?> {
    public override fun compare(node1: LayoutNode?, node2: LayoutNode?): Int {
      // Orders by depth first, then by hashCode. Both nodes must be non-null.
      val result = node1!!.depth.compareTo(node2!!.depth)
      if (result != 0) return result

      return node1.hashCode().compareTo(node2.hashCode())
    }
  }
}
