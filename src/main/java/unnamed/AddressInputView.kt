package unnamed

import com.zenbetor.viconnect.logic.user.value.Address
import com.zenbetor.viconnect.logic.user.value.Region

/**
 * An address form (AddressViewWidget) as its validating presenter (AddressPresenterImpl) sees it:
 * the entered address, the country and its excluded postcode regions, the per-field errors, and
 * the listener told when the form's validity flips.
 */
interface AddressInputView {

    /**
     * Told when the whole address turns valid or invalid.
     */
    fun interface ValidationChangedListener {
        fun onSwitchChanged(checked: Boolean)
    }

    var validationChangedListener: ValidationChangedListener?

    /**
     * The country code the address is entered for.
     */
    var country: String

    /**
     * Regions whose postcodes are not accepted, per country.
     */
    var excludedRegions: List<Region>

    var address: Address

    /**
     * Whether the region must be filled in (the region field is shown for the country).
     */
    fun isRegionRequired(): Boolean

    fun showStreetError(show: Boolean)

    fun showHouseNumberError(show: Boolean)

    fun showZipCodeError(show: Boolean)

    /**
     * The postcode lies in an excluded region.
     */
    fun showPostcodeNotAllowedError()

    fun showCityError(show: Boolean)

    fun showRegionError(show: Boolean)
}
