/*
 * Carries one error smart note read from JSON by Jackson, adding error details to the gateway
 * serial and device id held by EverestSmartNoteContent.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.platform.api.everest.protocol.smartnotes.EverestSmartNoteContent;

import java.time.Instant;
import java.util.Date;

public class SmartNoteErrorContent extends EverestSmartNoteContent {

     public final String errorCode;
     public final Date appearedAt;
     public final String errorEventType;
     public final String errorDescription;
     public final String longDescription;
     public final String errorDetailedDescription;

     /**
      * Jackson requires gatewaySerial, deviceId, errorCode and appearedAt; the event type and the
      * three description properties are optional and stay null when absent.
      */
     @JsonCreator
     public SmartNoteErrorContent(@JsonProperty(required = true, value = "gatewaySerial") String gatewaySerial, @JsonProperty(required = true, value = "deviceId") String deviceId, @JsonProperty(required = true, value = "errorCode") String errorCode, @JsonProperty(required = true, value = "appearedAt") Instant instant, @JsonProperty("errorEventType") String errorEventType, @JsonProperty("errorDescription") String errorDescription, @JsonProperty("longDescription") String longDescription, @JsonProperty("errorDetailedDescription") String errorDetailedDescription) {
          super(gatewaySerial, deviceId);
          this.errorCode = errorCode;
          this.errorEventType = errorEventType;
          this.errorDescription = errorDescription;
          this.longDescription = longDescription;
          // The appearance time arrives as an Instant and is kept as a Date, converted by
          // CommonUtils3.instantToDate.
          this.appearedAt = CommonUtils3.instantToDate(instant);
          this.errorDetailedDescription = errorDetailedDescription;
     }
}
