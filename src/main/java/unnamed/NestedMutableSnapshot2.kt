/*
 * Implements a child mutable snapshot that merges its writes into a parent snapshot. Creating one
 * increments the parent's nested count, and the first successful applyChanges or commit decrements
 * it again. commit builds a conflict map first, then under the global lock merges the modified
 * set, hands the modifications to the parent and updates the parent's valid set, invalid set and
 * pending ids.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed
import androidx.compose.runtime.snapshots.SnapshotApplyResult

import androidx.compose.runtime.snapshots.SnapshotIdSet

internal class NestedMutableSnapshot2(
    id: Long,
    invalid: SnapshotIdSet,
    readObserver: ((Any?) -> Unit)?,
    writeObserver: ((Any?) -> Unit)?,
    private val parent: MutableSnapshotBase
) : MutableSnapshotBase(id, invalid, readObserver, writeObserver) {

    /**
     * Guards the parent's nested count so that it is decremented at most once, whichever of
     * applyChanges or commit finishes first.
     */
    private var applied = false

    init {
        parent.incrementNested()
    }

    override fun applyChanges() {
        // A disposed snapshot neither applies changes nor decrements the parent's nested count.
        if (disposed) return
        super.applyChanges()
        if (!applied) {
            applied = true
            parent.decrementNested()
        }
    }

    override fun commit(): SnapshotApplyResult {
        if (parent.committed || parent.disposed) {
            // A child cannot commit into a parent that has already committed or been disposed. The
            // nested count is left unchanged.
            return SnapshotApplyResult.ConflictResult(this)
        }

        val modified = modifiedSet

        val conflicts = if (modified != null)
            // The conflict map is built before the global lock is taken, and only when this
            // snapshot recorded writes.
            SnapshotLock.buildConflictMap(parent.readId(), this, parent.snapshots())
        else
            null

        synchronized(SnapshotLock.globalLock) {
            // The global lock keeps the parent's state stable while this snapshot is merged into it.
            SnapshotLock.registerSnapshot(this)
            if (modified == null || modified.size == 0) {
                // Just release it, no work to do.
                releaseModified()
            } else {
                // Calculate all of the write collisions
                val result = mergeConflicts(
                    parent.readId(),
                    modified,
                    conflicts,
                    parent.snapshots()
                )
                // A failed merge returns before committed is set or the nested count changes. The
                // synchronized block releases the lock on return.
                if (result != SnapshotApplyResult.SuccessResult) {
                    return result
                }

                // Move any modifications onto the parent
                val parentModified = parent.takeModifiedSet()
                // The parent either appends these records to its own set or takes this set over.
                // In the second case the local reference is cleared, so the set has a single
                // owner.
                if (parentModified != null) {
                    parentModified.addAll(modified)
                } else {
                    parent.restoreModified(modified)
                    modifiedSet = null
                }
            }
            if (parent.readId() < id) {
                parent.advanceWriteCount()
            }
            parent.valid = parent.snapshots().b(id).a(invalid)
            parent.releaseBelow(id)
            val pending = pendingId
            // The pending id is reset to -1 so that it moves to the parent only once. Any value of
            // 0 or more is added to the parent's pendingIds.
            pendingId = -1
            if (pending >= 0) {
                parent.pendingIds = parent.pendingIds + pending
            }
            // Locking the same monitor again is allowed because JVM monitors are reentrant.
            synchronized(SnapshotLock.globalLock) {
                parent.invalid = parent.invalid.e(invalid)
            }
            // This snapshot's pending ids are merged into the parent's, or become them when the
            // parent has none.
            if (pendingIds.isNotEmpty())
                parent.pendingIds =
                    if (parent.pendingIds.isNotEmpty()) parent.pendingIds + pendingIds else pendingIds
        }

        committed = true
        if (!applied) {
            applied = true
            parent.decrementNested()
        }
        return SnapshotApplyResult.SuccessResult
    }
}
