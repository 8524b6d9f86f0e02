/*
 * Holds a type string and an air conditioning schedule read from JSON. Jackson rejects input that
 * lacks either the type or the value field, and two instances are equal when both fields are
 * equal.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

class EvAirConditioningScheduleType(
    val type: String,
    val value: AirConditioningSchedule2
) {
    companion object {
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty(required = true, value = "type") type: String,
            @JsonProperty(required = true, value = "value") value: AirConditioningSchedule2
        ): EvAirConditioningScheduleType = EvAirConditioningScheduleType(type, value)
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is EvAirConditioningScheduleType) {
                if (this.type == other.type && this.value == other.value) return true
            }
            return false
        }
        return true
    }

    /**
     * Combines the fields as 31 times the type hash plus the value hash, which matches the two
     * fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = result * 31 + value.hashCode()
        return result
    }

    override fun toString(): String =
        "EvAirConditioningScheduleType(type=" + type + ", value=" + value + ")"
}
