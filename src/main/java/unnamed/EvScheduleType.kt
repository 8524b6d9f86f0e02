/*
 * Pairs a schedule value with its type string, with equality, hashing and text form all taken from
 * both fields.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

class EvScheduleType(val type: String, val value: EvSchedule) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    else {
      return if (other !is EvScheduleType) false else this.type == other.type && this.value == other.value
    }
  }

  override fun hashCode(): Int = this.type.hashCode() * 31 + this.value.hashCode()

  override fun toString(): String = "EvScheduleType(type=" + this.type + ", value=" + this.value + ")"

  companion object {
    /**
     * Jackson entry point: both properties are required, so a JSON object missing "type" or
     * "value" fails to deserialize.
     */
    @JvmStatic
    @JsonCreator
    fun create(
        @JsonProperty(required = true, value = "type") type: String,
        @JsonProperty(required = true, value = "value") value: EvSchedule
    ): EvScheduleType = EvScheduleType(type, value)
  }
}
