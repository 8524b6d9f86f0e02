/*
 * Presents the values of a SnapshotStateMap as a mutable set, where removing a value deletes the
 * matching entries from the map and adding is not supported. Bulk removals work optimistically.
 * They read the current record and its modCount, build a new persistent map without the chosen
 * keys, and install it only if the modCount is unchanged. The loop repeats until that succeeds or
 * nothing changes.
 */
package unnamed

class ValuesView2<K, V>(
    stateMap: SnapshotStateMap<K, V>
) :
    MapBackedSet<K, V, V>(stateMap) {
    override fun add(element: V): Boolean {
        // unsupported() must return Nothing for this body to compile, so add never returns
        // normally.
        Preconditions5.unsupported()
    }

    override fun addAll(elements: Collection<V>): Boolean {
        Preconditions5.unsupported()
    }

    override fun contains(element: V): Boolean {
        return map.containsValue(element)
    }

    override fun containsAll(elements: Collection<V>): Boolean {
        // Stops at the first value not found; an empty collection gives true.
        for (item in elements) {
            if (!map.containsValue(item)) return false
        }

        return true
    }

    override fun iterator(): MutableIterator<V> {
        val stateMap = map
        // Starts from the entries of the record that is current at this call.
        return MapValueIterator(
            stateMap,
            stateMap.currentRecord().map.entries.iterator()
        )
    }

    override fun remove(element: V): Boolean {
        val stateMap = map
        // Only the first entry in iteration order with an equal value is removed, so with a=1 and
        // b=1, remove(1) deletes one key and leaves the other.
        val firstEntry = stateMap.entries.firstOrNull { it.value == element }
        if (firstEntry != null) {
            stateMap.remove(firstEntry.key)
            return true
        }
        return false
    }

    override fun removeAll(elements: Collection<V>): Boolean {
        // Converting once turns each membership test below into a set lookup; an empty collection
        // removes nothing and returns false.
        val elementsSet = elements.toSet()
        var changed = false
        val stateMap = map
        // Retry until the new map is written without a concurrent modification
        while (true) {
            var modification = 0
            // trySetRecord later checks the modCount read here together with the map, so a write
            // by someone else in between makes the attempt fail and the loop start over.
            val oldMap = synchronized(Preconditions5.sync) {
                val stateMapRecord = SnapshotSetter.readable(stateMap.stateRecord)
                modification = stateMapRecord.modCount
                stateMapRecord.map
            }
            val builder = oldMap.builder()
            val iterator = stateMap.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                if (entry.value in elementsSet) {
                    builder.remove(entry.key)
                    changed = true
                }
            }
            val newMap = builder.build()
            // An unchanged map leaves nothing to write, so the method returns without touching the
            // record.
            if (newMap == oldMap) {
                return changed
            }

            val record = stateMap.stateRecord
            var success = false
            val snapshot = synchronized(SnapshotSetter.lock) {
                val current = SnapshotSetter.currentSnapshot()
                success = SnapshotStateMap.trySetRecord(
                    stateMap,
                    SnapshotSetter.writableRecord(record, stateMap, current),
                    modification,
                    newMap
                )
                current
            }
            // The write notification is sent whether or not the record was set.
            SnapshotSetter.notifyWrite(snapshot, stateMap)

            if (success)
                return changed
        }
    }

    override fun retainAll(elements: Collection<V>): Boolean {
        // An empty collection retains nothing, so every entry is removed.
        val elementsSet = elements.toSet()
        var changed = false
        val stateMap = map
        // Retry until the new map is written without a concurrent modification
        while (true) {
            var modification = 0
            val oldMap = synchronized(Preconditions5.sync) {
                val stateMapRecord = SnapshotSetter.readable(stateMap.stateRecord)
                modification = stateMapRecord.modCount
                stateMapRecord.map
            }
            val builder = oldMap.builder()
            val iterator = stateMap.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                if (entry.value !in elementsSet) {
                    builder.remove(entry.key)
                    changed = true
                }
            }
            val newMap = builder.build()
            if (newMap == oldMap) {
                return changed
            }

            val record = stateMap.stateRecord
            var success = false
            val snapshot = synchronized(SnapshotSetter.lock) {
                val current = SnapshotSetter.currentSnapshot()
                success = SnapshotStateMap.trySetRecord(
                    stateMap,
                    SnapshotSetter.writableRecord(record, stateMap, current),
                    modification,
                    newMap
                )
                current
            }
            SnapshotSetter.notifyWrite(snapshot, stateMap)

            if (success)
                return changed
        }
    }
}
