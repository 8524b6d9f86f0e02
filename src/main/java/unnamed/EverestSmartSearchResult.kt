/*
 * Jackson-bound smart search result that maps JSON keys, including snake_case clustering_tag and
 * preview_image_url, onto properties through the @JsonCreator constructor; previewImageUrl is its
 * only nullable field.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenbetor.platform.api.everest.protocol.smartsearch.EverestSmartSearchResultCategory

data class EverestSmartSearchResult @JsonCreator constructor(
    @JsonProperty("index")
    val index: Int,
    @JsonProperty("title")
    val title: String,
    @JsonProperty("displayLink")
    val displayLink: String,
    @JsonProperty("htmlTitle")
    val htmlTitle: String,
    @JsonProperty("link")
    val link: String,
    @JsonProperty("clustering_tag")
    val clusteringTag: EverestSmartSearchResultCategory,
    @JsonProperty("preview_image_url")
    val previewImageUrl: String?,
    @JsonProperty("snippet")
    val snippet: String
)
