/*
 * Jackson builds this through the annotated constructor, matching each JSON key to its parameter.
 * The gateway serial and device id go to the shared smart-note content type, and the six texts
 * stay here in final fields.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.platform.api.everest.protocol.smartnotes.EverestSmartNoteContent;

/**
 * Content of a generic push smart note: texts, an action and the browser the action opens in (the
 * name of a SmartNoteGenericPushContent.BrowserType constant).
 */
public class EverestGenericPushContent extends EverestSmartNoteContent {
    public final String title;
    public final String description;
    public final String longDescription;
    public final String actionLabel;
    public final String actionUrl;
    /**
     * Kept as text, not as an enum; turning it into a browser type is left to the code that reads
     * it.
     */
    public final String browserType;

    @JsonCreator
    public EverestGenericPushContent(@JsonProperty("gatewaySerial") String gatewaySerial, @JsonProperty("deviceId") String deviceId,
            @JsonProperty("title") String title, @JsonProperty("description") String description,
            @JsonProperty("longDescription") String longDescription, @JsonProperty("actionLabel") String actionLabel,
            @JsonProperty("actionUrl") String actionUrl, @JsonProperty("browserType") String browserType) {
        // The base constructor must run first, so it takes the two addressing keys before any
        // field here is set. A key absent from the JSON arrives as null.
        super(gatewaySerial, deviceId);
        this.title = title;
        this.description = description;
        this.longDescription = longDescription;
        this.actionLabel = actionLabel;
        this.actionUrl = actionUrl;
        this.browserType = browserType;
    }
}
