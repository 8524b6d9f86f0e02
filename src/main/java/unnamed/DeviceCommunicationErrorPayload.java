package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.platform.api.everest.protocol.error.extendedpayload.EverestExtendedPayload;

import java.util.Objects;

/**
 * Extended payload for device communication related error cases.
 */
public final class DeviceCommunicationErrorPayload implements EverestExtendedPayload {

    /**
     * Field names match the JSON keys "code" and "reason".
     */
    @JsonProperty("code")
    private final int code;

    @JsonProperty("reason")
    private final String reason;

    /**
     * All-args constructor
     *
     * @param code   device communication related error code
     * @param reason reason text what device communication issue occurs
     */
    @JsonCreator
    public DeviceCommunicationErrorPayload(@JsonProperty(value = "code", required = true) final int code,
            @JsonProperty("reason") final String reason) {

        // code is required in JSON, so input without it fails to deserialize; a missing reason
        // leaves the field null.
        this.code = code;
        this.reason = reason;
    }

    /**
     * Gets device communication related error code.
     *
     * @return device communication related error code
     */
    public int getCode() {
        return code;
    }

    /**
     * Gets reason text what device communication issue occurs.
     *
     * @return the reason text what device communication issue occurs
     */
    public String getReason() {
        return reason;
    }
    
    @Override
    public boolean equals(final Object o) {
        // Only instances of this exact class can be equal; reason may be null and is compared
        // through Objects.equals.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final DeviceCommunicationErrorPayload that = (DeviceCommunicationErrorPayload) o;
        return code == that.code && Objects.equals(reason, that.reason);
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(code, reason);
    }
    
    @Override
    public String toString() {
        // The text uses the name EverestDeviceCommunicationExtendedPayload, not this class name.
        return "EverestDeviceCommunicationExtendedPayload(code=" + code + ", reason=" + reason + ")";
    }
    
}
