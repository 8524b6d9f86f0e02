/*
 * Jackson request body; the flag may be absent or null.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonProperty

data class EverestAutopilotDisableRequest(
    @JsonProperty(value = "retainAutoPilotSettings", required = false) val retainAutoPilotSettings: Boolean?
)
