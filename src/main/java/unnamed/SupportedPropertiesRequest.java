/*
 * Request body naming a gateway and a device, serialized by Jackson under the keys gateway_id and
 * device_id. It has value-based equals and hashCode and a readable toString.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public final class SupportedPropertiesRequest {

    /**
     * JsonProperty on the private final fields lets Jackson read and write them without getters.
     */
    @JsonProperty("gateway_id")
    private final String gatewayId;

    @JsonProperty("device_id")
    private final String deviceId;

    public SupportedPropertiesRequest(String gatewayId, String deviceId) {
        this.gatewayId = gatewayId;
        this.deviceId = deviceId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SupportedPropertiesRequest obj = (SupportedPropertiesRequest) o;
        // Objects.equals treats two nulls as equal, so requests whose gatewayId is null in both
        // still match on that field.
        return Objects.equals(this.gatewayId, obj.gatewayId) && Objects.equals(this.deviceId, obj.deviceId);
    }

    @Override
    public final int hashCode() {
        // Objects.hash over the same two fields keeps hashCode consistent with equals, null fields
        // included.
        return Objects.hash(this.gatewayId, this.deviceId);
    }

    @Override
    public final String toString() {
        return "EverestAnalyticsSupportedPropertiesRequest{gatewayId='" + this.gatewayId + "', deviceId='" + this.deviceId + "'}";
    }
}
