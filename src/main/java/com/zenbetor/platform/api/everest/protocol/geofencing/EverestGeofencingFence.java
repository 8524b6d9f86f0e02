/*
 * Immutable circular area decoded from JSON, made of an id, an integer radius and a
 * latitude/longitude pair. Every constructor argument is required and primitive, so no field can
 * be null. Equality compares all four fields exactly, with no tolerance for floating-point drift.
 */
package com.zenbetor.platform.api.everest.protocol.geofencing;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public final class EverestGeofencingFence {
    private final long fenceId;

    private final int radius;

    private final double latitude;

    private final double longitude;

    @JsonCreator
    public EverestGeofencingFence(
            @JsonProperty(value = "fenceId", required = true) long fenceId,
            @JsonProperty(value = "radius", required = true) int radius,
            @JsonProperty(value = "latitude", required = true) double latitude,
            @JsonProperty(value = "longitude", required = true) double longitude) {
        this.fenceId = fenceId;
        this.radius = radius;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override 
    public boolean equals(Object other) {
        if (other == null)  {
            return false;
        }
        if (getClass() != other.getClass()) {
            return false;
        }
        EverestGeofencingFence entry = (EverestGeofencingFence) other;
        // Double.compare is stricter than ==. NaN equals NaN, and 0.0 differs from -0.0, which
        // matches Double.hashCode as used by Objects.hash below. This keeps equal fences hashing
        // alike.
        return fenceId == entry.fenceId
               && radius == entry.radius
               && Double.compare(latitude, entry.latitude) == 0
               && Double.compare(longitude, entry.longitude) == 0;
    }

    public long getFenceId() {
        return fenceId;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getRadius() {
        return radius;
    }

    @Override 
    public int hashCode() {
        // Boxes the long, int and both doubles. Equal fences therefore give equal hashes,
        // including for NaN coordinates.
        return Objects.hash(fenceId, radius, latitude, longitude);
    }

    @Override 
    public String toString() {
        // Appends each value through its getter, giving for example
        // EverestGeofencingFence(fenceId=7, radius=150, latitude=1.5, longitude=2.5).
        StringBuilder sb = new StringBuilder();
        sb.append("EverestGeofencingFence(fenceId=");
        sb.append(getFenceId());
        sb.append(", radius=");
        sb.append(getRadius());
        sb.append(", latitude=");
        sb.append(getLatitude());
        sb.append(", longitude=");
        sb.append(getLongitude());
        return sb.append(")").toString();
    }
}
