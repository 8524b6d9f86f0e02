package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Texts, image and action of one recommendation, bound by Jackson from the keys of the same names.
 */
data class EverestRecommendationContent @JsonCreator constructor(
    @JsonProperty("title") val title: String,
    @JsonProperty("subtitle") val subtitle: String,
    @JsonProperty("description") val description: String,
    @JsonProperty("imageUrl") val imageUrl: String,
    @JsonProperty("actionText") val actionText: String,
    @JsonProperty("actionUrl") val actionUrl: String,
    @JsonProperty("trackingId") val trackingId: String
)
