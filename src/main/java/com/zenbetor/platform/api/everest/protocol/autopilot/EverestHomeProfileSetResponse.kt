/*
 * Models the reply to a home-profile update: the installation, gateway and device it concerns,
 * when it happened, and which parameters were set.
 */
package com.zenbetor.platform.api.everest.protocol.autopilot

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Instant

/**
 * Deserializing timestamp as an Instant needs Java time support registered on the mapper;
 * setParameters falls back to an empty list.
 */
data class EverestHomeProfileSetResponse @JsonCreator constructor(
    @JsonProperty(value = "installationId") val installationId: Long,
    @JsonProperty(value = "gatewayId") val gatewayId: String,
    @JsonProperty(value = "deviceId") val deviceId: String,
    @JsonProperty(value = "timestamp") val timestamp: Instant,
    @JsonProperty(value = "setParameters") val setParameters: List<EverestSetParameter> = emptyList()
)
