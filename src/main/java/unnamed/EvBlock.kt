/*
 * JSON-bound block with start, end, mode and position. Jackson builds it through the annotated
 * constructor, and because each of the four parameters is marked required, input missing any of
 * them fails to deserialize.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class EvBlock @JsonCreator constructor(
    @field:JsonProperty("start") @param:JsonProperty(value = "start", required = true) val start: String,
    @field:JsonProperty("end") @param:JsonProperty(value = "end", required = true) val end: String,
    @field:JsonProperty("mode") @param:JsonProperty(value = "mode", required = true) val mode: String,
    @field:JsonProperty("position") @param:JsonProperty(value = "position", required = true) val position: Int
)
