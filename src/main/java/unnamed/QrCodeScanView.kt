package unnamed

/**
 * The QR code scan step of the smart climate commissioning (QrCodeScanFragment): its two ways on,
 * to the manual input step (showLoading) or to the next step (hideLoading).
 */
interface QrCodeScanView {
    fun showLoading()

    fun hideLoading()
}
