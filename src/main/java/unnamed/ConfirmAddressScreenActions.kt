package unnamed

import com.google.android.gms.maps.model.LatLng

/**
 * The geofencing assistant's address confirmation (GeofencingAssistantConfirmAddressFragment) as its
 * presenter drives it: move the map to the found location, or go on to the map when there is none.
 */
interface ConfirmAddressScreenActions {
    fun onLocationSelected(latLng: LatLng)

    fun onLocationCleared()
}
