/*
 * Single-field JSON model for a status update; Jackson treats the "status" field as required.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenbetor.platform.api.everest.protocol.user.EverestFullPotentialSettingStatus

data class EverestFullPotentialSettingStatusUpdate @JsonCreator constructor(
    @field:JsonProperty("status", required = true)
    val status: EverestFullPotentialSettingStatus
)
