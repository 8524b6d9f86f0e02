package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One legal document's consent in a new user's request: the document and whether it was accepted.
 */
public class EverestDocument {

    @JsonProperty("id")
    private final String id;

    @JsonProperty("accepted")
    private final boolean accepted;

    public EverestDocument(String id, boolean accepted) {
        this.id = id;
        this.accepted = accepted;
    }
}
