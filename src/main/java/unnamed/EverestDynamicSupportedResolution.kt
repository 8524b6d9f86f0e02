/*
 * Holds one supported dynamic-price resolution as read from JSON by Jackson: the resolution, the
 * provider string and its availability.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenbetor.platform.api.everest.protocol.hems.tariffs.dynamic.resolution.EverestDynamicPriceResolution

/**
 * Each key is annotated on both the constructor parameter and the field and marked required, so a
 * JSON object lacking any of the three is rejected when read through this constructor.
 */
public data class EverestDynamicSupportedResolution @JsonCreator public constructor(
    @param:JsonProperty(required = true, value = "resolution") @field:JsonProperty(required = true, value = "resolution") public val resolution: EverestDynamicPriceResolution,
    @param:JsonProperty(required = true, value = "provider") @field:JsonProperty(required = true, value = "provider") public val provider: String,
    @param:JsonProperty(required = true, value = "availability") @field:JsonProperty(required = true, value = "availability") public val availability: EverestDynamicPriceAvailability,
)
