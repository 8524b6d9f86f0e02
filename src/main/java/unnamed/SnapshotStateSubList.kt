/*
 * Presents a live window of a Compose SnapshotStateList, adding fromIndex to every index and
 * forwarding reads and writes to the backing list. Most operations first compare the backing
 * list's current getRecordSize value with snapshotId and throw a concurrent-modification error
 * when the two differ. Each write made through this window refreshes both snapshotId and size, so
 * its own changes pass the next check. Iterators only read, through get, and retainAll rebuilds
 * the backing persistent list and commits it inside a retry loop.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList

class SnapshotStateSubList<T>(val list: SnapshotStateList<T>, val fromIndex: Int, toIndex: Int) :
    MutableList<T> {
    /**
     * Captured at construction, so any later change to the backing list made outside this window
     * makes every checked call throw.
     */
    var snapshotId = SnapshotStateListOps.getRecordSize(list)
    /**
     * Size is tracked here and not read from the backing list; toIndex is exclusive, so fromIndex
     * 2 and toIndex 5 give size 3 over backing indices 2 to 4.
     */
    override var size = toIndex - fromIndex

    fun checkForModification() {
        if (SnapshotStateListOps.getRecordSize(list) != snapshotId) {
            StringFormatter.throwConcurrentModification()
        }
    }

    override fun add(element: T): Boolean {
        checkForModification()
        // Appends at the end of the window, not the end of the list: with fromIndex 2 and size 3
        // it inserts at backing index 5, ahead of any later elements.
        val index = fromIndex + size
        list.add(index, element)
        size++
        snapshotId = SnapshotStateListOps.getRecordSize(list)
        return true
    }

    override fun add(index: Int, element: T) {
        checkForModification()
        // Index bounds are not checked here, so this relies on the backing list's own add to
        // reject a bad position.
        list.add(fromIndex + index, element)
        size++
        snapshotId = SnapshotStateListOps.getRecordSize(list)
    }

    override fun addAll(elements: Collection<T>): Boolean {
        return addAll(size, elements)
    }

    override fun addAll(index: Int, elements: Collection<T>): Boolean {
        checkForModification()
        val result = list.addAll(index + fromIndex, elements)
        // Size and snapshotId change only when the backing list reports a change, so adding an
        // empty collection leaves both as they were.
        if (result) {
            size += elements.size
            snapshotId = SnapshotStateListOps.getRecordSize(list)
        }
        return result
    }

    override fun clear() {
        // An empty window does nothing and skips the modification check.
        if (size > 0) {
            checkForModification()
            val fromIndex = fromIndex
            list.removeRange(fromIndex, size + fromIndex)
            size = 0
            snapshotId = SnapshotStateListOps.getRecordSize(list)
        }
    }

    override fun contains(element: T): Boolean {
        return indexOf(element) >= 0
    }

    override fun containsAll(elements: Collection<T>): Boolean {
        // An empty collection returns true without checking for modification.
        if (elements.isEmpty()) {
            return true
        }
        elements.forEach {
            if (!contains(it)) {
                return false
            }
        }
        return true
    }

    override fun get(index: Int): T {
        checkForModification()
        SnapshotStateListOps.checkIndex(index, size)
        return list[fromIndex + index]
    }

    override fun indexOf(element: T): Int {
        checkForModification()
        val fromIndex = fromIndex
        // Scans backing indices, then subtracts fromIndex so the result is relative to the window.
        for (i in fromIndex until size + fromIndex) {
            if (element == list[i]) {
                return i - fromIndex
            }
        }
        return -1
    }

    override fun isEmpty(): Boolean {
        return size == 0
    }

    override fun iterator(): MutableIterator<T> {
        return listIterator()
    }

    override fun lastIndexOf(element: T): Int {
        checkForModification()
        val fromIndex = fromIndex
        for (i in (size + fromIndex - 1) downTo fromIndex) {
            if (element == list[i]) {
                return i - fromIndex
            }
        }
        return -1
    }

    override fun listIterator(): MutableListIterator<T> {
        return listIterator(0)
    }

    override fun listIterator(index: Int): MutableListIterator<T> {
        checkForModification()
        return object : MutableListIterator<T> {
            // Points at the element last returned, so the first next() call yields the element at
            // index.
            private var current = index - 1

            override fun add(element: T) {
                error("Cannot modify a state list through an iterator")
            }

            override fun hasNext(): Boolean {
                // Reads the window's size on every call.
                return current < (size - 1)
            }

            override fun hasPrevious(): Boolean {
                return current >= 0
            }

            override fun next(): T {
                val newIndex = current + 1
                SnapshotStateListOps.checkIndex(newIndex, size)
                current = newIndex
                // get checks for modification again, so a change to the backing list during
                // iteration throws.
                return get(newIndex)
            }

            override fun nextIndex(): Int {
                return current + 1
            }

            override fun previous(): T {
                val oldIndex = current
                SnapshotStateListOps.checkIndex(oldIndex, size)
                current = oldIndex - 1
                return get(oldIndex)
            }

            override fun previousIndex(): Int {
                return current
            }

            override fun remove() {
                error("Cannot modify a state list through an iterator")
            }

            override fun set(element: T) {
                error("Cannot modify a state list through an iterator")
            }
        }
    }

    override fun remove(element: T): Boolean {
        val index = indexOf(element)
        if (index >= 0) {
            removeAt(index)
            return true
        }
        return false
    }

    override fun removeAt(index: Int): T {
        checkForModification()
        val result = list.removeAt(fromIndex + index)
        size--
        snapshotId = SnapshotStateListOps.getRecordSize(list)
        return result
    }

    override fun removeAll(elements: Collection<T>): Boolean {
        var result = false
        for (element in elements) {
            // Once any removal succeeds the result stays true; each remove takes out only the
            // first match.
            if (remove(element) || result) {
                result = true
            }
        }
        return result
    }

    override fun retainAll(elements: Collection<T>): Boolean {
        checkForModification()
        val list = list
        val fromIndex = fromIndex
        val toIndex = fromIndex + size
        val startSize = list.size
        var changed: Boolean
        // Retry until the new list is committed against an unchanged record
        do {
            val modification: Int
            // Reads the record's list and its modification value together under the lock, so the
            // two belong to the same state.
            val original = synchronized(SnapshotStateListOps.LOCK) {
                val current = SnapshotLock.readable(list.c)
                modification = current.modification
                current.list
            }
            val builder = original.builder()
            // Applies retainAll to this window's range only, within a builder copy of the whole
            // list.
            builder.subList(fromIndex, toIndex).retainAll(elements)
            val result = builder.build()
            if (result == original) {
                break
            }
            val record = list.c
            val snapshot = synchronized(SnapshotLock.LOCK) {
                val newSnapshot = SnapshotLock.createSnapshot()
                // When the write is rejected against the modification read above, changed is false
                // and the loop reads and rebuilds again.
                changed = SnapshotStateListOps.attemptUpdate(
                    SnapshotLock.writableRecord(record, list, newSnapshot),
                    modification,
                    result,
                    true
                )
                newSnapshot
            }
            SnapshotLock.release(snapshot, list)
        } while (!changed)

        // Counts removals from the change in the whole list's size: a list going from 10 to 7
        // shrinks this window by 3.
        val removed = startSize - list.size
        if (removed > 0) {
            snapshotId = SnapshotStateListOps.getRecordSize(list)
            size -= removed
        }
        return removed > 0
    }

    override fun set(index: Int, element: T): T {
        // The bounds check runs before the modification check, which is the reverse of get's
        // order.
        SnapshotStateListOps.checkIndex(index, size)

        checkForModification()
        val result = list.set(index + fromIndex, element)
        snapshotId = SnapshotStateListOps.getRecordSize(list)
        return result
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<T> {
        // Bounds are checked against this window's size, then shifted: for a window starting at 2,
        // subList(1, 3) covers backing indices 3 to 4.
        if (fromIndex < 0 || fromIndex > toIndex || toIndex > size) {
            ErrorReporter.fail("fromIndex or toIndex are out of bounds")
        }
        checkForModification()
        val offset = this.fromIndex
        return SnapshotStateSubList(list, fromIndex + offset, toIndex + offset)
    }
}
