package unnamed

import androidx.compose.runtime.Recomposer

/**
 * Read-only collection whose adding operations return a [PersistentOrderedSet].
 */
interface StateListView<E> : StateCollection<E>, Collection<E> {
    /**
     * Returns a set rather than changing this read-only view.
     */
    fun add(element: E): PersistentOrderedSet<E>

    fun addElement(element: Recomposer.c): PersistentOrderedSet<E>
}
