package unnamed

/**
 * Read-only map entry holding a key and a value.
 */
open class ImmutableEntry<out K, out V>(
    final override val key: K,
    override val value: V
) : Map.Entry<K, V> {
    final override fun equals(other: Any?): Boolean =
        other is Map.Entry<*, *> && other.key == key && other.value == value

    /**
     * XOR of key and value hashes with null counted as 0, consistent with equality against any
     * Map.Entry.
     */
    final override fun hashCode(): Int = (key?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)

    final override fun toString(): String = "$key=$value"
}
