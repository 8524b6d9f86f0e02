package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.jvm.JvmStatic

/**
 * Type representation with a type name and a list of values.
 *
 * @param type Name of the internal type
 * @param value List of values
 */
class EvArrayType<T>(

    val type: String,

    val value: List<T>

) {


    companion object EvArrayTypeFactory {

        /**
         * Jackson builds instances through this factory. Both properties are required, so input
         * without type or value fails to deserialize.
         */
        @JvmStatic
        @JsonCreator
        fun <T> of(
            @JsonProperty(value = "type", required = true)
            type: String,
            @JsonProperty(value = "value", required = true)
            value: List<T>
        ): EvArrayType<T> =
            EvArrayType(type, value)

    }

    /**
     * Compares type and value; lists compare element by element, so order matters.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvArrayType<*>) return false
        if (type != other.type) return false
        if (value != other.value) return false
        return true
    }

    /**
     * Built from the same two fields as equals, so equal instances give equal hashes.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String =
        "EvArrayType(type=$type, value=$value)"
}
