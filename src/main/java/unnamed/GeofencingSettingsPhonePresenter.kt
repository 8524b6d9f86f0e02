package unnamed

/**
 * What the phone settings step of geofencing (GeofencingSettingsPhoneScreen) reports to its view
 * model: back, next, and the end of a navigation. The name is the one the screen's compiled
 * content (PhoneSettingsScreenContent, kept out) routes back to (onBackClicked).
 */
interface GeofencingSettingsPhonePresenter {
    fun onBackClicked()

    fun onNextClicked()

    /**
     * Called once a pending navigation has been carried out, so it is not repeated.
     */
    fun onHandleOnBackCallback()
}
