/*
 * JSON model with a required start_date instant; deserialization through Jackson fails if that
 * field is missing.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import java.time.Instant

data class EverestDynamicResolutionAvailability @JsonCreator constructor(
    @param:JsonProperty("start_date", required = true)
    @field:JsonProperty("start_date", required = true)
    val startDate: Instant
)
