package com.zenbetor.viconnect.backend.zigbee.vitotrol

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The answer of the remote controller's state.cgi. Vt300Backend maps updateStateInfo.updateState
 * (case-insensitive) to a ZigbeeUpdateState; a missing info or state reads as Unsupported.
 */
class Vt300DeviceState @JsonCreator constructor(
    @JsonProperty("updateStateInfo") val updateStateInfo: UpdateStateInfo? = null,
) {

    class UpdateStateInfo @JsonCreator constructor(
        @JsonProperty("updateState") val updateState: String? = null,
    )
}
