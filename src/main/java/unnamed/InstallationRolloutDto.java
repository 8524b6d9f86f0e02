/*
 * Rollout notice for an installation, built by Jackson through the annotated constructor. Gateway
 * serial, device id and the three text fields go to the SmartNoteTextContent base; the
 * installation and rollout ids, the rollout type and the postpone end time are kept here.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

public class InstallationRolloutDto extends SmartNoteTextContent {
   public final String installationId;
   public final String rolloutDeviceId;
   public final String rolloutId;
   public final String rolloutType;
   public final Date postponeEndDateTime;

    @JsonCreator
    public InstallationRolloutDto(
            @JsonProperty("gatewaySerial") String gatewaySerial,
            @JsonProperty("deviceId") String deviceId,
            @JsonProperty("installationId") String installationId,
            @JsonProperty(value = "title", required = true) String title,
            @JsonProperty("description") String description,
            @JsonProperty(value = "longDescription", required = true) String longDescription,
            @JsonProperty(value = "rolloutId", required = true) String rolloutId,
            @JsonProperty(value = "rolloutDeviceId", required = true) String rolloutDeviceId,
            @JsonProperty(value = "postponeEndDateTime", required = true) Date postponeEndDateTime,
            @JsonProperty(value = "rolloutType", required = true) String rolloutType
    ) {

        // A null gatewaySerial or deviceId becomes an empty string, so the base never gets null
        // for either. Title, description and longDescription pass through unchanged.
        super(gatewaySerial != null?  gatewaySerial: "", deviceId != null? deviceId: "", title, description, longDescription);


        this.installationId = installationId;
        this.rolloutId = rolloutId;
        this.rolloutDeviceId = rolloutDeviceId;
        this.postponeEndDateTime = postponeEndDateTime;
        this.rolloutType = rolloutType;
    }
}
