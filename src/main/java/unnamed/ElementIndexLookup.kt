/*
 * Resolves an element name to its index in a serial descriptor. It tries the descriptor's own
 * lookup first, then a name-to-index map that is built once per descriptor and kept in the
 * format's cache. elementIndexOrThrow turns the unknown-name result into a SerializationException.
 */
package unnamed

import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder

internal object ElementIndexLookup {
    fun elementIndexOrThrow(serialDescriptor: SerialDescriptor, json: JsonFormat2, name: String, suffix: String): Int {
        val index = elementIndex(serialDescriptor, json, name)
        // The suffix is appended verbatim after the quoted name in the message.
        return if (index == CompositeDecoder.UNKNOWN_NAME) {
            throw SerializationException("${serialDescriptor.serialName} does not contain element with name '$name'$suffix")
        } else {
            index
        }
    }

    fun elementIndex(serialDescriptor: SerialDescriptor, json: JsonFormat2, name: String): Int {
        validateDescriptorKind(json, serialDescriptor)
        val fastIndex = serialDescriptor.getElementIndex(name)
        if (fastIndex != CompositeDecoder.UNKNOWN_NAME) return fastIndex
        // The map is built only on the first miss for a descriptor and then reused through
        // elementIndexCacheKey. Names absent from it still yield UNKNOWN_NAME.
        return json.cache.getOrPut(serialDescriptor, elementIndexCacheKey) {
            serialDescriptor.buildNamesMap(json)
        }[name] ?: CompositeDecoder.UNKNOWN_NAME
    }

    // Maps every element name of the descriptor to its index
    private fun SerialDescriptor.buildNamesMap(
        json: JsonFormat2
    ): Map<String, Int> {
        val names = HashMap<String, Int>()
        // If two indices share a name, the later index overwrites the earlier one.
        for (index in 0 until elementsCount) {
            names[getElementName(index)] = index
        }
        return names
    }

    fun validateDescriptorKind(json: JsonFormat2, serialDescriptor: SerialDescriptor) {
        if (serialDescriptor.kind != StateVariant.VariantA) return
    }

    val elementIndexCacheKey = DescriptorCache.Key<Map<String, Int>>()
}
