/*
 * Names one parameter change by feature and command name, carrying heating-curve params that
 * default to a freshly constructed EverestHeatingCurveParams when omitted.
 */
package com.zenbetor.platform.api.everest.protocol.autopilot

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class EverestSetParameter @JsonCreator constructor(
    @JsonProperty(value = "feature") val feature: String,
    @JsonProperty(value = "commandName") val commandName: String,
    @JsonProperty(value = "params") val params: EverestHeatingCurveParams = EverestHeatingCurveParams()
)
