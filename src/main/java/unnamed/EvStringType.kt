/*
 * Holds a pair of strings, type and value, compared, hashed and printed by both fields. Jackson
 * creates it through fromJson, which needs both keys.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

class EvStringType(
    val type:String,
    val value:String) {

    override fun equals(other:Any?):Boolean {
        // Two instances are equal only when type and value both match; any other class gives
        // false.
        if (this !== other) {
            if (other is EvStringType) {
                val that = other
                if (type == that.type) {
                    if (value == that.value) {
                        return true
                    }
                    return false
                }
                return false
            }
            return false
        }
        return true
    }

    override fun hashCode():Int {
        val i = type.hashCode() * 31
        // Same 31-multiplier scheme as the other value types, so swapping type and value usually
        // changes the hash.
        return i + value.hashCode()
    }

    override fun toString():String {
        val sb = StringBuilder()
        sb.append("EvStringType(type=");
        sb.append(type)
        sb.append(", value=");
        sb.append(value)
        sb.append(")")
        return sb.toString()
    }

    companion object {
        @JvmStatic
        @JsonCreator
        fun fromJson(
            @JsonProperty(required = true, value = "type")type:String,
            @JsonProperty(required = true, value = "value")value:String):EvStringType {
            return EvStringType(type, value)
        }
    }
}
