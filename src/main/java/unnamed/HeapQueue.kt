/*
 * Keeps TimedNode entries as a binary min-heap on fireTime in an array. The root sits at slot 1: a
 * slot's parent is its index shifted right once, and slot 0 is never a parent. Each node records
 * its slot in index, so remove finds it without searching and then refills the hole with the last
 * element, moving it up through siftUp or down in place. Order is decided by the sign of a
 * fireTime difference rather than by direct comparison.
 */
package unnamed

class HeapQueue {

    private lateinit var elements: Array<Any?>
    /**
     * Tracks the end of the stored elements; remove reads the last element from this slot.
     */
    private var lastIndex = 0

    constructor() {
        elements = arrayOfNulls<Any?>(initialCapacity)
    }

    // Leaves the storage unallocated.
    constructor(@Suppress("UNUSED_PARAMETER") marker: Int)

    fun siftUp(i: Int, item: TimedNode) {
        val self = this
        val elements = self.elements

        var t = i
        while (true) {
            val parentIndex = t shr 1
            if (parentIndex == 0) {
                break
            }

            val parentItem = elements[parentIndex] as TimedNode
            val parentFireTime = parentItem.fireTime
            val targetFireTime = item.fireTime

            // Stops once the item fires no earlier than its parent; for example, with parent 100
            // and item 90 the difference is -10, so the parent moves down and the item keeps
            // rising.
            if (0L.compareTo(targetFireTime - parentFireTime) <= 0) {
                break
            }

            elements[t] = parentItem
            parentItem.index = t
            t = parentIndex
        }

        elements[t] = item
        item.index = t
    }

    fun push(item: androidx.constraintlayout.core.b) {
        val self = this
        val index = self.lastIndex
        val elements = self.elements

        // When the array is full, the item is not stored and lastIndex stays unchanged.
        if (index < elements.size) {
            elements[index] = item
            self.lastIndex = index + 1
        }
    }

    fun remove(targetItem: TimedNode) {
        val self = this
        val targetItemIndex = targetItem.index
        // The node must currently be in the heap; -1 marks a node that is not.
        require(targetItemIndex != -1)

        val elements = self.elements
        val lastIndex = self.lastIndex
        val lastItem = elements[lastIndex]!! as TimedNode
        targetItem.index = -1
        elements[lastIndex] = null
        self.lastIndex = lastIndex - 1

        if (targetItem === lastItem) {
            return
        }

        val lastItemFireTime = lastItem.fireTime
        val targetFireTime = targetItem.fireTime
        // Positive when the last item fires earlier than the removed one (it must rise), zero when
        // equal, negative when later (it must sink).
        val targetLastFireTimeCompare = 0L.compareTo(lastItemFireTime - targetFireTime)

        if (targetLastFireTimeCompare == 0) {
            // Same.
            elements[targetItemIndex] = lastItem
            lastItem.index = targetItemIndex
            return
        } else if (targetLastFireTimeCompare > 0) {
            // Element is moved UP, bubble it up.
            siftUp(targetItemIndex, lastItem)
            return
        }

        // Element is moved DOWN, bubble it down.
        var parentIndex = targetItemIndex
        while (true) {
            var childItem: TimedNode

            val childIndex = parentIndex.shl(1)
            val rightChildIndex = childIndex + 1

            if (rightChildIndex <= self.lastIndex) {
                // Both children exists.
                childItem = elements[childIndex] as TimedNode
                val rightChildItem = elements[rightChildIndex] as TimedNode
                val childFireTime = childItem.fireTime
                val rightChildFireTime = rightChildItem.fireTime

                // Takes the right child when it fires no later than the left; for example, left 50
                // and right 40 selects the right.
                if (0L.compareTo(rightChildFireTime - childFireTime) >= 0) {
                    childItem = rightChildItem
                }
            } else if (childIndex <= self.lastIndex) {
                // Only one (left) child exists.
                childItem = elements[childIndex] as TimedNode
            } else {
                // Node has no children.
                break
            }

            val lastItemFireTime2 = lastItem.fireTime
            val childItemFireTime = childItem.fireTime

            // Stops when even the earlier child does not fire before lastItem, so lastItem belongs
            // in this slot.
            if (0L.compareTo(childItemFireTime - lastItemFireTime2) <= 0) {
                // Less or same.
                break
            }

            val childItemIndex = childItem.index
            elements[parentIndex] = childItem
            childItem.index = parentIndex
            parentIndex = childItemIndex
        }

        elements[parentIndex] = lastItem
        lastItem.index = parentIndex
    }

    companion object {
        /**
         * Capacity is fixed at construction, and there is no code that grows the array.
         */
        private const val initialCapacity = 256
    }
}
