package unnamed

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Body of the autopilot history entry removal. The ids are numbers on the wire; gateway and device
 * stay strings.
 */
data class EverestAutopilotHistoryDeleteRequest(
    @field:JsonProperty("installationId") val installationId: Long,
    @field:JsonProperty("entryId") val entryId: Long,
    @field:JsonProperty("gatewayId") val gatewayId: String,
    @field:JsonProperty("deviceId") val deviceId: String
)
