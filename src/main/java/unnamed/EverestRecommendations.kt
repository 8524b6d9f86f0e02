/*
 * Holds one named category of Everest recommendations, built by Jackson through the annotated
 * constructor.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenbetor.platform.api.everest.protocol.recommendations.EverestRecommendationCategory
import com.zenbetor.platform.api.everest.protocol.recommendations.EverestRecommendationList

/**
 * Each field is annotated on both the constructor parameter and the field, so Jackson fails to
 * read JSON missing any of these three keys and writes them under the same names.
 */
data class EverestRecommendations @JsonCreator constructor(
    @param:JsonProperty(value = "category", required = true)
    @field:JsonProperty(value = "category", required = true)
    val category: EverestRecommendationCategory,
    @param:JsonProperty(value = "name", required = true)
    @field:JsonProperty(value = "name", required = true)
    val name: String,
    @param:JsonProperty(value = "recommendations", required = true)
    @field:JsonProperty(value = "recommendations", required = true)
    val recommendations: EverestRecommendationList,
)
