package unnamed

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One hot water time frame of a day in the savings calculator request: its position in the day,
 * start and end as "HH:mm", and the name of its target temperature.
 */
data class DhwTargetDurationEntry(
    @field:JsonProperty("index") val index: Int,
    @field:JsonProperty("timeframeStart") val timeframeStart: String,
    @field:JsonProperty("timeframeEnd") val timeframeEnd: String,
    @field:JsonProperty("dhwTemperatureTargetName") val dhwTemperatureTargetName: String
)
