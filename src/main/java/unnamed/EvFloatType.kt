/*
 * Jackson-bound pair of a type label and a float value. The static factory is the JSON creator and
 * requires both properties. equals compares the float with Float.compareTo, and hashCode uses
 * Float.hashCode, so the two agree on edge values.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.jvm.JvmStatic

class EvFloatType constructor(@JvmField
val type: String, @JvmField
val value: Float) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is EvFloatType) {
            // compareTo makes NaN equal to NaN and treats 0.0f and -0.0f as different, unlike the
            // == operator on primitive floats.
            return type == other.type 
	&& java.lang.Float.valueOf(value)
	.compareTo(other.value) == 0
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        // Float.hashCode works from the float's bit pattern, matching the compareTo-based equality
        // above.
        return 31 * type.hashCode() + java.lang.Float.hashCode(value)
    }

    override fun toString(): String {
        return "EvFloatType(type=$type, value=$value)"
    }

    companion object {
        /**
         * With required = true on both parameters, Jackson rejects input that lacks "type" or
         * "value" instead of building an object with defaults.
         */
        @JsonCreator
        @JvmStatic
        public fun create(@JsonProperty(required = true, value = "type") type: String,
                @JsonProperty(required = true, value = "value") value: Float): EvFloatType {
            return EvFloatType(type, value)
        }
    }
}
