/*
 * Jackson-mapped holder for a rollout postpone time, kept as a string.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonProperty

data class EverestPostponeRollout(
    @field:JsonProperty("postponeTime")
    private val postponeTime: String
)
