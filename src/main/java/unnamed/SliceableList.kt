/*
 * A List whose sub lists read through to their source instead of copying. A nested slice points at
 * the same source with offsets added, so slices never chain.
 */
package unnamed

import kotlin.collections.AbstractList

/**
 * A list whose sub lists are views onto the elements of their source.
 */
interface SliceableList<E> : List<E>
{

    class SubList<E>(
        val source: SliceableList<E>,
        val fromIndex: Int,
        toIndex: Int
    ) : AbstractList<E>(), SliceableList<E>
    {
        val count: Int

        override val size
            get() = count

        init
        {
            // The range is checked once here, and count stays fixed even if the source later
            // changes size.
            ComposeChecks.checkRangeIndexes(fromIndex, toIndex, source.size)
            count = toIndex - fromIndex
        }

        override operator fun get(index: Int): E
        {
            ComposeChecks.checkElementIndex(index, count)

            return source[fromIndex + index]
        }

        override fun subList(fromIndex: Int, toIndex: Int): List<E>
        {
            ComposeChecks.checkRangeIndexes(fromIndex, toIndex, count)
            // Offsets are relative to this slice, e.g. a slice from 2 with subList(1, 3) reads
            // source indices 3 and 4.
            return SubList(source, this.fromIndex + fromIndex, this.fromIndex + toIndex)
        }
    }
}
