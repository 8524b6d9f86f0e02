/*
 * Models a JSON event with a required event name and an optional reason, and lets Jackson choose
 * the concrete class from the event value.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.channel.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import lombok.Data;

/**
 * EXISTING_PROPERTY with visible = true lets the event value both select the class and reach the
 * constructor; feature.changed, and any name not listed, map to FeatureChangedEvent through
 * defaultImpl.
 */
@Data
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME,
              property = "event",
              defaultImpl = FeatureChangedEvent.class,
              include = JsonTypeInfo.As.EXISTING_PROPERTY,
              visible = true)
@JsonSubTypes({
                  @JsonSubTypes.Type(value = FeatureChangedEvent.class,
                                     name = "feature.changed") })
public class EvEvent
{
    // Both fields are final, so Lombok's @Data adds getters, equals, hashCode and toString but no
    // setters.
    @JsonProperty("event")
    @NonNull
    private final String event;

    @JsonProperty("reason")
    @Nullable
    private final String reason;

    /**
     * Creates a new event.
     */
    @JsonCreator
    public EvEvent(@JsonProperty(value = "event",
                                 required = true)
                   @NonNull String event,
                   @JsonProperty("reason")
                   @Nullable String reason)
    {
        super();
        this.event = event;
        this.reason = reason;
    }
}
