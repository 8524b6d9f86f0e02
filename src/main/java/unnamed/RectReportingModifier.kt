/*
 * Lets a coroutine wait until its modifier node is registered with the owner's rect manager.
 * awaitRegistration creates one shared ResultDeferred on its first call, and registers at once if
 * an attached node's E flag is set. Otherwise j2 registers the node when it attaches, as long as a
 * deferred already exists. registerBounds appends a queued entry for the layout node's id to a
 * per-id chain. k2 clears the attached reference and detaches that entry.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement as NodeElement
import androidx.compose.ui.Modifier
import unnamed.DisposableCallbackFunction as BoundsCallback

class RectReportingModifier : NodeElement<RectReportingModifier.RectReportingNode>() {
    var pendingSignal: ResultDeferred<Unit, Unit>? = null
    var attachedNode: RectReportingNode? = null

    override fun create(): RectReportingNode = RectReportingNode()

    override fun update(node: RectReportingNode) {}

    /**
     * With identity equality a new element instance never matches the old one, so Compose calls
     * update, which does nothing; the node keeps its link to the element that created it.
     */
    override fun equals(other: Any?): Boolean {
        return other === this
    }

    /**
     * A constant hash stays consistent with identity equality.
     */
    override fun hashCode(): Int = 234

    suspend fun awaitRegistration() {
        // An existing deferred is reused, so every caller awaits the same signal.
        val deferred = pendingSignal
            ?: ResultDeferred<Unit, Unit>(true)
                .also {
                    it.initParentJob(null)
                    pendingSignal = it
                    if (attachedNode?.E == true) {
                        attachedNode?.registerBounds()
                    }
                }
        deferred.await()
    }

    /**
     * This is an inner class, so it reads and writes the creating element's pendingSignal and
     * attachedNode.
     */
    inner class RectReportingNode : Modifier.Node() {

        var boundsRegistration: LayerUpdateQueue.QueuedLayer? = null

        /**
         * j2 registers only when someone is already waiting; otherwise awaitRegistration does it
         * later.
         */
        override fun j2() {
            attachedNode = this
            if (pendingSignal != null) {
                registerBounds()
            }
        }

        fun registerBounds() {
            val callback = BoundsCallback(1, this, this@RectReportingModifier)
            val layoutNode = LayoutNodeAccess.requireLayoutNode(this)
            val id = layoutNode.d_3
            val rectManager = LayoutNodeUtils.requireOwner(layoutNode).rectManager
            val queue = rectManager.c
            val entries = queue.entries
            val entry = unnamed.LayerUpdateQueue.QueuedLayer(id, this, callback)
            // The first entry for an id is stored in the map as the head of the chain.
            var head: LayerUpdateQueue.QueuedLayer? = entries.get(id)
            if (head == null) {
                entries.set(id, entry)
                head = entry
            }
            // Append the new entry to the end of the chain registered for this id
            var last: LayerUpdateQueue.QueuedLayer = head
            // If the new entry just became the head, there is nothing to append.
            if (last !== entry) {
                while (true) {
                    val next = last.next ?: break
                    last = next
                }
                last.next = entry
            }
            if (LayoutNodeAccess.requireLayoutNode(c_3).s) {
                rectManager.b.c(id, true)
            }
            rectManager.e = true
            rectManager.h()
            // The entry is kept so k2 can detach it.
            boundsRegistration = entry
        }

        override fun k2() {
            // The reference is cleared only if it still points to this node, so a newer attached
            // node is left alone.
            if (attachedNode === this@RectReportingNode) {
                attachedNode = null
            }
            boundsRegistration?.detach()
            boundsRegistration = null
        }
    }
}
