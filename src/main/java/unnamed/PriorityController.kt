/*
 * Reads a photovoltaic priority entry from JSON, where the device id sits under the "controller"
 * key, and converts it to the domain PhotovoltaicPriority through toModel.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

class PriorityController @JsonCreator constructor(
    @param:JsonProperty("priority") @field:JsonProperty("priority") private val priority: Int,
    @param:JsonProperty("controller") @field:JsonProperty("controller") private val deviceId: String
) {
    fun toModel(): PhotovoltaicPriority {
        return PhotovoltaicPriority(this.priority, this.deviceId)
    }
}
