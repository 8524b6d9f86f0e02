/*
 * Holds a list of values together with its type label and unit; Jackson builds it through the
 * static factory, where the "type" and "value" properties are marked required and "unit" is not.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenbetor.viconnect.backend.platform.protocol.fbv.values.EvUnit

data class EvArrayWithUnitType<T>(val type: String, val value: List<T>, val unit: EvUnit) {

    companion object {
        /**
         * Jackson calls this creator with the named JSON properties, and it simply forwards them
         * to the primary constructor.
         */
        @JsonCreator
        @JvmStatic
        fun <T> create(
            @JsonProperty(required = true, value = "type") type: String,
            @JsonProperty(required = true, value = "value") value: List<T>,
            @JsonProperty(value = "unit") unit: EvUnit
        ): EvArrayWithUnitType<T> = EvArrayWithUnitType(type, value, unit)
    }
}
