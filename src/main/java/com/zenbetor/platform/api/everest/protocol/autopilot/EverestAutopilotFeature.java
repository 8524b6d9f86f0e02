/*
 * Immutable autopilot feature record mapped from JSON by Jackson, giving a feature type and active
 * flag for one device, gateway serial and installation. Jackson builds it through the annotated
 * constructor, and the getters expose the stored values unchanged. Equality, hashing and toString
 * all cover the same five fields, so instances work as map keys and set members by content.
 */
package com.zenbetor.platform.api.everest.protocol.autopilot;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public class EverestAutopilotFeature {
    private final String type;
    private final boolean active;
    private final String deviceId;
    private final String gatewaySerial;
    private final String installationId;

    /**
     * Every property is marked required, so Jackson rejects input missing any of the five instead
     * of leaving a field null or false.
     */
    @JsonCreator
    public EverestAutopilotFeature(
            @JsonProperty(required = true, value = "type") String type,
            @JsonProperty(required = true, value = "active") boolean active,
            @JsonProperty(required = true, value = "deviceId") String deviceId,
            @JsonProperty(required = true, value = "gatewaySerial") String gatewaySerial,
            @JsonProperty(required = true, value = "installationId") String installationId
    ) {
        this.type = type;
        this.active = active;
        this.deviceId = deviceId;
        this.gatewaySerial = gatewaySerial;
        this.installationId = installationId;
    }

    public String getType() {
        return type;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getGatewaySerial() {
        return gatewaySerial;
    }

    public String getInstallationId() {
        return installationId;
    }

    public boolean isActive() {
        return active;
    }

    @Override
    public boolean equals(Object o) {
        // A same-class check returns false for null and for subclasses; there is no identity
        // shortcut, but field comparison still makes an instance equal to itself.
        if (o == null || getClass() != o.getClass()) return false;

        EverestAutopilotFeature that = (EverestAutopilotFeature) o;
        return Objects.equals(type, that.type) &&
        active == that.active &&
        Objects.equals(deviceId, that.deviceId) &&
        Objects.equals(gatewaySerial, that.gatewaySerial) &&
        Objects.equals(installationId, that.installationId);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, keeping equal features in the same
        // hash bucket.
        return Objects.hash(type, active, deviceId, gatewaySerial, installationId);
    }

    @Override
    public String toString() {
        return "EverestAutopilotFeature{"
                + "type='" + type + '\''
                + ", active=" + active
                + ", deviceId='" + deviceId + '\''
                + ", gatewaySerial='" + gatewaySerial + '\''
                + ", installationId='" + installationId + '\''
                + '}';
    }
}
