package unnamed

/**
 * The remote control circuit picker as ChooseRemoteControlCircuitPresenter drives it: the action
 * button's text and enabled state, the commissioning tooltip, and the error of a failed save.
 */
interface ChooseRemoteControlCircuitView {
    fun setActionButtonEnabled(enabled: Boolean)

    fun setActionButtonText(text: String)

    fun showTooltip(text: String)

    fun hideTooltip()

    fun showError(error: InstallationErrorModel)
}
