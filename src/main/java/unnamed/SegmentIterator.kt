package unnamed

/**
 * Iterates the entries of [source] from [index] up to, but not including, [end]; reports a
 * concurrent modification when [source] changes while iterating.
 */
class SegmentIterator(
    val source: ComposeCompositionImpl,
    var index: Int,
    val end: Int
) : Iterator<Any> {

    /**
     * Snapshot of source.version taken at construction; next() throws once the source version
     * differs from it.
     */
    val modCount = source.version

    init {
        if (source.isWriting) {
            throwConcurrentModification()
        }
    }

    override fun hasNext(): Boolean {
        return index < end
    }

    override fun next(): Any {
        if (source.version != modCount) throwConcurrentModification()
        val index = index
        // Advances by the value read at the current index, so a zero there would keep hasNext()
        // true forever.
        this.index = index + getNodeKey(source.groups, index)
        return SlotGroup(source, index, modCount)
    }
}
