/*
 * Immutable identifier of a heating circuit, made of an integer id with a device id and a gateway
 * serial, read from JSON through a required-field creator. Two identifiers are equal only when all
 * three parts match. Hashing uses the same three parts. EverestGeofencingSettings holds a list of
 * these and compares them in order.
 */
package com.zenbetor.platform.api.everest.protocol.geofencing;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;


public final class EverestHeatingCircuitIdentifier {
    @JsonProperty("id")
    private final int id;

    @JsonProperty("deviceId")
    private final String deviceId;

    @JsonProperty("gatewaySerial")
    private final String gatewaySerial;

    /**
     * The id is a primitive int and must be present. The two strings may still be explicit nulls.
     */
    @JsonCreator
    public EverestHeatingCircuitIdentifier(
            @JsonProperty(value = "id", required = true) int id,
            @JsonProperty(value = "deviceId", required = true) String deviceId,
            @JsonProperty(value = "gatewaySerial", required = true) String gatewaySerial) {
        this.id = id;
        this.deviceId = deviceId;
        this.gatewaySerial = gatewaySerial;
    }

    @Override 
    public boolean equals(Object other) {
        if (other == null)  {
            return false;
        }
        if (getClass() != other.getClass()) {
            return false;
        }
        EverestHeatingCircuitIdentifier entry = (EverestHeatingCircuitIdentifier) other;
        // Compares the primitive id first, then both strings through Objects.equals, so nulls
        // match only nulls.
        return id == entry.id
               && Objects.equals(deviceId, entry.deviceId)
               && Objects.equals(gatewaySerial, entry.gatewaySerial);
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getGatewaySerial() {
        return gatewaySerial;
    }

    public int getId() {
        return id;
    }

    @Override 
    public int hashCode() {
        // Hashes the same three fields that equals compares.
        return Objects.hash(id, deviceId, gatewaySerial);
    }

    @Override 
    public String toString() {
        int id = getId();
        String deviceId = getDeviceId();
        String gatewaySerial = getGatewaySerial();
        return "EverestHeatingCircuitIdentifier(id=" + id + ", deviceId=" + deviceId + ", gatewaySerial=" + gatewaySerial + ")";
    }
}
