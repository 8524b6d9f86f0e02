/*
 * Helpers for composition slot bookkeeping: a binary search over `ScopedSlot` entries sorted by
 * key, range removal built on it, recursive collection of leaf nodes from a reader's group array,
 * and clearing a slot with a consistency check.
 */
package unnamed

@JvmField
val sentinel = MultiCaseComparator(2)

/**
 * Removes keys in `[fromIndex, toIndex)` from an ascending list: for keys [2, 5, 7, 9], 4 to 8,
 * `indexOfKey` returns -2, so `idx` is 1, and 5 and 7 go while 9 stops the loop.
 */
fun removeEntriesBelow(list: java.util.ArrayList<ScopedSlot>, fromIndex: Int, toIndex: Int) {
	var idx = indexOfKey(fromIndex, list)
	
	// If there is no entry for `fromIndex`, idx would be `-(insertionPoint) - 1`
	// i.e. `insertionPoint` would be `-idx - 1`.
	if (idx < 0) {
		idx = -idx - 1
	}
	
	while (idx < list.size) {
		val currentKey = list[idx].key
		if (currentKey >= toIndex) break
		
		list.removeAt(idx)
	}
}

fun collectLeaves(scc: SlotTableReader, list: ArrayList<Any>, index: Int) {
	if (scc.isLeaf(index))
		list.add(scc.nodeAt(index))
	else {
		val groups = scc.groups
		// Each group spans `getNodeKey(groups, index)` entries, and children are stepped by their
		// own sizes stored every five ints, so nested groups are visited only through recursion.
		val end: Int = index + getNodeKey(groups, index)
		var current = index + 1
		while (current < end) {
			collectLeaves(scc, list, current)
			// skip to the next child group
			current += groups[current * 5 + 3]
		}
	}
}

fun indexOfKey(key: Int, scopedSlots: List<ScopedSlot>): Int {
	var left = 0
	var right = scopedSlots.size - 1
	
	while (left <= right) {
		val middle = (left + right).ushr(1) // unsigned shift keeps the sum from overflowing
		
		val cmp = scopedSlots[middle].key.compareTo(key)
		when {
			cmp < 0 -> left = middle + 1
			cmp > 0 -> right = middle - 1
			else -> return middle
		}
	}
	
	// Encoding the insertion point as `-(left + 1)` keeps every miss negative, even when it would
	// insert at 0.
	return -(left + 1)
}

fun releaseSlot(ddc: OutputSink, index: Int, value: Any?) {
	val slotIndex = ddc.indexFor(index)
	val slots = ddc.slots
	// The slot is reset to `Composer.Empty` before the check, so it is cleared even when the
	// stored value differs from `value`.
	val toAnchor = slots[slotIndex]
	slots[slotIndex] = androidx.compose.runtime.Composer.Empty
	
	if (value !== toAnchor) androidx.compose.runtime.b.a("Slot table is out of sync (expected $value, got $toAnchor)")
}
