/*
 * Holds one full-potential setting read by Jackson; the creator requires all four properties, so
 * JSON missing any of them fails to deserialize.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenbetor.platform.api.everest.protocol.user.EverestFullPotentialSettingStatus
import java.time.Instant

data class EverestFullPotentialSetting @JsonCreator constructor(
    @JsonProperty(required = true, value = "name")
    val name: String,

    @JsonProperty(required = true, value = "status")
    val status: EverestFullPotentialSettingStatus,

    @JsonProperty(required = true, value = "installations")
    val installations: List<EverestFullPotentialInstallation>,

    @JsonProperty(required = true, value = "timestamp")
    val timestamp: Instant

)
