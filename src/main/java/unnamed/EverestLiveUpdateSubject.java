/*
 * Immutable value holding a live update's id, type, gateway id and version, each mapped to a JSON
 * key through Jackson annotations. Equality, hashing and the string form all use the same four
 * fields, so two instances with equal fields act as the same key in maps and sets.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public final class EverestLiveUpdateSubject {
    @JsonProperty("id")
    private final String liveUpdateId;
    @JsonProperty("type")
    private final String updateType;
    @JsonProperty("gatewayId")
    private final String gatewayId;
    @JsonProperty("version")
    private final String version;

    public EverestLiveUpdateSubject(String liveUpdateId, String updateType, String gatewayId, String version) {
        this.liveUpdateId = liveUpdateId;
        this.updateType = updateType;
        this.gatewayId = gatewayId;
        this.version = version;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != null) {
            // Compares exact classes, and each field goes through Objects.equals, so two null
            // fields count as equal.
            if (EverestLiveUpdateSubject.class != other.getClass()) {
                return false;
            } else {
                EverestLiveUpdateSubject that = (EverestLiveUpdateSubject) other;
                return Objects.equals(this.liveUpdateId, that.liveUpdateId) && Objects.equals(this.updateType, that.updateType) && Objects.equals(this.gatewayId, that.gatewayId) && Objects.equals(this.version, that.version);
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, keeping equal instances in the same
        // hash bucket.
        return Objects.hash(new Object[]{this.liveUpdateId, this.updateType, this.gatewayId, this.version});
    }

    @Override
    public final String toString() {
        String liveUpdateId = this.liveUpdateId;
        // Labels the first two values with their JSON keys, id and type, not the Java field names.
        return "EverestLiveUpdateSubject(id=" + liveUpdateId + ", type=" + this.updateType + ", gatewayId=" + this.gatewayId + ", version=" + this.version + ")";
    }
}
