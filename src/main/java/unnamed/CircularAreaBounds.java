/*
 * Turns a circular area into map bounds by moving its centre the given distance east and west and
 * building the smallest LatLngBounds that covers both points.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.SphericalUtil;
import com.zenbetor.viconnect.logic.geofencing.value.CircularArea;

public final class CircularAreaBounds {
    public static LatLngBounds toBounds(CircularArea circularArea, int i) {
        circularArea.getClass();
        LatLng latLng = new LatLng(circularArea.getLatitude(), circularArea.getLongitude());
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // The int goes to SphericalUtil.computeOffset as a distance in metres. Headings 90 and 270
        // are east and west, and no north or south point is added, so the bounds do not extend by
        // the radius in latitude.
        double d = i;
        builder.include(SphericalUtil.computeOffset(latLng, d, 90.0d));
        builder.include(SphericalUtil.computeOffset(latLng, d, 270.0d));
        return builder.build();
    }
}
