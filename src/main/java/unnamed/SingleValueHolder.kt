package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * DTO for properties serialized as: `{"value": "..."}`.
 */
class SingleValueHolder @JsonCreator constructor(
    @param:JsonProperty(required = true, value = "value") @field:JsonProperty("value") private val value: String
)
