/*
 * JSON primitive whose content is the toString of any value, flagged as string or not; a
 * descriptor, if given, must be inline.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonPrimitive

internal class RawJsonPrimitive(
    content: Any,
    override val isString: Boolean,
    val descriptor: SerialDescriptor? = null
) : JsonPrimitive() {
    override val content = content.toString()

    init {
        // A non-inline descriptor fails here with IllegalArgumentException.
        require(descriptor == null || descriptor.isInline)
    }

    /**
     * The descriptor is ignored here and in hashCode: only isString and content decide equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RawJsonPrimitive

        if (isString != other.isString) return false
        if (content != other.content) return false
        return true
    }

    override fun hashCode(): Int {
        var result = isString.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }

    override fun toString(): String {
        // Non-strings print as bare content, so 42 prints as 42, while string content goes through
        // appendQuoted.
        if (!isString) return content
        return buildString { appendQuoted(content) }
    }
}
