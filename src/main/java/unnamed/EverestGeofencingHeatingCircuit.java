/*
 * Immutable heating-circuit record built by Jackson from id, name, deviceId, gatewaySerial and
 * geofencingAllowed; equals, hashCode and toString each cover all five fields.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public final class EverestGeofencingHeatingCircuit {
    public final boolean geofencingAllowed;
    public final String id;
    public final String name;
    public final String deviceId;
    public final String gatewaySerial;

    /**
     * Jackson binds each JSON property by name to the parameter below; the Boolean type lets a
     * missing or null flag arrive as null.
     */
    @JsonCreator
    public EverestGeofencingHeatingCircuit(
            @JsonProperty("id") final String id,
            @JsonProperty("name") final String name,
            @JsonProperty("deviceId") final String deviceId,
            @JsonProperty("gatewaySerial") final String gatewaySerial,
            @JsonProperty("geofencingAllowed") final Boolean geofencingAllowed) {
        this.id = id;
        this.name = name;
        this.deviceId = deviceId;
        this.gatewaySerial = gatewaySerial;
        // A null flag becomes false, so JSON that omits geofencingAllowed equals one that sends
        // false.
        this.geofencingAllowed = geofencingAllowed != null ? geofencingAllowed : false;
    }

    @Override
    public boolean equals(final Object object) {
        // Requires the exact same class; string fields compare through Objects.equals, so two
        // nulls match.
        if (object != null && EverestGeofencingHeatingCircuit.class == object.getClass()) {
            EverestGeofencingHeatingCircuit thatHeatingCircuit = (EverestGeofencingHeatingCircuit)object;
            return this.geofencingAllowed == thatHeatingCircuit.geofencingAllowed && Objects.equals(this.id, thatHeatingCircuit.id) && Objects.equals(this.name, thatHeatingCircuit.name) && Objects.equals(this.deviceId, thatHeatingCircuit.deviceId) && Objects.equals(this.gatewaySerial, thatHeatingCircuit.gatewaySerial);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, with the flag boxed, so equal objects
        // get equal hashes.
        return Objects.hash(new Object[]{this.id, this.name, this.deviceId, this.gatewaySerial, this.geofencingAllowed});
    }

    @Override
    public String toString() {
        return "EverestGeofencingHeatingCircuit(id=" + this.id + ", name=" + this.name + ", deviceId=" + this.deviceId + ", gatewaySerial=" + this.gatewaySerial + ", geofencingAllowed=" + this.geofencingAllowed + ")";
    }
}
