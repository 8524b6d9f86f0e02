/*
 * Immutable request body for an analytics data-lake query, with each field mapped by Jackson to a
 * snake_case JSON key such as start_datetime. The constructor checks three required fields and
 * stores the rest as given. equals, hashCode and toString all cover the same seven fields.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class AnalyticsDataLakeRequest {
    @JsonProperty("installation_id")
    private final Integer installationId;
    @JsonProperty("gateway_id")
    private final String gatewayId;
    @JsonProperty("device_id")
    private final String deviceId;
    @JsonProperty("resolution")
    private final String resolution;
    @JsonProperty("start_datetime")
    private final String startDate;
    @JsonProperty("end_datetime")
    private final String endDate;
    @JsonProperty("properties")
    private final List<String> properties;

    /**
     * gatewayId, startDate and endDate must be non-null, while installationId, deviceId,
     * resolution and properties may be null. The checks run in that order, so when gatewayId and
     * endDate are both null the exception names gatewayId.
     */
    public AnalyticsDataLakeRequest(Integer installationId, String gatewayId, String deviceId, String resolution, String startDate, String endDate, ArrayList properties) {
        if (gatewayId == null) {
            throw new NullPointerException("gatewayId is marked non-null but is null");
        } else if (startDate == null) {
            throw new NullPointerException("startDate is marked non-null but is null");
        } else if (endDate != null) {
            this.installationId = installationId;
            this.gatewayId = gatewayId;
            this.deviceId = deviceId;
            this.resolution = resolution;
            this.startDate = startDate;
            this.endDate = endDate;
            // The caller's list is kept by reference, so later changes to it show up in this
            // request's equality and hash.
            this.properties = properties;
        } else {
            throw new NullPointerException("endDate is marked non-null but is null");
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AnalyticsDataLakeRequest analyticsDataLakeRequest = (AnalyticsDataLakeRequest) obj;
        // Objects.equals treats two nulls as equal, so two requests that both have a null deviceId
        // and match on every other field compare equal.
        if (!Objects.equals(this.installationId, analyticsDataLakeRequest.installationId) || !Objects.equals(this.gatewayId, analyticsDataLakeRequest.gatewayId) || !Objects.equals(this.deviceId, analyticsDataLakeRequest.deviceId) || !Objects.equals(this.resolution, analyticsDataLakeRequest.resolution) || !Objects.equals(this.startDate, analyticsDataLakeRequest.startDate) || !Objects.equals(this.endDate, analyticsDataLakeRequest.endDate) || !Objects.equals(this.properties, analyticsDataLakeRequest.properties)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal requests share a hash code.
        return Objects.hash(this.installationId, this.gatewayId, this.deviceId, this.resolution, this.startDate, this.endDate, this.properties);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EverestAnalyticsDataLakeRequest{installationId=");
        sb.append(this.installationId);
        sb.append(", gatewayId='");
        sb.append(this.gatewayId);
        sb.append("', deviceId='");
        sb.append(this.deviceId);
        sb.append("', resolution='");
        sb.append(this.resolution);
        sb.append("', startDate='");
        sb.append(this.startDate);
        sb.append("', endDate='");
        sb.append(this.endDate);
        sb.append("', properties=");
        // String.valueOf prints a null list as null instead of throwing. The four string fields
        // are wrapped in single quotes; installationId and properties are not.
        return sb.append(String.valueOf(this.properties)).append("}").toString();
    }
}
