/*
 * Pairs a type string with a boolean value. Jackson builds it through create, and because both
 * properties are required, input missing either one fails to deserialize.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class EvBooleanType(
    val type: String,
    val value: Boolean
) {
    companion object {
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty(value = "type", required = true) type: String,
            @JsonProperty(value = "value", required = true) value: Boolean
        ): EvBooleanType {
            return EvBooleanType(
                type,
                value
            )
        }
    }
}
