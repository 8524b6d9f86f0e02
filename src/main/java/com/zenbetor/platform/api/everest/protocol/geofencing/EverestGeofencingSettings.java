/*
 * Immutable settings object decoded from JSON. It holds a radius, optional coordinates, two flags,
 * a list of heating circuit identifiers and a list of circulation pump identifiers. The
 * constructor is the only place values are set. It fills in an empty pump list when that key is
 * absent. Equality, hashing and text output all cover the same seven fields.
 */
package com.zenbetor.platform.api.everest.protocol.geofencing;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;
import java.util.Objects;


public final class EverestGeofencingSettings {
    /**
     * Stored boxed but always filled from a primitive int, so it is never null. The same holds for
     * coordinatesBounded and active.
     */
    private final Integer radius;

    private final Double latitude;

    private final Double longitude;

    private final Boolean coordinatesBounded;

    private final List<EverestHeatingCircuitIdentifier> heatingCircuits;

    private final List<EverestDhwCirculationPumpIdentifier> dhwCirculationPumps;

    private final Boolean active;

    /**
     * Only dhwCirculationPumps may be omitted. Latitude and longitude are boxed and may therefore
     * arrive as null, unlike the primitive radius and flags.
     */
    @JsonCreator
    public EverestGeofencingSettings(
            @JsonProperty(value = "radius", required = true) int radius,
            @JsonProperty(value = "latitude", required = true) Double latitude,
            @JsonProperty(value = "longitude", required = true) Double longitude,
            @JsonProperty(value = "isCoordinatesBounded", required = true) boolean coordinatesBounded,
            @JsonProperty(value = "heatingCircuits", required = true) List<EverestHeatingCircuitIdentifier> heatingCircuits,
            @JsonProperty(value = "dhwCirculationPumps", required = false) List<EverestDhwCirculationPumpIdentifier> dhwCirculationPumps,
            @JsonProperty(value = "isActive", required = true) boolean active) {
        this.radius = radius;
        this.latitude = latitude;
        this.longitude = longitude;
        // The JSON key is isCoordinatesBounded, but the value is held and exposed as
        // coordinatesBounded.
        this.coordinatesBounded = coordinatesBounded;
        // The list reference is kept as received, not copied, and an explicit null stays null.
        // Changes made to that list elsewhere show through the getter and alter equals and
        // hashCode.
        this.heatingCircuits = heatingCircuits;
        // An absent or null pump list becomes an immutable empty list, so the getter never returns
        // null. An omitted key and an explicit [] produce equal settings.
        this.dhwCirculationPumps = dhwCirculationPumps != null ? dhwCirculationPumps : Collections.emptyList();
        this.active = active;
    }

    @Override 
    public boolean equals(Object other) {
        if (other == null)  {
            return false;
        }
        if (getClass() != other.getClass()) {
            return false;
        }
        EverestGeofencingSettings entry = (EverestGeofencingSettings) other;
        // List fields compare element by element in order. Circuits [A, B] and [B, A] make two
        // settings unequal.
        return Objects.equals(radius, entry.radius)
               && Objects.equals(latitude, entry.latitude)
               && Objects.equals(longitude, entry.longitude)
               && Objects.equals(coordinatesBounded, entry.coordinatesBounded)
               && Objects.equals(heatingCircuits, entry.heatingCircuits)
               && Objects.equals(dhwCirculationPumps, entry.dhwCirculationPumps)
               && Objects.equals(active, entry.active);
    }

    public Boolean getActive() {
        return active;
    }

    public Boolean getCoordinatesBounded() {
        return coordinatesBounded;
    }

    public List<EverestDhwCirculationPumpIdentifier> getDhwCirculationPumps() {
        return dhwCirculationPumps;
    }

    public List<EverestHeatingCircuitIdentifier> getHeatingCircuits() {
        return heatingCircuits;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Integer getRadius() {
        return radius;
    }

    @Override 
    public int hashCode() {
        // Covers the same seven fields as equals, so equal settings hash alike. Hashing the lists
        // walks every element.
        return Objects.hash(radius, latitude, longitude, coordinatesBounded, heatingCircuits, dhwCirculationPumps, active);
    }

    @Override 
    public String toString() {
        final Integer radius = this.radius;
        final Double latitude = this.latitude;
        final Double longitude = this.longitude;
        final Boolean coordinatesBounded = this.coordinatesBounded;
        // String.valueOf turns a null circuit list into the text null instead of throwing.
        final String heatingCircuits = String.valueOf(this.heatingCircuits);
        final String dhwCirculationPumps = String.valueOf(this.dhwCirculationPumps);
        final Boolean active = this.active;
        final StringBuilder builder = new StringBuilder("EverestGeofencingSettings{radius=");
        builder.append(radius);
        builder.append(", latitude=");
        builder.append(latitude);
        builder.append(", longitude=");
        builder.append(longitude);
        builder.append(", coordinatesBounded=");
        builder.append(coordinatesBounded);
        builder.append(", heatingCircuits=");
        builder.append(heatingCircuits).append(", dhwCirculationPumps=").append(dhwCirculationPumps).append(", active=");
        builder.append(active);
        builder.append("}");
        return builder.toString();
    }
}
