package com.zenbetor.platform.api.everest.protocol.eventshistory

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

/**
 * One event of the events history: its name, when it happened and the gateway that reported it.
 */
open class EverestNewsFeedEvent @JsonCreator constructor(
    @param:JsonProperty("name") @field:JsonProperty("name") val name: String,
    @param:JsonProperty("timestamp") @field:JsonProperty("timestamp") val timestamp: Date,
    @param:JsonProperty("gatewaySerial") @field:JsonProperty("gatewaySerial") val gatewaySerial: String?
)
