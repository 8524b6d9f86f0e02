/*
 * Serializes map entries by splitting each entry into key and value for the base class, and
 * rebuilds decoded pairs as a MapEntry.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

internal class MapEntrySerializer<K, V>(keySerializer: KSerializer<K>, valueSerializer: KSerializer<V>) : kc8<K, V, Map.Entry<K, V>>(keySerializer, valueSerializer) {
    override fun a(entry: Map.Entry<K, V>): K =
        entry.key

    override fun b(entry: Map.Entry<K, V>): V =
        entry.value

    override fun c(k: K, v: V): Map.Entry<K, V> =
        MapEntry(k, v)

    /**
     * Named kotlin.collections.Map.Entry and built with both element serializers.
     */
    override val descriptor: SerialDescriptor = i1c.a("kotlin.collections.Map.Entry", ptc.c.a, emptyArray<SerialDescriptor>(), `is`(5, keySerializer, valueSerializer))

    /**
     * A data class, so equality follows key and value.
     */
    data class MapEntry<K, V>(override val key: K, override val value: V): Map.Entry<K, V>
}
