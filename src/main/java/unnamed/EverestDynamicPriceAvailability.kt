package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Instant

/**
 * Availability of a supported resolution: the instant from which it applies.
 */
data class EverestDynamicPriceAvailability @JsonCreator constructor(
    @param:JsonProperty(required = true, value = "validFrom") @field:JsonProperty(required = true, value = "validFrom") val validFrom: Instant
)
