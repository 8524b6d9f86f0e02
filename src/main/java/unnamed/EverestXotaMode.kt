/*
 * Jackson-bound holder; deserialization requires the xotaMode property to be present.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class EverestXotaMode
@JsonCreator
constructor(@JsonProperty(required = true, value = "xotaMode") val xotaMode: String)
