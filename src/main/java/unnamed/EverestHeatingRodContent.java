/*
 * Jackson builds this through the annotated constructor, one JSON key per parameter. The gateway
 * serial and device id go to the shared smart-note type, and the remaining keys stay here in final
 * fields.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.platform.api.everest.protocol.smartnotes.EverestSmartNoteContent;

/**
 * Content of the heating rod smart note: texts, an action and whether the note is critical.
 */
public class EverestHeatingRodContent extends EverestSmartNoteContent {
    public final String title;
    public final String subtitle;
    public final String body;
    public final String actionLabel;
    public final String actionUrl;
    /**
     * Because this is a primitive, a note without the key reads as not critical (false) under
     * Jackson's default settings, while a missing text key gives null.
     */
    public final boolean isCritical;

    @JsonCreator
    public EverestHeatingRodContent(@JsonProperty("gatewaySerial") String gatewaySerial, @JsonProperty("deviceId") String deviceId,
            @JsonProperty("title") String title, @JsonProperty("subtitle") String subtitle, @JsonProperty("body") String body,
            @JsonProperty("actionLabel") String actionLabel, @JsonProperty("actionUrl") String actionUrl,
            @JsonProperty("isCritical") boolean isCritical) {
        super(gatewaySerial, deviceId);
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
        this.actionLabel = actionLabel;
        this.actionUrl = actionUrl;
        this.isCritical = isCritical;
    }
}
