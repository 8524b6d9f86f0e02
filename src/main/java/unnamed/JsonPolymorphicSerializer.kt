/*
 * Kotlinx serializer for string lists that also accepts a lone JSON value. deserialize reads the
 * raw element and wraps a non-array in a one-entry array. It then decodes that with the plain list
 * serializer under the decoder's Json configuration, so "a" yields a list holding "a". serialize
 * always writes a JSON array. The descriptor is the list serializer's. Both paths only work with
 * the Json format, since they require a JSON decoder or encoder.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray

object JsonPolymorphicSerializer : KSerializer<List<String>> {
    private val listSerializer = ListSerializer(String.serializer())

    override val descriptor: SerialDescriptor
        get() = listSerializer.descriptor

    override fun deserialize(decoder: Decoder): List<String> {
        decoder.asJsonDecoder().let { jsonDecoder ->
            val (element, configuration) = jsonDecoder.decodeJsonElement() to jsonDecoder.json
            // A single value is read as a list with one entry
            val topLevelJsonArray: JsonArray =
                if (element is JsonArray) element
                else JsonArray(listOf(element))

            return configuration.decodeFromJsonElement(listSerializer, topLevelJsonArray)
        }
    }

    override fun serialize(encoder: Encoder, value: List<String>) {
        encoder.asJsonEncoder().let { jsonEncoder ->
            val result = jsonEncoder.json.encodeToJsonElement(listSerializer, value)

            jsonEncoder.encodeJsonElement(result)
        }
    }
}
