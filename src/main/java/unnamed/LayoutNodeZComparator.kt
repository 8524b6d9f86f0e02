@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.ui.node.LayoutNode

/**
 * Compares two [LayoutNode]s by the float value `d0.p.b0`; when those are equal,
 * falls back to comparing [LayoutNode.M].
 */
internal class LayoutNodeZComparator : Comparator<LayoutNode> {
    override fun compare(a: LayoutNode, b: LayoutNode): Int {
        // Ties on b0 are broken by M(); otherwise Float.compareTo orders by b0.
        return if (a.d0.p.b0 == b.d0.p.b0) {
            compareValues(a.M(), b.M())
        } else {
            a.d0.p.b0.compareTo(b.d0.p.b0)
        }
    }
}
