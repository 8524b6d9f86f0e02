/*
 * Immutable value describing a device error, bound by Jackson from JSON in which errorCode,
 * deviceId and errorDescription are required while active and errorEventType may be absent.
 * Equality, hashing and the text form all cover the same five fields, so two instances from
 * identical JSON compare equal and print alike.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public final class EverestErrorDetails {
    public final String errorCode;
    public final String deviceId;
    public final boolean active;
    public final String errorEventType;
    public final String errorDescription;

    /**
     * Jackson calls this creator with each JSON property matched by name; input that lacks any of
     * the three required properties fails to bind.
     */
    @JsonCreator
    public EverestErrorDetails(@JsonProperty(required = true, value = "errorCode") String errorCode, @JsonProperty(required = true, value = "deviceId") String deviceId, @JsonProperty("active") boolean active, @JsonProperty("errorEventType") String errorEventType, @JsonProperty(required = true, value = "errorDescription") String errorDescription) {
        this.errorCode = errorCode;
        this.deviceId = deviceId;
        this.active = active;
        this.errorEventType = errorEventType;
        this.errorDescription = errorDescription;
    }

    @Override
    public final boolean equals(Object o) {
        // Comparing exact classes rather than using instanceof means only another
        // EverestErrorDetails can match; null string fields compare equal to null through
        // Objects.equals.
        if (o == null || EverestErrorDetails.class != o.getClass()) {
            return false;
        }
        EverestErrorDetails everestErrorDetails = (EverestErrorDetails) o;
        return this.active == everestErrorDetails.active && Objects.equals(this.deviceId, everestErrorDetails.deviceId) && Objects.equals(this.errorCode, everestErrorDetails.errorCode) && Objects.equals(this.errorDescription, everestErrorDetails.errorDescription) && Objects.equals(this.errorEventType, everestErrorDetails.errorEventType);
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields that equals compares, keeping equal objects on equal hash
        // codes; active is boxed to fit the varargs call.
        return Objects.hash(this.deviceId, this.errorCode, this.errorDescription, Boolean.valueOf(this.active), this.errorEventType);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EverestErrorDetails(deviceId=");
        sb.append(this.deviceId);
        sb.append(", errorCode=");
        sb.append(this.errorCode);
        sb.append(", errorDescription=");
        sb.append(this.errorDescription);
        // The label is written as isActive even though the field is named active.
        sb.append(", isActive=");
        sb.append(this.active);
        sb.append(", errorEventType=");
        sb.append(this.errorEventType);
        sb.append(")");
        return sb.toString();
    }
}
