package unnamed

/**
 * Base class for persistent list implementations.
 */
abstract class PersistentListBase<E> : AbstractList<E>(), SliceableList<E> {

    /**
     * Membership is a linear indexOf scan; -1 means absent.
     */
    final override fun contains(element: E): Boolean = indexOf(element) != -1

    /**
     * An empty elements collection always yields true.
     */
    final override fun containsAll(elements: Collection<E>): Boolean = elements.all { contains(it) }

    /**
     * Returns a persistent list of all elements from both this collection and [elements] collection.
     */

    open fun withAll(elements: Collection<E>): PersistentListBase<E> {
        // The result comes from a fresh builder, with elements added in their own iteration order.
        val builder = builder()
        builder.addAll(elements)
        return builder.build()
    }

    abstract fun builder(): PersistentListBuilder<E>

    /**
     * Returns a list containing only those elements from the underlying collection that match the given [predicate].
     */
    abstract fun withFilter(predicate: DispatchFunction8): PersistentListBase<E>

    /**
     * Creates a new persistent list with one element at the specified [index] replaced with a new value.
     */
    abstract fun replaceAt(index: Int, element: E): PersistentListBase<E>

    abstract fun removeAt(index: Int): PersistentListBase<E>

    /**
     * Returns an iterator over the elements of this object.
     */
    final override fun iterator(): Iterator<E> = listIterator(0)

    /**
     * Returns a persistent list containing all elements of this list plus the given [element].
     */
    abstract fun appendItem(element: E): PersistentListBase<E>

    /**
     * Returns a persistent list with a new [element] inserted at the [index].
     */
    abstract fun insertAt(index: Int, element: E): PersistentListBase<E>
    /**
     * Both listIterator() and iterator() start at index 0.
     */
    final override fun listIterator(): ListIterator<E> = listIterator(0)

    /**
     * SubList expects SliceableList<Any?>, so this unchecked cast widens the element type; the
     * result is exposed only as List<E>.
     */
    @Suppress("UNCHECKED_CAST")
    final override fun subList(fromIndex: Int, toIndex: Int): List<E> =
        SliceableList.SubList(this as SliceableList<Any?>, fromIndex, toIndex)
}
