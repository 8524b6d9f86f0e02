/*
 * Immutable Jackson-bound pair of a device id and a gateway serial that is compared by value.
 * Equals, hashCode and toString all read exactly these two fields, so equal pairs hash alike and
 * can be used as set members or map keys.
 */
package com.zenbetor.platform.api.everest.protocol.geofencing;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;


public class EverestDhwCirculationPumpIdentifier {

    @JsonProperty("deviceId")
    private final String deviceId;

    @JsonProperty("gatewaySerial")
    private final String gatewaySerial;

    /**
     * Both keys are marked required, so Jackson rejects input that omits either one. An explicit
     * JSON null still counts as present and is stored as null.
     */
    public EverestDhwCirculationPumpIdentifier(@JsonProperty(required=true, value="deviceId") String deviceId, @JsonProperty(required=true, value="gatewaySerial") String gatewaySerial) {
        this.deviceId = deviceId;
        this.gatewaySerial = gatewaySerial;
    }

    @Override 
    public boolean equals(Object obj) {
        // Uses getClass rather than instanceof, so an instance of a subclass never equals an
        // instance of this class.
        if (obj == null || getClass() != obj.getClass()) return false;
        EverestDhwCirculationPumpIdentifier other = (EverestDhwCirculationPumpIdentifier) obj;
        // Objects.equals treats two null fields as equal, so identifiers with null parts compare
        // without throwing.
        return Objects.equals(deviceId, other.deviceId) && Objects.equals(gatewaySerial, other.gatewaySerial);
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getGatewaySerial() {
        return gatewaySerial;
    }

    @Override 
    public int hashCode() {
        return Objects.hash(deviceId, gatewaySerial);
    }

    @Override 
    public String toString() {
        return "EverestDhwCirculationPumpIdentifier{deviceId='" + deviceId + "', gatewaySerial='" + gatewaySerial + "'}";
    }
}
