/*
 * Builds a JsonObject from elements that alternate between keys and values, sharing the tag and
 * expectingKey fields between calls.
 */
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

internal class JsonTreeObjectWriter(json: JsonFormat2, nodeConsumer: (JsonElement) -> Unit) :
    JsonTreeObjectEncoder(json, nodeConsumer) {
    /**
     * Holds the content of the last key; lateinit throws if a value arrives before any key has
     * been read.
     */
    private lateinit var tag: String
    private var expectingKey: Boolean = false
    override fun buildElement(): JsonElement {
        return JsonObject(elements)
    }

    override fun putElement(key: String, element: JsonElement) {
        // In key mode a primitive's content becomes the tag, and object or array keys throw with
        // their kind. Otherwise the element is stored under the current tag and key mode resumes.
        if (expectingKey) {
            if (element is JsonPrimitive) {
                tag = element.content
                expectingKey = false
            } else if (element is JsonObject) {
                throw invalidKeyKindException(JsonObjectSerializer.descriptor)
            } else if (element is JsonArray) {
                throw invalidKeyKindException(JsonArraySerializer.descriptor)
            } else throw NoWhenBranchMatchedException()
        } else {
            elements[tag] = element
            expectingKey = true
        }
    }
}
