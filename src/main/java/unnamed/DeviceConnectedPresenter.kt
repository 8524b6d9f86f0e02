package unnamed

/**
 * The presenter of the "device connected" step of network commissioning (DeviceConnectedFragment): its OK button
 * continues the flow. The fragment takes it from place 8 of the network commissioning graph (ProviderSwitch2 case 1,
 * which builds NetworkSetupPresenter(view, network presenter)).
 */
interface DeviceConnectedPresenter : PresenterView4 {
    /** The OK button. */
    fun onOkClicked()
}
