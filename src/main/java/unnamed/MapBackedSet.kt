/*
 * Base for mutable sets backed by a state map; size, emptiness and clearing come straight from
 * that map.
 */
package unnamed

import unnamed.SnapshotStateMap as StateMap

abstract class MapBackedSet<K : Any, V : Any, E>(val map: StateMap<K, V>) : MutableSet<E> {

    override fun clear() = map.clear()

    override fun isEmpty(): Boolean = map.isEmpty()

    override val size: Int
        get() = map.size
}
