/*
 * Smart-note content for an installation, built by Jackson from JSON. Title, description and
 * longDescription are required properties, while installationId is optional and may be null.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.platform.api.everest.protocol.smartnotes.EverestSmartNoteContent;

public class InstallationSmartNote extends EverestSmartNoteContent {
    public final String description;
    public final String installationId;
    public final String longDescription;
    public final String title;

    /**
     * Jackson calls this constructor directly; JSON that lacks any of the three required
     * properties fails to deserialize.
     */
    @JsonCreator
    public InstallationSmartNote(@JsonProperty("installationId") String installationId, @JsonProperty(required = true, value = "title") String title,
                                 @JsonProperty(required = true, value = "description") String description, @JsonProperty(required = true, value = "longDescription") String longDescription) {
        super("", "");
        this.installationId = installationId;
        this.title = title;
        this.description = description;
        this.longDescription = longDescription;
    }
}
