/*
 * Iterates a SnapshotStateMap's keys: each next takes the base's pending entry, advances past it
 * and returns its key.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateMap

class KeyIterator<K, V>(map: SnapshotStateMap<K, V>, iterator: MutableIterator<MutableMap.MutableEntry<K, V>>) : BaseMapIterator<K, V>(map, iterator), MutableIterator<K> {
    override fun next(): K {
        val entry = nextEntry
        if (entry != null) {
            advance()
            return entry.key
        }
        // No pending entry means the keys are exhausted.
        CompositeAdapter.throwNoSuchElement()
        @Suppress("UNCHECKED_CAST")
        return null as K
    }
}
