/*
 * Wraps a ConcurrentHashMap as a MutableMap that is cleared entirely, not trimmed, when a write
 * finds it at its 1000-entry cap. Only put, putAll, putIfAbsent and computeIfAbsent check the cap;
 * reads, remove and the live key, value and entry views go straight to the backing map.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.function.Function


public class BoundedConcurrentMap<K, V>(initialCapacity: Int) :
    MutableMap<K, V> {

    companion object {
        private const val DEFAULT_MAX_SIZE = 1000
    }

    private val maxSize: Int = DEFAULT_MAX_SIZE
    private val map = ConcurrentHashMap<K, V>()

    // Drops every entry once the map has reached maxSize.
    fun evictIfFull() {
        // The check runs before the write, so with 1000 entries a put of any key, even one already
        // present, clears everything and then stores just that pair.
        if (map.size >= maxSize) {
            clear()
        }
    }

    override fun computeIfAbsent(
        key: K,
        mappingFunction: Function<in K, out V>
    ): V {
        evictIfFull()
        return map.computeIfAbsent(key, mappingFunction)
    }

    override fun clear() {
        map.clear()
    }

    override fun containsKey(key: K): Boolean = map.containsKey(key)

    override fun containsValue(value: V): Boolean = map.containsValue(value)

    override fun get(key: K): V? = map[key]

    override fun isEmpty(): Boolean = map.isEmpty()

    override fun put(key: K, value: V): V? {
        evictIfFull()
        return map.put(key, value)
    }

    override fun putAll(from: Map<out K, V>) {
        evictIfFull()
        map.putAll(from)
    }

    override fun putIfAbsent(key: K, value: V): V? {
        evictIfFull()
        return map.putIfAbsent(key, value)
    }

    override fun remove(key: K): V? = map.remove(key)

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = map.entries

    override val keys: MutableSet<K>
        get() = map.keys

    override val size: Int
        get() = map.size

    override val values: MutableCollection<V>
        get() = map.values
}
