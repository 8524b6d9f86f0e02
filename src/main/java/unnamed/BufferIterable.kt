/*
 * Presents one group of a buffer, given by index, as an iterable whose every iterator() call
 * starts a fresh GroupSlotIterator.
 */
package unnamed

class BufferIterable(
    val buffer: androidx.compose.runtime.composer.linkbuffer.a,
    val index: Int,
    val parent: GroupNode,
    val key: GroupKey
) : GroupData, Iterable<Any> {
    /**
     * Compares buffer by identity and index and key by value; parent is left out here and in
     * hashCode, so wrappers differing only in parent are equal.
     */
    override fun equals(other: Any?): Boolean =
        other is BufferIterable
            && other.index == index
            && other.buffer === buffer
            && other.key == key

    override fun hashCode(): Int =
        (index * 31 + buffer.hashCode()) * 31 + key.hashCode()

    override fun iterator(): Iterator<Any> =
        GroupSlotIterator(buffer, index, parent, key)
}
