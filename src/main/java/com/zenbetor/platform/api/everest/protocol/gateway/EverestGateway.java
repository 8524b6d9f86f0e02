/*
 * Holds one gateway as read from backend JSON. Jackson builds it through the annotated
 * constructor, which turns absent optional values into defaults. Lombok's @Value makes each field
 * private and final with a getter, and adds equals and hashCode.
 */
package com.zenbetor.platform.api.everest.protocol.gateway;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.platform.api.everest.protocol.installation.EverestAggregatedStatus;

import java.util.Collections;
import java.util.List;

import lombok.ToString;
import lombok.Value;

/**
 * A gateway of an installation with its devices. serial and gatewayType are required; an absent
 * devices key gives an empty list, an absent autoUpdate counts as false.
 */
@Value
@ToString
public class EverestGateway {

    @NonNull
    String serial;

    String version;

    String description;

    boolean autoUpdate;

    EverestAggregatedStatus aggregatedStatus;

    @NonNull
    EverestGatewayType gatewayType;

    @NonNull
    List<EverestGatewayDevice> devices;

    @JsonCreator
    public EverestGateway(@JsonProperty(value = "serial", required = true) @NonNull String serial, @JsonProperty("version") String version, @JsonProperty("description") String description, @JsonProperty("autoUpdate") Boolean autoUpdate, @JsonProperty("aggregatedStatus") EverestAggregatedStatus aggregatedStatus, @JsonProperty(value = "gatewayType", required = true) @NonNull EverestGatewayType gatewayType, @JsonProperty("devices") List<EverestGatewayDevice> devices) {
        this.serial = serial;
        this.version = version;
        this.description = description;
        // autoUpdate arrives boxed so that a missing or JSON null value can reach here as null;
        // null and false both end as false in the primitive field.
        this.autoUpdate = autoUpdate != null && autoUpdate;
        this.aggregatedStatus = aggregatedStatus;
        this.gatewayType = gatewayType;
        // An explicit JSON null gets the same empty list as an absent key; that list is immutable,
        // so callers must not add to it.
        this.devices = devices != null ? devices : Collections.emptyList();
    }
}
