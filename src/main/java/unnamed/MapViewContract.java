/*
 * View operations for a map screen: clearing markers, moving or bounding the camera, refreshing,
 * and toggling interaction.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLngBounds;

public interface MapViewContract extends PresenterView4 {
    void clearMarkers();

    void moveCameraToBounds(LatLngBounds bounds);

    void refreshMap();

    void setCameraBounds(LatLngBounds bounds);

    void setInteractionEnabled(boolean enabled);
}
