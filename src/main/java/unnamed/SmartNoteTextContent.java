/*
 * Text content of a smart note, built by Jackson from JSON through the annotated constructor.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.platform.api.everest.protocol.smartnotes.EverestSmartNoteContent;

public class SmartNoteTextContent extends EverestSmartNoteContent {
    public final String title;
    public final String description;
    public final String longDescription;

    @JsonCreator
    public SmartNoteTextContent(@JsonProperty("gatewaySerial") String gatewaySerial, @JsonProperty("deviceId") String deviceId, @JsonProperty(required = true, value = "title") String title, @JsonProperty("description") String description, @JsonProperty(required = true, value = "longDescription") String longDescription) {
        // Absent or null gatewaySerial and deviceId become empty strings before they reach the
        // base class. title and longDescription are marked required, while description may stay
        // null.
        super(gatewaySerial == null ? "" : gatewaySerial, deviceId == null ? "" : deviceId);
        this.title = title;
        this.description = description;
        this.longDescription = longDescription;
    }
}
