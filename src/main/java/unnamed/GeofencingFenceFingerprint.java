/*
 * Immutable value describing a geofence and when and how it was set, mapped to JSON by Jackson
 * through the annotated fields. Equality and hashing both cover all five fields.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public final class GeofencingFenceFingerprint {
    @JsonProperty("fenceRadius")
    private final int fenceRadius;
    @JsonProperty("fenceLatitude")
    private final double fenceLatitude;
    @JsonProperty("fenceLongitude")
    private final double fenceLongitude;
    @JsonProperty("eventCreatedOnDeviceAt")
    private final String eventCreatedOnDeviceAt;
    @JsonProperty("manualSet")
    private final boolean manualSet;

    public GeofencingFenceFingerprint(
            int fenceRadius,
            double fenceLatitude,
            double fenceLongitude,
            String eventCreatedOnDeviceAt,
            boolean manualSet){

        this.fenceRadius = fenceRadius;
        this.fenceLatitude = fenceLatitude;
        this.fenceLongitude = fenceLongitude;
        this.eventCreatedOnDeviceAt = eventCreatedOnDeviceAt;
        this.manualSet = manualSet;
    }

    @Override
    public final boolean equals(Object o) {
        // There is no identity shortcut, yet an object still equals itself: every field compares
        // equal to its own value, NaN coordinates included, because Double.compare is used.
        if (o == null || GeofencingFenceFingerprint.class != o.getClass()) return false;
        GeofencingFenceFingerprint that = (GeofencingFenceFingerprint) o;
        // Double.compare treats 0.0 and -0.0 as different and NaN as equal to NaN. This matches
        // the boxed hashing in hashCode.
        return fenceRadius == that.fenceRadius
                && Double.compare(fenceLatitude, that.fenceLatitude) == 0
                && Double.compare(fenceLongitude, that.fenceLongitude) == 0
                && manualSet == that.manualSet
                && Objects.equals(eventCreatedOnDeviceAt, that.eventCreatedOnDeviceAt);
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes each field, which keeps hashCode consistent with the comparisons in
        // equals.
        return Objects.hash(fenceRadius, fenceLatitude, fenceLongitude, eventCreatedOnDeviceAt, manualSet);
    }

    @Override
    public final String toString() {
        return "EverestGeofencingFenceFingerprint{" +
                "fenceRadius=" + fenceRadius +
                ", fenceLatitude=" + fenceLatitude +
                ", fenceLongitude=" + fenceLongitude +
                ", eventCreatedOnDeviceAt='" + eventCreatedOnDeviceAt + '\'' +
                ", manualSet=" + manualSet +
                '}';
    }
}
