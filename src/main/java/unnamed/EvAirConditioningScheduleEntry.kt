/*
 * JSON shape of one air-conditioning schedule slot, read and written by Jackson through the
 * annotated constructor and fields under the same property names. Start and end stay plain
 * strings, and nothing here parses or checks their format.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Jackson rejects input missing position, start or end, since these creator properties are marked
 * required. Every other key may be absent and then becomes null. As a data class, equals, hashCode
 * and copy span all fourteen properties.
 */
data class EvAirConditioningScheduleEntry @JsonCreator constructor(
    @JsonProperty(required = true, value = "position") @field:JsonProperty("position") val position: Int,
    @JsonProperty(required = true, value = "start") @field:JsonProperty("start") val start: String,
    @JsonProperty(required = true, value = "end") @field:JsonProperty("end") val end: String,
    @JsonProperty(value = "operatingMode") @field:JsonProperty("operatingMode") val operatingMode: String?,
    @JsonProperty(value = "temperature") @field:JsonProperty("temperature") val temperature: Float?,
    @JsonProperty(value = "fanMode") @field:JsonProperty("fanMode") val fanMode: String?,
    @JsonProperty(value = "fanLevel") @field:JsonProperty("fanLevel") val fanLevel: Int?,
    @JsonProperty(value = "louverMode") @field:JsonProperty("louverMode") val louverMode: String?,
    @JsonProperty(value = "swingMode") @field:JsonProperty("swingMode") val swingMode: String?,
    @JsonProperty(value = "louverPositionVertical") @field:JsonProperty("louverPositionVertical")
    val louverPositionVertical: String?,
    @JsonProperty(value = "louverPositionHorizontal") @field:JsonProperty("louverPositionHorizontal")
    val louverPositionHorizontal: String?,
    @JsonProperty(value = "comfortSleep") @field:JsonProperty("comfortSleep") val comfortSleep: Boolean?,
    @JsonProperty(value = "airPurification") @field:JsonProperty("airPurification") val airPurification: Boolean?,
    @JsonProperty(value = "silentOdu") @field:JsonProperty("silentOdu") val silentOdu: String?
)
