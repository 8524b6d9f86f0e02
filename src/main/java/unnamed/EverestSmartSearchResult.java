/*
 * Jackson builds each hit through the annotated constructor. Most keys are camelCase like the
 * fields, but the clustering tag and the preview image URL are read from snake_case keys, so
 * renaming those fields does not change their wire names.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.platform.api.everest.protocol.smartsearch.EverestSmartSearchResultCategory;

/**
 * One hit of a smart search answer, as received.
 */
public class EverestSmartSearchResult {

    /**
     * Because this is a primitive, a hit without the key gets 0 under Jackson's defaults instead
     * of null.
     */
    public final int index;
    public final String title;
    public final String displayLink;
    public final String htmlTitle;
    public final String link;
    /**
     * Jackson binds the clustering_tag value to the category enum.
     */
    public final EverestSmartSearchResultCategory clusteringTag;
    public final String previewImageUrl;
    public final String snippet;

    @JsonCreator
    public EverestSmartSearchResult(@JsonProperty("index") int index, @JsonProperty("title") String title,
            @JsonProperty("displayLink") String displayLink, @JsonProperty("htmlTitle") String htmlTitle,
            @JsonProperty("link") String link, @JsonProperty("clustering_tag") EverestSmartSearchResultCategory clusteringTag,
            @JsonProperty("preview_image_url") String previewImageUrl, @JsonProperty("snippet") String snippet) {
        this.index = index;
        this.title = title;
        this.displayLink = displayLink;
        this.htmlTitle = htmlTitle;
        this.link = link;
        this.clusteringTag = clusteringTag;
        this.previewImageUrl = previewImageUrl;
        this.snippet = snippet;
    }
}
