package unnamed

/**
 * The presenter of the E3 connection check screen (E3ConnectionCheckFragment): OK cancels the check, Retry runs it
 * again. The fragment takes it from place 4 of the network commissioning graph (ScreenProviderFactory case 0, which
 * builds NetworkCommissioningScreenPresenter2(view, network presenter, back callback)); no class implements it yet.
 */
interface E3ConnectionCheckPresenter : ContentView {
    /** The OK button. */
    fun cancel()

    /** The Retry button. */
    fun retry()
}
