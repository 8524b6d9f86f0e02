/*
 * Holds an installation id with its gateway names, built by Jackson, and both JSON properties must
 * be present.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class EverestFullPotentialInstallation @JsonCreator constructor(
    @JsonProperty(value = "installation", required = true)
    val installation: Long,
    @JsonProperty(value = "gateways", required = true)
    val gateways: List<String>
)
