/*
 * Pairs a type string with an optional date. Jackson builds it through create, which needs both
 * JSON properties present, though value may be null.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import java.util.Date

import kotlin.jvm.JvmStatic

data class EvDateType(

    val type: String,

    val value: Date?

) {

    companion object {
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty(required = true, value = "type") type: String,
            @JsonProperty(required = true, value = "value") value: Date?
        ): EvDateType {
            return EvDateType(type, value)
        }
    }
}
