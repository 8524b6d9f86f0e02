/*
 * Read-only map entry that holds a fixed key and value.
 */
package unnamed

class ImmutableEntry2<out K, out V>(override val key: K, override val value: V) : Map.Entry<K, V>
