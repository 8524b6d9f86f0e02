package unnamed

/**
 * The presenter of the extended installation commissioning screen (InstallationExtendedFragment). Its button reloads
 * the screen: ClickHandler9 case 13 calls refresh() (under the name InstallationExtendedPresenter).
 */
interface ScreenContractPresenter : PresenterView4 {
    /** The screen's button. */
    fun refresh()
}
