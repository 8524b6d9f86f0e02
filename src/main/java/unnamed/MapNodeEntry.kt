/*
 * Entry handed out by a MutableHashMap iterator. Its setValue keeps the new value locally and,
 * while the key is still in the builder, also writes it into the map through that iterator.
 */
package unnamed

/**
 * A simple implementation of [MutableMap.MutableEntry] interface, allowing to update a value with
 * a new one.
 */
internal class MapNodeEntry<K, V>(val map: MutableHashMap<K, V>, key: K, value: V) :
    ImmutableEntry<K, V>(key, value),
    MutableMap.MutableEntry<K, V> {
    private var _value: V = value

    override val value: V
        get() = _value

    @Suppress("UNCHECKED_CAST")
    override fun setValue(from: V): V {
        val oldValue = this.value
        _value = from
        val iterator = map.iterator()
        // If the key has been removed from the builder, only this entry's own value changes.
        if (!iterator.builder.containsKey(key)) return oldValue
        if (iterator.hasNext()) {
            if (!iterator.hasNext()) {
                IteratorErrors.noCurrentElement()
                return null as V
            }
            val node = iterator.path[iterator.pathLastIndex]
            val keyAtResult = node.buffer[node.index]
            iterator.builder.put(key, from)
            iterator.removeFromNode(keyAtResult?.hashCode() ?: 0, iterator.builder.root, keyAtResult as K, 0)
        } else {
            iterator.builder.put(key, from)
        }
        // The iterator takes the builder's modCount after the write.
        iterator.modCount = iterator.builder.modCount

        return oldValue
    }
}
