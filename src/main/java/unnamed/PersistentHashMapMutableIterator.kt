/*
 * A mutable iterator over a persistent hash map builder. It compares the builder's modCount with
 * its own snapshot to detect outside changes. remove deletes the last returned key through the
 * builder. If elements remain, it then walks the new root to find the current key again, because
 * removal can reshape the nodes. Each level of that walk uses five hash bits.
 */
package unnamed

internal open class PersistentHashMapMutableIterator<K, V, out T>(
    private val builder: PersistentHashMapBuilder<K, V>,
    iterators: Array<PersistentBufferIterator<K, V, T>>
) : PersistentMapIterator<K, V, T>(builder.root, iterators), MutableIterator<T> {
    private var lastKey: K? = null
    private var canRemove = false
    private var modCount = builder.modCount

    override fun next(): T {
        if (builder.modCount != modCount) throwConcurrentModification()
        if (!hasMore) throwNoSuchElement()
        // The key is recorded before advancing, so remove deletes the element just returned.
        lastKey = nodes[level].currentElement() as K
        canRemove = true
        return super.next()
    }

    override fun remove() {
        if (!canRemove) throwIllegalState()

        if (hasMore) {
            if (!hasMore) throwNoSuchElement()
            val key = nodes[level].currentElement()
            builder.remove(lastKey as K)
            removeFromNode(key.hashCode(), builder.root, key as K, 0)
        } else {
            builder.remove(lastKey as K)
        }
        lastKey = null
        canRemove = false
        // The snapshot is resynced so the iterator's own removal does not count as a concurrent
        // change.
        modCount = builder.modCount
    }

    private fun removeFromNode(hash: Int, node: HashMapEntry<*, *>, key: K, shift: Int) {
        // Once more than 30 bits are used, the node holds colliding keys. It is scanned in steps
        // of 2 over key/value slots until the key matches.
        val bitShift = shift * 5
        if (bitShift > 30) {
            // all hash bits are used up: look the key up linearly
            nodes[shift].reset(node.buffer.size, 0, node.buffer)
            while (nodes[shift].currentElement() != key) {
                nodes[shift].index += 2
            }
            level = shift
            return
        }

        // The five bits for this level select a single bit position in the node's bitmaps.
        val position = 1 shl CommonUtils3.extractBits(hash, bitShift)
        // If the key sits directly in this node, the cursor is placed at its slot. Otherwise the
        // walk records the child slot and descends one level.
        if (node.hasEntry(position)) {
            val entryIndex = node.entryIndex(position)
            nodes[shift].reset(node.size * 2, entryIndex, node.buffer)
            level = shift
            return
        }

        val nodeIndex = node.nodeIndex(position)
        val child = node.nodeAt(nodeIndex)
        nodes[shift].reset(node.size * 2, nodeIndex, node.buffer)
        removeFromNode(hash, child, key, shift + 1)
    }
}
