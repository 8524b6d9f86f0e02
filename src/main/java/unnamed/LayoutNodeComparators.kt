@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.ui.node.LayoutNode

object LayoutNodeComparators {
  val nodeComparator: Comparator<LayoutNode?> = object : Comparator<LayoutNode?> {
    public override fun compare(node1: LayoutNode?, node2: LayoutNode?): Int {
      // Orders by M first, then by hashCode. Both nodes must be non-null.
      val result = node1!!.M.compareTo(node2!!.M)
      if (result != 0) return result

      return node1.hashCode().compareTo(node2.hashCode())
    }
  }
}
