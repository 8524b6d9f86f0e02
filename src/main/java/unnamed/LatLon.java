/*
 * Immutable latitude and longitude pair with value equality, a matching hash and a readable
 * toString.
 */
package unnamed;

public final class LatLon {
    public final double latitude;
    public final double longitude;

    public LatLon(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LatLon)) {
            return false;
        }
        LatLon latLon = (LatLon) other;
        // Double.compare counts NaN as equal to NaN and tells 0.0 from -0.0, which matches
        // Double.hashCode, so equal points always hash alike.
        return Double.compare(latitude, latLon.latitude) == 0 &&
                Double.compare(longitude, latLon.longitude) == 0;
    }

    @Override
    public final int hashCode() {
        // Latitude is weighted by 31, so swapped coordinates usually hash differently.
        return Double.hashCode(longitude) + Double.hashCode(latitude) * 31;
    }

    @Override
    public final String toString() {
        return "LatLon(latitude=" + latitude + ", longitude=" + longitude + ")";
    }
}
