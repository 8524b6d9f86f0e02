/*
 * Immutable recommendation built by Jackson through its annotated constructor from the JSON fields
 * priorityTag, type and content, each of which is marked required.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenbetor.platform.api.everest.protocol.recommendations.EverestRecommendationType

data class EverestRecommendation @JsonCreator constructor(
    @JsonProperty(required = true, value = "priorityTag") val priorityTag: Boolean,
    @JsonProperty(required = true, value = "type") val type: EverestRecommendationType,
    @JsonProperty(required = true, value = "content") val content: EverestRecommendationContent
)
