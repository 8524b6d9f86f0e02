/*
 * Holds geofencing settings for Jackson to turn into JSON, each field under the name in its
 * @JsonProperty. Values are set once through the constructor; only dhwCirculationPumps can be
 * changed afterwards, by code in the same package. equals, hashCode and toString give the class
 * value semantics over its fields.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.platform.api.everest.protocol.geofencing.EverestDhwCirculationPumpIdentifier;
import com.zenbetor.platform.api.everest.protocol.geofencing.EverestHeatingCircuitIdentifier;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class GeofencingSettingsRequest {

    @JsonProperty("radius")
    private final Integer radius;

    @JsonProperty("isCoordinatesBounded")
    private final Boolean coordinatesBounded;

    /**
     * Left out of the JSON when null; fields without this annotation follow the mapper's default
     * inclusion.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("heatingCircuits")
    private final List<EverestHeatingCircuitIdentifier> heatingCircuits;

    /**
     * Not final and package-private, unlike the other fields.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("dhwCirculationPumps")
    List<EverestDhwCirculationPumpIdentifier> dhwCirculationPumps;

    @JsonProperty("isActive")
    private final Boolean active;

    @JsonProperty("latitude")
    private final Double latitude;

    @JsonProperty("longitude")
    private final Double longitude;

    /**
     * Keeps the given lists themselves, not copies, so later changes to those lists also change
     * this request's equals and hashCode.
     */
    public GeofencingSettingsRequest(Integer num, Boolean bool, ArrayList arrayList, ArrayList arrayList2, Boolean bool2, Double d, Double d2) {
        this.radius = num;
        this.coordinatesBounded = bool;
        this.heatingCircuits = arrayList;
        this.dhwCirculationPumps = arrayList2;
        this.active = bool2;
        this.latitude = d;
        this.longitude = d2;
    }

    @Override
    public final boolean equals(Object obj) {
        // Requires exactly the same class. Compares radius, coordinatesBounded, heatingCircuits,
        // active, latitude and longitude; list order matters because List equality is positional.
        // The circulation pumps are compared last, in the same way.
        if (obj != null && GeofencingSettingsRequest.class == obj.getClass()) {
            GeofencingSettingsRequest geofencingSettingsRequest = (GeofencingSettingsRequest) obj;
            // Boxed values compare by equals, so a latitude of 1.0 matches a second Double 1.0,
            // and Objects.equals treats two nulls as equal.
            if (Objects.equals(this.radius, geofencingSettingsRequest.radius) && Objects.equals(this.coordinatesBounded, geofencingSettingsRequest.coordinatesBounded) && Objects.equals(this.heatingCircuits, geofencingSettingsRequest.heatingCircuits) && Objects.equals(this.active, geofencingSettingsRequest.active) && Objects.equals(this.latitude, geofencingSettingsRequest.latitude) && Objects.equals(this.longitude, geofencingSettingsRequest.longitude)) {
                return Objects.equals(this.dhwCirculationPumps, geofencingSettingsRequest.dhwCirculationPumps);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same six fields that equals compares, so equal requests share a hash.
        // The circulation pumps, which equals compares as well, are left out of the hash.
        return Objects.hash(this.radius, this.coordinatesBounded, this.heatingCircuits, this.active, this.latitude, this.longitude);
    }

    @Override
    public final String toString() {
        Integer num = this.radius;
        Boolean bool = this.coordinatesBounded;
        List<EverestHeatingCircuitIdentifier> list = this.heatingCircuits;
        Boolean bool2 = this.active;
        Double d = this.latitude;
        Double d2 = this.longitude;
        // The text starts with EverestGeofencingSettingsRequest and does not include
        // dhwCirculationPumps; String.valueOf prints a null list as "null".
        return "EverestGeofencingSettingsRequest(radius=" + num + ", coordinatesBounded=" + bool + ", heatingCircuits=" + String.valueOf(list)
                + ", active=" + bool2 + ", latitude=" + d + ", longitude=" + d2 + ")";
    }
}
