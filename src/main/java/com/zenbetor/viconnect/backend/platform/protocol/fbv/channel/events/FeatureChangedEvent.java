package com.zenbetor.viconnect.backend.platform.protocol.fbv.channel.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The "feature.changed" channel event, and the fallback for any event name EvEvent does not know.
 * It carries only the fields of EvEvent; further properties of the message are ignored by the
 * mapper (FAIL_ON_UNKNOWN_PROPERTIES is off).
 */
public class FeatureChangedEvent extends EvEvent
{
    @JsonCreator
    public FeatureChangedEvent(@JsonProperty(value = "event",
                                             required = true)
                               @NonNull String event,
                               @JsonProperty("reason")
                               @Nullable String reason)
    {
        super(event, reason);
    }
}
