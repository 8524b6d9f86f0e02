/*
 * Jackson builds this value from JSON through the annotated constructor; all four properties are
 * required, so JSON lacking banner visibility, progress, completed or the settings list fails to
 * parse.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class EverestFullPotentialSettings @JsonCreator constructor(
    @JsonProperty(value = "bannerVisibility", required = true)
    val bannerVisibility: Boolean,

    @JsonProperty(value= "progress",required = true)
    val progress: Int,

    @JsonProperty(value= "completed",required = true)
    val completed: Boolean,

    @JsonProperty(value= "fullPotentialSettings",required = true)
    val fullPotentialSettings: List<EverestFullPotentialSetting>
)
