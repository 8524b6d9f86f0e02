/*
 * Immutable JSON-bound location made of latitude, longitude and a time zone string, compared by
 * value.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public final class Geolocation {
    /**
     * Jackson builds instances through this constructor, matching the JSON fields latitude,
     * longitude and timeZone to its parameters.
     */
    @JsonCreator
    public Geolocation(@JsonProperty("latitude") double d, @JsonProperty("longitude") double d2, @JsonProperty("timeZone") String str) {
        this.latitude = d;
        this.longitude = d2;
        this.timeZone = str;
    }

    public final double latitude;
    public final double longitude;
    public final String timeZone;

    @Override
    public final boolean equals(Object obj) {
        if (obj != null) {
            if (Geolocation.class == obj.getClass()) {
                Geolocation other = (Geolocation) obj;
                // Double.compare, unlike ==, treats NaN as equal to NaN and 0.0 as different from
                // -0.0, which keeps equals consistent with the boxed values hashed below.
                if (Double.compare(latitude, other.latitude) == 0 && Double.compare(longitude, other.longitude) == 0 && Objects.equals(timeZone, other.timeZone)) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(latitude, longitude, timeZone);
    }

    @Override
    public final String toString() {
        return "EverestGeolocation(latitude=" + latitude + ", longitude=" + longitude + ", timezone=" + timeZone + ")";
    }
}
