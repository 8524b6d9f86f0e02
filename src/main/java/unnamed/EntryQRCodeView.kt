package unnamed

/**
 * View of the entry QR-code step of device commissioning (EntryQRCodeFragment): it switches
 * between the scan / manual-entry buttons and the Compose entry content, and moves on to manual
 * entry or back to the scanner.
 */
interface EntryQRCodeView {

    /** Confirmation: continue with manual code entry. */
    fun onConfirm()

    /** Retry: go back to the QR-code scanner. */
    fun onRetry()

    /** true shows only the Compose entry content, false shows the scan and manual-entry buttons. */
    fun setSaveEnabled(enabled: Boolean)
}
