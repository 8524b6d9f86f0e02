/*
 * Converts between latitude/longitude and points on a square Web Mercator plane of side worldSize,
 * with x growing eastward from longitude -180 and y growing southward from the north edge.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

public final class MercatorProjection {
    public final double worldSize;

    public MercatorProjection(double worldSize) {
        this.worldSize = worldSize;
    }

    public final LatLng pointToLatLng(Point2 point) {
        double x = point.x;
        double worldSize = this.worldSize;
        // Inverts latLngToPoint: for y = worldSize/2 the exponent is 0, atan(1) is 45 degrees, and
        // 90 - 2*45 gives latitude 0.
        double latitude = 90.0d - Math.toDegrees(Math.atan(Math.exp(-(0.5d - (point.y / worldSize)) * 2.0d * 3.141592653589793d)) * 2.0d);
        return new LatLng(latitude, ((x / worldSize) - 0.5d) * 360.0d);
    }

    public final Point2 latLngToPoint(LatLng latLng) {
        double d = (latLng.longitude / 360.0d) + 0.5d;
        double sin = Math.sin(Math.toRadians(latLng.latitude));
        // Latitude 0 gives sin 0, log(1) = 0 and y = 0.5, the middle; positive latitudes give
        // smaller y, and latitudes of exactly +90 or -90 give an infinite y.
        double d1 = (Math.log((sin + 1.0d) / (1.0d - sin)) * 0.5d) / (-6.283185307179586d) + 0.5d;
        double worldSize = this.worldSize;
        return new Point2(d * worldSize, d1 * worldSize);
    }
}
