/*
 * Jackson creates the answer in one step through the annotated constructor, binding the three keys
 * of the same names.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * The smart search endpoint's answer: the question, a summary and the hits.
 */
public class EverestSmartSearchAnswer {

    public final String question;
    public final String summary;
    /**
     * Each element is bound as an EverestSmartSearchResult; the list is null when the key is
     * absent.
     */
    public final List<EverestSmartSearchResult> results;

    @JsonCreator
    public EverestSmartSearchAnswer(@JsonProperty("question") String question, @JsonProperty("summary") String summary,
            @JsonProperty("results") List<EverestSmartSearchResult> results) {
        this.question = question;
        this.summary = summary;
        this.results = results;
    }
}
