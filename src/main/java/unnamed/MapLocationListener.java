/*
 * A map-location callback: one method gets the chosen LatLng, the other reports that the choice
 * was cleared.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

public interface MapLocationListener extends SettingsCallbacks {
    void onLocationSelected(LatLng location);

    void onLocationCleared();
}
