package unnamed;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.zenbetor.vicare.mobile.commissioning.address.impl.AutomaticAddressDetectionActivity;

/**
 * Builds a LatLng from the location and passes it with zoom 15 to the map controller, then adds a
 * marker at the same point. The activity argument is not kept.
 */
public final class AddressDetectionMapCallback implements MapReadyCallback {
    public final Location location;

    public AddressDetectionMapCallback(AutomaticAddressDetectionActivity automaticAddressDetectionActivity, Location location) {
        this.location = location;
    }

    @Override
    public final void onResult(MapController mapController) {
        int i = AutomaticAddressDetectionActivity.INITIAL_STATE;
        LatLng latLng = new LatLng(this.location.getLatitude(), this.location.getLongitude());
        mapController.removeObject(StringResources2.newLatLngZoom(latLng, 15.0F));
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.c = latLng;
        mapController.addMarker(markerOptions);
    }
}
