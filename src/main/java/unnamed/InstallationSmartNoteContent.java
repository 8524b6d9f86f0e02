/*
 * Jackson model for a smart note tied to an installation: gatewaySerial and deviceId go to
 * EverestSmartNoteContent, while installationId is kept here.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.platform.api.everest.protocol.smartnotes.EverestSmartNoteContent;

public class InstallationSmartNoteContent extends EverestSmartNoteContent {
    public final String installationId;

    @JsonCreator
    public InstallationSmartNoteContent(@JsonProperty(required = true, value = "gatewaySerial") String str, @JsonProperty(required = true, value = "deviceId") String str2, @JsonProperty(required = true, value = "installationId") String str3) {
        super(str, str2);
        this.installationId = str3;
    }
}
