/*
 * Relays MobileVisionPreview events to the scanner fragment's presenter. Decoded text is forwarded
 * only while scanEnabled is true and the fragment is added. The error-code and unavailable
 * callbacks are also logged as LoggingException before being passed on.
 */
package com.zenbetor.vicare.screen.commissioning.device.impl

import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.vicare.view.MobileVisionPreview

internal class ScannerCallbacks(private val fragment: GatewayQRCodeScannerFragment) :
    MobileVisionPreview.PreviewListener {

    override fun onPreviewMessage(text: String) {
        if (fragment.scanEnabled && fragment.isAdded) {
            fragment.presenter.showTitle(text)
        }
    }

    override fun onPreviewErrorRes(errorRes: Int) {
        val message = "Google Play services are not available or failed to init with code: $errorRes."
        fragment.logger.logException(LoggingException(message))
        // The same error code logged above is forwarded unchanged to the presenter.
        fragment.presenter.setProgress(errorRes)
    }

    override fun onCameraUnavailable() {
        val message = "Detector dependencies are not yet available."
        fragment.logger.logException(LoggingException(message))
        fragment.presenter.dismiss()
    }

    override fun onCameraInUse() {
        fragment.presenter.showError()
    }
}
