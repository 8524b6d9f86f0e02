/*
 * Turns a remote diagnostics feature payload into a RemoteDiagnosticsStatus. The parsed JSON
 * status is converted once in the constructor and exposed through a generated getter. A payload
 * without properties leaves the status null.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.BaseStatusFeature;
import unnamed.PropertyValue;
import com.zenbetor.viconnect.logic.installation.value.diagnostic.RemoteDiagnosticsStatus;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.RemoteDiagnosticsSource;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class EvRemoteDiagnosticsFeature extends BaseStatusFeature implements RemoteDiagnosticsSource {

    /**
     * Null when properties are absent, and also when the parsed status has no counterpart, as with
     * Unknown.
     */
    @Nullable
    @Getter
    private final RemoteDiagnosticsStatus status;

    @JsonCreator
    public EvRemoteDiagnosticsFeature(@Nullable @JsonProperty ("properties") RemoteDiagnosticsProperties properties) {
        if (properties != null) {
            this.status = toRemoteDiagnosticsStatus(properties.status);
        } else {
            this.status = null;
        }
    }

    /**
     * Four of the five constants map by name. Unknown falls to the default branch and yields null,
     * so callers cannot tell it apart from a missing payload.
     */
    @Nullable
    private static RemoteDiagnosticsStatus toRemoteDiagnosticsStatus(@NonNull PropertyValue<Status> value) {
        switch (value.getValue()) {
            case Inactive: return RemoteDiagnosticsStatus.Inactive;
            case Initiated: return RemoteDiagnosticsStatus.Initiated;
            case Ready: return RemoteDiagnosticsStatus.Ready;
            case Active: return RemoteDiagnosticsStatus.Active;
            default: {
                return null;
            }
        }
    }

    public static enum Status {
        @JsonProperty ("inactive")
        Inactive,
        @JsonProperty ("initiated")
        Initiated,
        @JsonProperty ("ready")
        Ready,
        @JsonProperty ("active")
        Active,
        Unknown,
    }

    /**
     * The status key is required; without it, deserializing the properties object fails.
     */
    private static class RemoteDiagnosticsProperties {
        @NonNull
        PropertyValue<Status> status;

        @JsonCreator
        public RemoteDiagnosticsProperties(@NonNull @JsonProperty (required = true, value = "status") PropertyValue<Status> status) {
            this.status = status;
        }
    }
}
