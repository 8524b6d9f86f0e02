/*
 * A Map interface that adds getOrFail, returning a non-optional V, and toMap.
 */
package unnamed

interface FallbackMap<K, V> : Map<K, V> {
    fun getOrFail(k: K): V

    fun toMap(): Map<K, V>
}
