/*
 * Reduces a device-connection feature to a single connected flag. Only the JSON status "connected"
 * counts as connected. "paired", "unknown" and a missing "properties" object all give false, and
 * "status" is required whenever "properties" is present.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.BaseFeature;
import unnamed.PropertyValue;

import unnamed.ConnectionState;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class EvDeviceConnectionFeature extends BaseFeature implements ConnectionState {
    private enum Status {
        @JsonProperty("paired") Paired,
        @JsonProperty("connected") Connected,
        @JsonProperty("unknown") Unknown
    }

    private static class ConnectionProperties {
        @androidx.annotation.NonNull PropertyValue<Status> status;

        @JsonCreator
        public ConnectionProperties(@JsonProperty(value = "status", required = true) @androidx.annotation.NonNull PropertyValue<Status> status) {
            this.status = status;
        }
    }

    @Getter(onMethod_=@Override) private final boolean connected;

    @JsonCreator
    public EvDeviceConnectionFeature(@JsonProperty(value = "properties") @androidx.annotation.Nullable ConnectionProperties properties) {
        if (properties != null) {
            // Comparing by reference works for enum constants; Paired counts as not connected
            // here.
            connected = properties.status.getValue() == Status.Connected;
        }
        else {
            connected = false;
        }
    }
}
