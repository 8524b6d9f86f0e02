/*
 * A read-only map that converts into a mutable builder and back.
 */
package unnamed

interface PersistentMap<K, V> : Map<K, V> {
    fun builder(): PersistentMap.Builder<K, V>

    interface Builder<K, V> : MutableMap<K, V> {
        fun build(): PersistentMap<K, V>
    }
}
