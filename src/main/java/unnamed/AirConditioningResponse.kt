/*
 * Wraps a JSON payload held under the "data" key so Jackson can build a response for any payload
 * type T.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

@Suppress("MemberVisibilityCanBePrivate")
data class AirConditioningResponse<T> @JsonCreator constructor(
    @field:JsonProperty("data") @JsonProperty("data") val data: T,
)
