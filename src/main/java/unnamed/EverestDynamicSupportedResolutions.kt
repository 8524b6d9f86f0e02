/*
 * Jackson model of a JSON object whose required supportedResolutions array becomes a list of
 * EverestDynamicSupportedResolution.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class EverestDynamicSupportedResolutions @JsonCreator constructor(
    @JsonProperty(
        required = true,
        value = "supportedResolutions"
    ) val supportedResolutions: List<EverestDynamicSupportedResolution>
)
