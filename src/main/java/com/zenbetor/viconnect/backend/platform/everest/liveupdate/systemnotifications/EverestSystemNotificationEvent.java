package com.zenbetor.viconnect.backend.platform.everest.liveupdate.systemnotifications;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;

/**
 * The payload of a "system-notification" live update: which kind of system notification it is and
 * its data, kept as the JSON tree it arrived in.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class EverestSystemNotificationEvent {

    public enum Subtype {
        MONETIZATION_CHANGE
    }

    public final Subtype subtype;

    public final JsonNode data;

    @JsonCreator
    public EverestSystemNotificationEvent(@JsonProperty(required = true, value = "subtype") Subtype subtype,
                                          @JsonProperty("data") JsonNode data) {
        this.subtype = subtype;
        this.data = data;
    }
}
