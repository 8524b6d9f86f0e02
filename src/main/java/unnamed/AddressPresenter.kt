/*
 * Checks the address typed into an AddressInputView and keeps that view's per-field error messages
 * in step with the input. Each overridden SettingsNavigator handler deals with one address field.
 * One group of handlers hides that field's error and reruns the full check. The other group shows
 * the error when the passed text is empty. Both pageValidityChanged and isPostcodeAllowed read the
 * view's current address, country and excluded regions on every call.
 */
package unnamed

class AddressPresenterImpl(private val view: AddressInputView): SettingsNavigator {
    /**
     * Holds the last validity sent to the listener; because it starts false, nothing is sent until
     * the address first becomes valid.
     */
    private var wasValid: Boolean = false

    /**
     * Notifies the listener only when the result changes: from false, a complete address sends
     * true once, and repeated valid calls stay silent until some field breaks the address, which
     * sends false.
     */
    fun pageValidityChanged() {
        LOG.debug("Validating user profile address.")

        val address = view.address

        // The region only has to be filled in when the view requires it
        val validCountry = !(view.isRegionRequired() && address.region.isEmpty())

        val validPostcode = address.street.isNotEmpty()
                && address.houseNumber.isNotEmpty()
                && address.zipCode.isNotEmpty()
                && isPostcodeAllowed(address.zipCode)

        val validity = validPostcode && address.city.isNotEmpty() && validCountry
        if(wasValid != validity) {
            view.validationChangedListener?.onSwitchChanged(validity)
        }
        wasValid = validity
    }

    /**
     * Blocked postcodes get no error message here; they only make the overall result invalid.
     */
    override fun openWifiSettings(text: String) {
        view.showZipCodeError(false)
        pageValidityChanged()
    }

    override fun openDeviceInfo(text: String) {
        view.showStreetError(false)
        pageValidityChanged()
    }

    override fun openSystemSettings(text: String) {
        view.showHouseNumberError(false)
        pageValidityChanged()
    }

    override fun openRoomSettings(text: String) {
        view.showCityError(false)
        pageValidityChanged()
    }

    override fun openUpdateScreen(text: String) {
        if(text.isEmpty())
            view.showCityError(true)
    }

    override fun openSupportScreen(text: String) {
        if(text.isEmpty())
            view.showStreetError(true)
    }

    override fun openTimerScreen(text: String) {
        val enabled = view.isRegionRequired() && text.isEmpty()
        view.showRegionError(enabled)
        pageValidityChanged()
    }

    /**
     * An empty postcode shows the required error, and a non-empty one on the country's blocklist
     * shows the not-allowed error; otherwise no error is cleared here.
     */
    override fun openHeatingCurve(text: String) {
        if(text.isEmpty()) {
            view.showZipCodeError(true)
        }
        else if(!isPostcodeAllowed(text)) {
            view.showPostcodeNotAllowedError()
        }
    }

    override fun openHotWater(text: String) {
        if(text.isEmpty())
            view.showHouseNumberError(true)
    }

    /**
     * Applies the same region rule as openTimerScreen but does not rerun pageValidityChanged.
     */
    override fun openEnergyScreen(text: String) {
        val enabled = view.isRegionRequired() && text.isEmpty()
        view.showRegionError(enabled)
    }

    /**
     * Uses the first excluded region whose countryCode equals the view's country. With no match
     * every postcode passes; otherwise the exact string must be absent from postalCodes, so a
     * listed "12345" blocks only "12345".
     */
    fun isPostcodeAllowed(postcode: String): Boolean {
        val excludedRegion = view.excludedRegions.firstOrNull  {
            view.country == it.countryCode
        } ?: return true

        return !excludedRegion.postalCodes.contains(postcode)
    }

    companion object {
        private val LOG = TaggedLogger("AddressPresenterImpl")
    }
}
