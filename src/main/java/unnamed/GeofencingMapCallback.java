/*
 * Receives the ready map for the geofencing assistant fragment. It stores the map on the fragment,
 * clears it, and installs a click listener built from the fragment and the map.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.map.GeofencingAssistantMapFragment;

public final class GeofencingMapCallback implements ResultCallback6 {
    public final GeofencingAssistantMapFragment fragment;

    public GeofencingMapCallback(GeofencingAssistantMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(MapController controller) {
        int requestCode = GeofencingAssistantMapFragment.MAP_REQUEST_CODE;
        GeofencingAssistantMapFragment fragment = this.fragment;
        fragment.googleMap = controller;
        controller.clear();
        controller.setOnMapClickListener(new ProductDetailsListener(fragment, controller));
    }
}
