package unnamed

/**
 * What the screen choosing the devices geofencing includes reports to its view model: the two
 * switches, help and learn more, confirm, back, and the end of a pending navigation.
 */
interface IncludedGatewayDevicesConfigurationActions {
    fun onIncludeHeatingChanged(include: Boolean)

    fun onIncludeDhwCirculationPumpChanged(include: Boolean)

    fun onLearnMoreClicked()

    fun onHelpClicked()

    fun onConfirmClicked()

    fun onBackClicked()

    fun onNavigationHandled()
}
