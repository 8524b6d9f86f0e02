@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.collection.EmptyGroup
import androidx.collection.loadedCapacity
import androidx.collection.normalizeCapacity
import androidx.collection.unloadedCapacity

/**
 * Capacity rules of the scatter (open-addressing) tables, taken from androidx.collection's
 * ScatterMap: the shared empty metadata group, the load factor of 7/8 and the 2^n - 1 capacities.
 */
object HashCapacity {
    /** Metadata of a table with no slots: one group of empty bytes ending in the sentinel. */
    @JvmField
    val EMPTY_METADATA: LongArray = EmptyGroup

    /** The capacity a table needs so that [capacity] elements fit under the load factor. */
    @JvmStatic
    fun initialCapacity(capacity: Int): Int = unloadedCapacity(capacity)

    /** How many elements a table of [capacity] slots holds before it must grow. */
    @JvmStatic
    fun growthLimit(capacity: Int): Int = loadedCapacity(capacity)

    /** The capacity after [capacity] when a full table grows. */
    @JvmStatic
    fun nextCapacity(capacity: Int): Int = androidx.collection.nextCapacity(capacity)

    /** Rounds [capacity] up to the next 2^n - 1. */
    @JvmStatic
    fun roundUpCapacity(capacity: Int): Int = normalizeCapacity(capacity)

    /** A new empty hash map with the default capacity. */
    @JvmStatic
    internal fun <K, V> newMap(): SwissTableHashMap<K, V> = SwissTableHashMap()
}
