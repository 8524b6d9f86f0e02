/*
 * Walks and edits a VectorBuilder in both directions, reading elements that fall in the builder's
 * root through a PersistentVectorIterator and the rest from the tail array. After each add, remove
 * or set it stores the builder's modification count and repositions the trie iterator. A change
 * made through anything else is then reported by checkForComodification on the next call. remove
 * and set act on the element last returned by next or previous and need such a call first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

/** Mutable Iterator to traverse a [VectorBuilder] and modify its structure. */
@PublishedApi
internal class VectorMutableIterator<T>(val vector: VectorBuilder<T>, index: Int) : IndexedListIterator<T>(index, vector.storedSize), MutableListIterator<T> {

    /**
     * Null when the builder's root is not an array, in which case every element is read from the
     * tail.
     */
    private var trieIterator: PersistentVectorIterator<T>? = null
    private var modCount = vector.modificationCount()
    /**
     * Index of the element last returned, or -1 when none or after add or remove, which makes
     * remove and set fail.
     */
    private var lastIteratedIndex: Int = -1

    init {
        resetTrie()
    }

    private fun checkForComodification() {
        if (modCount != vector.modificationCount()) StringFormatter.onConcurrentModification()
    }

    override fun add(element: T) {
        checkForComodification()

        vector.add(index, element)
        index++

        size = vector.size
        modCount = vector.modificationCount()

        lastIteratedIndex = -1

        resetTrie()
    }

    @Suppress("UNCHECKED_CAST")
    private fun resetTrie() {
        (vector.root as? Array<Any?>)?.let { root ->
            val rootShift = vector.rootShift

            // Rounds size - 1 down to a multiple of 32 to get the trie's element count; e.g. 70
            // stored gives 69 & ~31 = 64, so indices 0..63 are read from the trie and 64..69 from
            // the tail.
            val baseShift = (vector.storedSize - 1) and 0x1f.inv()
            // The trie iterator's index is capped at its size, because positions in the tail are
            // handled directly by next and previous.
            val nextIndex = if (index > baseShift) baseShift else index

            val trieIterator = trieIterator
            if (trieIterator == null) {
                this.trieIterator = PersistentVectorIterator(root, nextIndex, baseShift, rootShift / 5 + 1)
            } else {
                trieIterator.index = nextIndex
                trieIterator.size = baseShift
                trieIterator.height = rootShift / 5 + 1
                if (trieIterator.path.size < trieIterator.height) {
                    trieIterator.path = arrayOfNulls(trieIterator.height)
                }
                trieIterator.path[0] = root
                val isIndexAtBaseShift = nextIndex == baseShift
                trieIterator.isInRightEdge = isIndexAtBaseShift
                trieIterator.fillPath(nextIndex - (if (isIndexAtBaseShift) 1 else 0), 1)
            }

            return
        }

        trieIterator = null
    }

    override fun next(): T {
        checkForComodification()

        if (!hasNext()) throw NoSuchElementException()
        lastIteratedIndex = index

        val trieIterator = trieIterator
        if (trieIterator == null) {
            val buffer = vector.tail
            val retVal = buffer[index]
            index++
            return retVal as T
        }

        return if (trieIterator.hasNext()) {
            index++
            trieIterator.next()
        } else {
            val array = vector.tail
            // Past the trie, the tail offset is the index minus the trie size; with 64 in the
            // trie, index 66 reads tail[2].
            val retVal = array[index++ - trieIterator.size]
            retVal as T
        }
    }

    override fun previous(): T {
        checkForComodification()

        if (!hasPrevious()) throw NoSuchElementException()
        lastIteratedIndex = index - 1

        val trieIterator = trieIterator
        if (trieIterator == null) {
            val buffer = vector.tail
            index--
            return buffer[index] as T
        }

        // An index above the trie size means the previous element is in the tail; an index equal
        // to it steps back into the trie.
        return if (index > trieIterator.size) {
            val buffer = vector.tail
            index--
            buffer[index - trieIterator.size] as T
        } else {
            index--
            trieIterator.previous()
        }
    }

    override fun remove() {
        checkForComodification()

        if (lastIteratedIndex == -1) CompositeAdapter.fail()
        vector.removeAt(lastIteratedIndex)
        // After next, the removed element lies before the cursor, so the cursor moves back one;
        // after previous it is at the cursor, which stays put.
        if (lastIteratedIndex < index) index = lastIteratedIndex
        size = vector.size
        modCount = vector.modificationCount()

        lastIteratedIndex = -1
        resetTrie()
    }

    override fun set(element: T) {
        checkForComodification()

        if (lastIteratedIndex == -1) CompositeAdapter.fail()
        vector.set(lastIteratedIndex, element)
        modCount = vector.modificationCount()
        resetTrie()
    }
}
