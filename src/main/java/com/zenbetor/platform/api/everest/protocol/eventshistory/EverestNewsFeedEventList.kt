package com.zenbetor.platform.api.everest.protocol.eventshistory

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The events history's answer: the events under "data", as the other list answers carry them.
 */
data class EverestNewsFeedEventList @JsonCreator constructor(
    @param:JsonProperty("data") @field:JsonProperty("data") val everestNewsFeedEvents: List<EverestNewsFeedEvent>
)
