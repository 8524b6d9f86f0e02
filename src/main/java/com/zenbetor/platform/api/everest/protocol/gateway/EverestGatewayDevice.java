/*
 * Holds one device of a gateway as read from backend JSON. Jackson builds it through the annotated
 * constructor, which copies each property into its field unchanged. Lombok's @Value turns the
 * fields into private final ones with getters and adds equals and hashCode.
 */
package com.zenbetor.platform.api.everest.protocol.gateway;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;
import java.util.List;

import lombok.ToString;
import lombok.Value;

/**
 * One device behind a gateway. id, status and deviceType are required; the serial numbers, their
 * editors, roles and dates may be absent and then stay null.
 */
@Value
@ToString
public class EverestGatewayDevice {

    @NonNull
    String id;

    @NonNull
    String status;

    @NonNull
    String deviceType;

    List<String> roles;

    String gatewaySerial;

    String boilerSerial;

    String boilerSerialEditor;

    String bmuSerial;

    String bmuSerialEditor;

    Date createdAt;

    Date editedAt;

    @JsonCreator
    public EverestGatewayDevice(@JsonProperty(value = "id", required = true) @NonNull String id, @JsonProperty(value = "status", required = true) @NonNull String status, @JsonProperty(value = "deviceType", required = true) @NonNull String deviceType, @JsonProperty("roles") List<String> roles, @JsonProperty("gatewaySerial") String gatewaySerial, @JsonProperty("boilerSerial") String boilerSerial, @JsonProperty("boilerSerialEditor") String boilerSerialEditor, @JsonProperty("bmuSerial") String bmuSerial, @JsonProperty("bmuSerialEditor") String bmuSerialEditor, @JsonProperty("createdAt") Date createdAt, @JsonProperty("editedAt") Date editedAt) {
        // The three required properties come first; Jackson fails the read when any of their keys
        // is missing.
        this.id = id;
        this.status = status;
        this.deviceType = deviceType;
        // No default is applied here, unlike the devices list of EverestGateway, so an absent
        // roles key gives null rather than an empty list, and readers must check for it.
        this.roles = roles;
        this.gatewaySerial = gatewaySerial;
        this.boilerSerial = boilerSerial;
        this.boilerSerialEditor = boilerSerialEditor;
        this.bmuSerial = bmuSerial;
        this.bmuSerialEditor = bmuSerialEditor;
        this.createdAt = createdAt;
        this.editedAt = editedAt;
    }
}
