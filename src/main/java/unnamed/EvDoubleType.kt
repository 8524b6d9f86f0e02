/*
 * Value with a type string and a number, read from JSON through a Jackson creator that requires
 * both the "type" and "value" properties.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class EvDoubleType(
    val type: String,
    val value: Double,
) {

    companion object {
        @JsonCreator
        @JvmStatic
        fun create(@JsonProperty(value = "type", required = true) type: String, @JsonProperty(value = "value", required = true) value: Double): EvDoubleType = EvDoubleType(
            type = type,
            value = value
        )
    }
}
