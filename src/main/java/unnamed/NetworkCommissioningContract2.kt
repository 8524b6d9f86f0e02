package unnamed

/**
 * The presenter of the "connecting the device to the network" step (NetworkCommissioningViewPresenter implements it;
 * place 6 of the network commissioning graph, ServiceFactory13's default case).
 */
interface NetworkCommissioningContract2 {
    /** The analytics title of the step; null when commissioning runs from the settings. */
    val titleKey: String?

    /** The result of the network check: connected goes on with the setup, otherwise the flow asks for a retry. */
    fun onNetworkCheck(connected: Boolean)
}
