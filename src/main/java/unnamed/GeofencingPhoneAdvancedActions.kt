package unnamed

/**
 * What the advanced phone settings screen of geofencing reports to its view model: the back
 * action, the help, cancel and skip dialogs, the two bottom buttons and the end of a navigation.
 */
interface GeofencingPhoneAdvancedActions {
    fun onCustomBack()

    fun onHelpClicked()

    fun onCancelClicked()

    fun onCancelConfirmedClicked()

    fun onSkipClicked()

    fun onSkipConfirmedClicked()

    fun onChangeSettingsClicked()

    /**
     * The continue button always passes true; false skips the continue analytics event.
     */
    fun onContinueClicked(enabled: Boolean)

    /**
     * Called once a pending navigation has been carried out, so it is not repeated.
     */
    fun onNavigationDone()
}
