/*
 * Centres a Google map on one stored location and marks it, once the map is ready to use.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.zenbetor.vicare.mobile.commissioning.address.impl.AutomaticAddressDetectionActivity;

public final class AddressDetectionMapCallback implements OnMapReadyCallback {
    /**
     * Set once in the constructor and read in onMapReady to build both the camera target and the
     * marker position.
     */
    public final Location location;

    public AddressDetectionMapCallback(AutomaticAddressDetectionActivity automaticAddressDetectionActivity, Location location) {
        this.location = location;
    }

    @Override
    public final void onMapReady(GoogleMap mapController) {
        LatLng latLng = new LatLng(this.location.getLatitude(), this.location.getLongitude());
        // moveCamera jumps at once, with no animation, to zoom level 15 on the location, so the
        // map opens already centred there.
        mapController.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0F));
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        // The marker uses default options and only the position set above.
        mapController.addMarker(markerOptions);
    }
}
