package unnamed

/**
 * Presenter of one row of the Wi-Fi network list: the presenter GatewayWifiView is bound to
 * (GatewayWifiView extends HasPresenter<GatewayWifiView, GatewayWifiPresenter>).
 */
typealias NetworkItemPresenter = GatewayWifiPresenter
