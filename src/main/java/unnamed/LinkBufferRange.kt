/*
 * Iterable view of a link buffer between start and end. It equals another range only when both
 * bounds match and the buffer is the same instance.
 */
package unnamed

class LinkBufferRange(
    val buffer: androidx.compose.runtime.composer.linkbuffer.a,
    val start: Int,
    val end: Int
) : ComposerRange, Iterable<Any?> {
    override fun equals(other: Any?): Boolean = other is LinkBufferRange &&
        other.start == start && other.end == end && other.buffer === buffer

    override fun hashCode(): Int = buffer.hashCode() * 31 + start

    override fun iterator(): Iterator<Any?> {
        val table = buffer.d
        // Throws before iterating if the buffer's f no longer equals end. Iteration starts from
        // the table entry three past start.
        if (buffer.f != end) ComposerChecks.throwConcurrentModification()
        return LinkBufferIterator(buffer, table.entries[start + 3])
    }
}
