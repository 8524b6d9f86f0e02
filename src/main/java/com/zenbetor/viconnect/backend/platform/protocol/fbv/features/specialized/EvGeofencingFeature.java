/*
 * Reads a geofencing feature from JSON and keeps two things: whether it is active, and whether the
 * user is home or away, expressed in the app's GeofencingStatus. The constructor does the whole
 * conversion once through toGeofencingStatus. Without properties it falls back to inactive with no
 * status.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.BaseToggleFeature;
import unnamed.EvBooleanType;
import unnamed.PropertyValue;
import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingStatus;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.GeofencingSource;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class EvGeofencingFeature extends BaseToggleFeature implements GeofencingSource {

    /**
     * False both when the payload says inactive and when properties are missing.
     */
    @Getter
    private final boolean active;

    @Nullable
    @Getter
    private final GeofencingStatus status;

    @JsonCreator
    public EvGeofencingFeature(@Nullable @JsonProperty ("properties") GeofencingProperties properties) {
        if (properties != null) {
            this.active = properties.active.getValue();
            this.status = toGeofencingStatus(properties.status);
        } else {
            this.active = false;
            this.status = null;
        }
    }

    /**
     * Maps the JSON enum one to one; for example, "away" parsed as Status.Away gives
     * GeofencingStatus.Away. It is static, so it can be called without an instance.
     */
    @NonNull
    public static GeofencingStatus toGeofencingStatus(@NonNull PropertyValue<Status> value) {
        switch (value.getValue()) {
            case Home: return GeofencingStatus.Home;
            case Away: return GeofencingStatus.Away;
            default: return null;
        }
    }

    /**
     * Parsed from the JSON strings "home" and "away". It is public because the public
     * toGeofencingStatus takes it in its signature.
     */
    public static enum Status {
        @JsonProperty ("home")
        Home,
        @JsonProperty ("away")
        Away
    }

    /**
     * Both keys are required, so a properties object missing either one fails deserialization
     * rather than defaulting.
     */
    private static class GeofencingProperties {
        @NonNull
        EvBooleanType active;
        @NonNull
        PropertyValue<Status> status;

        @JsonCreator
        public GeofencingProperties(@NonNull @JsonProperty (required = true, value = "active") EvBooleanType active,
                @NonNull @JsonProperty (required = true, value = "status") PropertyValue<Status> status) {
            this.active = active;
            this.status = status;
        }
    }
}
