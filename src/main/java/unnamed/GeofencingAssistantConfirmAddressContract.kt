package unnamed

import com.google.android.gms.maps.model.LatLng

/**
 * What the confirm-address step of the geofencing assistant asks of its presenter
 * (GeofencingAssistantConfirmAddressPresenter): show the saved home location, locate the phone,
 * track map gestures, and confirm the chosen location.
 */
interface GeofencingAssistantConfirmAddressContract {
    /**
     * Moves the map to the saved home location.
     */
    fun loadCurrentAddress()

    /**
     * Moves the map to the phone's current location.
     */
    fun onLocateMeClicked()

    fun onMapDragged()

    fun onMapTapped()

    /**
     * Keeps the location as the home location; useCurrentLocation tells whether it came from the
     * phone's location rather than from the map.
     */
    fun onAddressConfirmed(location: LatLng, useCurrentLocation: Boolean)
}
