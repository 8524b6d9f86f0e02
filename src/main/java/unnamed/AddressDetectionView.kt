package unnamed

import android.location.Location
import com.zenbetor.service.exception.ResolvableException
import com.zenbetor.viconnect.logic.user.value.Address

/**
 * The automatic address detection screen (AutomaticAddressDetectionActivity) as its flow drives
 * it: the three dialogs (no GPS signal, no address found, location permission), the detected
 * location and address, the location-settings resolution and the two ways of finishing (with or
 * without an address). ConsumerDispatcher2 reports a failed address fetch through
 * showNoAddressDialog.
 */
interface AddressDetectionView {
    fun showGpsDialog()

    fun showNoAddressDialog()

    fun showPermissionsDialog()

    fun showLocation(location: Location)

    fun showAddress(address: Address)

    fun resolveLocationSettings(exception: ResolvableException)

    fun finishWithCode()

    fun returnAddress(address: Address)
}
