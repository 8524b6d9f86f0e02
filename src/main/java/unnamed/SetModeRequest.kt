package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Payload of a "setMode" command: the key of the mode to set, sent as {"mode": key}.
 */
class SetModeRequest @JsonCreator constructor(
    @JsonProperty(required = true, value = "mode") @field:JsonProperty private val mode: String
)
