package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Body of a smart note update: the note, its installation and the new state (empty when the note
 * has none).
 */
public class SmartNoteUpdateRequest {

    public final String smartNoteId;
    public final String installationId;
    public final String state;

    @JsonCreator
    public SmartNoteUpdateRequest(@JsonProperty("smartNoteId") String smartNoteId,
            @JsonProperty("installationId") String installationId, @JsonProperty("state") String state) {
        this.smartNoteId = smartNoteId;
        this.installationId = installationId;
        this.state = state;
    }
}
