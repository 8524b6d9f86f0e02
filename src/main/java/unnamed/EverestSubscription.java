/*
 * Immutable record of a hub subscription for a device and whether it is active, built by Jackson
 * from JSON in which all three properties are required.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public final class EverestSubscription {
    public final String deviceId;
    public final String hubSubscriptionId;
    public final boolean isActive;

    @JsonCreator
    public EverestSubscription(@JsonProperty(required = true, value = "hubSubscriptionId") String hubSubscriptionId, @JsonProperty(required = true, value = "deviceId") String deviceId, @JsonProperty(required = true, value = "isActive") boolean isActive) {
        this.hubSubscriptionId = hubSubscriptionId;
        this.deviceId = deviceId;
        this.isActive = isActive;
    }

    @Override
    public final boolean equals(Object obj) {
        EverestSubscription everestSubscription;
        // Requires an exact class match, then an equal isActive, then both ids compared
        // null-safely. hashCode uses the same three fields, so equal objects hash alike.
        if (obj == null || EverestSubscription.class != obj.getClass() || this.isActive != (everestSubscription = (EverestSubscription) obj).isActive || !Objects.equals(this.hubSubscriptionId, everestSubscription.hubSubscriptionId) || !Objects.equals(this.deviceId, everestSubscription.deviceId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.hubSubscriptionId, this.deviceId, Boolean.valueOf(this.isActive));
    }

    @Override
    public final String toString() {
        // Example output: EverestSubscriptions(hubSubscriptionId=h1, deviceId=d1, isActive=true).
        StringBuilder builder = new StringBuilder("EverestSubscriptions(hubSubscriptionId=").append(this.hubSubscriptionId).append(", deviceId=").append(this.deviceId).append(", isActive=");
        return builder.append(this.isActive).append(")").toString();
    }
}
