/*
 * Describes a modifier element that creates a SkipToLookaheadSizeNode from lookaheadScope and
 * skipProvider. On update it writes both into an existing node instead of creating a new one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.animation.SkipToLookaheadSizeNode

class SkipToLookaheadSizeElement(
    val lookaheadScope: androidx.compose.animation.f?,
    val skipProvider: () -> Boolean
) : NodeModifierElement<SkipToLookaheadSizeNode>() {
    override fun create(): SkipToLookaheadSizeNode {
        return SkipToLookaheadSizeNode(lookaheadScope, skipProvider)
    }

    /**
     * Writes lookaheadScope into K and skipProvider into L, both cast to MutableStateImpl.
     */
    override fun update(node: SkipToLookaheadSizeNode) {
        (node.K as MutableStateImpl).setValue(lookaheadScope)
        (node.L as MutableStateImpl).setValue(skipProvider)
    }

    /**
     * A null lookaheadScope hashes as 0. Equal elements share the same skipProvider instance, so
     * their hashes match.
     */
    override fun hashCode(): Int = skipProvider.hashCode() * 31 + (lookaheadScope?.hashCode() ?: 0)

    /**
     * skipProvider is compared by identity, so a new lambda instance makes elements unequal even
     * if it behaves the same.
     */
    override fun equals(other: Any?): Boolean {
        return other is SkipToLookaheadSizeElement &&
                other.skipProvider === skipProvider &&
                other.lookaheadScope == lookaheadScope
    }
}
