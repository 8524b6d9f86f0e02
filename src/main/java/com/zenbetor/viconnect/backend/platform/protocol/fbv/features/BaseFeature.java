package com.zenbetor.viconnect.backend.platform.protocol.fbv.features;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.time.OffsetDateTime;
import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.ToString;
import unnamed.ScheduledItem;
import unnamed.ValueSource5;

/**
 * Base of the feature classes whose creator binds only "properties" (and "commands"). The
 * metadata fields of the same feature object are bound after the creator through the annotated
 * fields below. As in Feature2, a feature counts as enabled only when it is also ready.
 */
@EqualsAndHashCode
@ToString
public abstract class BaseFeature implements ScheduledItem, ValueSource5 {

    @JsonProperty("feature")
    private String name;

    @JsonProperty("isEnabled")
    private boolean enabled;

    @JsonProperty("isReady")
    private boolean ready;

    @Nullable
    @JsonProperty("gatewayId")
    private String gatewayId;

    @Nullable
    @JsonProperty("deviceId")
    private String deviceId;

    @Nullable
    @JsonProperty("timestamp")
    private OffsetDateTime timestamp;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isEnabled() {
        return ready && enabled;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public Date getLastUpdated() {
        return timestamp != null ? Date.from(timestamp.toInstant()) : null;
    }

    @Nullable
    public String getGatewayId() {
        return gatewayId;
    }

    @Nullable
    public String getDeviceId() {
        return deviceId;
    }
}
