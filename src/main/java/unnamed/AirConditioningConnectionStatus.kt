package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Payload of the gateway's Wi-Fi status call (under "data" of AirConditioningResponse):
 * whether the gateway has joined the home network. AirConditioningGatewayBackend polls it until
 * connected is true.
 */
data class AirConditioningConnectionStatus @JsonCreator constructor(
    @JsonProperty("connected") val connected: Boolean,
)
