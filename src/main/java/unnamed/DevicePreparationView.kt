package unnamed

import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.userguide.UserGuideType

/**
 * The device preparation step of the smart climate commissioning (DevicePreparationFragment) as its
 * presenter drives it: the title and hint, the next / activate / continue buttons, the activation
 * progress, the user guide and instructions, the navigation on, and the pairing error and low-power
 * radio dialogs' listeners.
 */
interface DevicePreparationView {
    /**
     * Shows the (HTML) title, or hides it for null.
     */
    fun setTitleHtml(resId: Int?)

    fun setHintVisible(visible: Boolean)

    fun showActivate()

    fun showNextButton()

    fun hideNextButton()

    fun showContinueButton()

    fun setStepsButtonVisible(visible: Boolean)

    fun showActivating()

    fun hideActivating()

    fun showUserGuide(type: UserGuideType)

    fun openExtendedInstruction()

    fun navigateToNextStep()

    fun navigateToWarning()

    fun registerPairingErrorListener()

    fun registerLowPowerListener()

    fun showPairingErrorDialog()
}
