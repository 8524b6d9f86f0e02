/*
 * Value object for a forecast location given by latitude and longitude. Equality and hashing
 * depend only on those two Doubles, and toString reports four further fields as null.
 */
package unnamed;

public final class ForecastLocation {

    /**
     * Must be non-null, because equals and hashCode call methods on it.
     */
    public final Double latitude;
    public final Double lon;

    public ForecastLocation(Double latitude, Double lon) {
        this.latitude = latitude;
        this.lon = lon;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ForecastLocation) {
            ForecastLocation forecastLocation = (ForecastLocation) other;
            // Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 are
            // different.
            if (this.latitude.equals(forecastLocation.latitude) && this.lon.equals(forecastLocation.lon)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The remaining optional fields are always null and add nothing but the multiplier
        int latitudeHash = this.latitude.hashCode() * 31;
        // 923521 is 31 to the power 4. For example, hashes of 1 and 2 give (2 + 31) * 923521,
        // which overflows int and wraps around.
        return (this.lon.hashCode() + latitudeHash) * 923521;
    }

    @Override
    public final String toString() {
        return "ForecastLocation(lat=" + this.latitude + ", " + ("lon=" + this.lon + ", city=null, country=null, postalCode=null, station=null)");
    }
}
