package unnamed

/**
 * Presenter of the entry QR-code screen, as the screen's callbacks reach it: the fragment's
 * presenter is cast to this type by the click and scan callbacks built in EntryQRCodeFragment.
 */
interface EntryQRCodePresenter {

    /** The screen's main button was clicked. */
    fun onButtonClicked()

    /** The screen's close action was clicked. */
    fun onCloseClicked()

    /** Called from the scan-code screen content's callback. */
    fun onStop10()
}
