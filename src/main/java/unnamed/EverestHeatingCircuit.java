/*
 * Holds one heating circuit as Jackson reads it from JSON. The constructor maps five named
 * properties into immutable fields, and equality, hashing and the text form all use those same
 * five fields.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public final class EverestHeatingCircuit {
    public final String id;
    public final String name;
    public final String deviceId;
    public final String gatewaySerial;
    public final boolean heatingCurve;

    @JsonCreator
    public EverestHeatingCircuit(@JsonProperty("id") String str, @JsonProperty("name") String str2, @JsonProperty("deviceId") String str3, @JsonProperty("gatewaySerial") String str4, @JsonProperty("heatingCurve") Boolean bool) {
        this.id = str;
        this.name = str2;
        this.deviceId = str3;
        this.gatewaySerial = str4;
        // A Boolean parameter lets the JSON omit the field or send null. Both cases become false,
        // while the String fields keep null as given.
        this.heatingCurve = bool != null ? bool.booleanValue() : false;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Requires the exact class rather than instanceof; the class is final, so both tests give
        // the same result.
        if (obj != null && EverestHeatingCircuit.class == obj.getClass()) {
            EverestHeatingCircuit everestHeatingCircuit = (EverestHeatingCircuit) obj;
            return this.heatingCurve == everestHeatingCircuit.heatingCurve && Objects.equals(this.id, everestHeatingCircuit.id) && Objects.equals(this.name, everestHeatingCircuit.name) && Objects.equals(this.deviceId, everestHeatingCircuit.deviceId) && Objects.equals(this.gatewaySerial, everestHeatingCircuit.gatewaySerial);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Objects.hash(this.id, this.name, this.deviceId, this.gatewaySerial, Boolean.valueOf(this.heatingCurve));
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder builder = new StringBuilder("EverestHeatingCircuit(id=").append(this.id).append(", name=").append(this.name).append(", deviceId=");
        builder.append(this.deviceId).append(", gatewaySerial=").append(this.gatewaySerial).append(", heatingCurve=");
        return builder.append(this.heatingCurve).append(")").toString();
    }
}
