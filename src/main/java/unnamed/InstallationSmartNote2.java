/*
 * Jackson-deserialized smart note content that carries only an installation id. Because the
 * creator property is required, JSON without installationId fails to deserialize.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.platform.api.everest.protocol.smartnotes.EverestSmartNoteContent;

public class InstallationSmartNote2 extends EverestSmartNoteContent {
    public final String installationId;

    @JsonCreator
    public InstallationSmartNote2(@JsonProperty(required = true, value = "installationId") String str) {
        super(null, null);
        this.installationId = str;
    }
}
