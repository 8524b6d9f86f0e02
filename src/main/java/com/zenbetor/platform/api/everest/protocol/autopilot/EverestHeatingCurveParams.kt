/*
 * Holds a heating curve's shift and slope, each 0.0f when its key is absent from the JSON.
 */
package com.zenbetor.platform.api.everest.protocol.autopilot

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class EverestHeatingCurveParams @JsonCreator constructor(
    @JsonProperty("shift") val shift: Float = 0.0f,
    @JsonProperty("slope") val slope: Float = 0.0f
)
