/*
 * Immutable request body holding a mobile id, a friendly name and an active flag, any of which may
 * be null. Jackson reads and writes the fields under the names in their JsonProperty annotations.
 * Equality and hash code cover all three fields.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public final class GeofencingDeviceRequest {

    public GeofencingDeviceRequest(
            final String mobileId,
            final String friendlyName,
            final Boolean isActive
    ) {
        this.mobileId = mobileId;
        this.friendlyName = friendlyName;
        this.isActive = isActive;
    }

    @JsonProperty("mobileId")
    private final String mobileId;

    @JsonProperty("friendlyName")
    private final String friendlyName;

    @JsonProperty("isActive")
    private final Boolean isActive;

    @Override
    public final boolean equals(Object o) {
        // Null or any object of another class is unequal; the fields are then compared with
        // Objects.equals, so two nulls match.
        if (o == null || o.getClass() != GeofencingDeviceRequest.class) {
            return false;
        }

        final GeofencingDeviceRequest that = (GeofencingDeviceRequest) o;
        return Objects.equals(mobileId, that.mobileId) &&
            Objects.equals(friendlyName, that.friendlyName) &&
            Objects.equals(isActive, that.isActive);

    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, so equal requests hash alike.
        return Objects.hash(mobileId, friendlyName, isActive);
    }

    @Override
    public final String toString() {
        return "EverestGeofencingDeviceRequest(mobileId=" + mobileId + ", friendlyName=" + friendlyName +
            ", isActive=" + isActive + ")";
    }
}
