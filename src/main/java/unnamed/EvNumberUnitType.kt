/*
 * Jackson value that holds a typed number with its unit, plus a converter to the app's NumberUnit
 * model. The factory requires every JSON field.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenbetor.viconnect.backend.platform.protocol.fbv.values.EvUnit
import com.zenbetor.viconnect.logic.installation.value.NumberUnit

data class EvNumberUnitType(val type: String, val value: Float, val unit: EvUnit) {

    companion object Factory {
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty(required = true, value = "type") type: String,
            @JsonProperty(required = true, value = "value") value: Float,
            @JsonProperty(required = true, value = "unit") unit: EvUnit
        ): EvNumberUnitType {
            return EvNumberUnitType(
                type = type,
                value = value,
                unit = unit
            )
        }

        @JvmStatic
        fun toNumberUnit(evNumberUnitType: EvNumberUnitType?): NumberUnit<Float>? {
            // Null input gives null. Otherwise, for example, a value of 21.5 becomes
            // NumberUnit(21.5, unit.model), and type is dropped.
            return evNumberUnitType?.let {
                NumberUnit(it.value, it.unit.model)
            }
        }
    }
}
