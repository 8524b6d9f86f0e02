package unnamed

/**
 * A fragment that hosts tab screens above its bottom bar (GatewayFragment and its tabs); a tab
 * asks it to show or hide that bar.
 */
interface HostFragment {
    fun setBottomBarVisible(visible: Boolean)
}
