/*
 * Forwards torch events from MobileVisionPreview to the scanner fragment's presenter, reporting
 * both state changes and missing torch support.
 */
package com.zenbetor.vicare.screen.commissioning.device.impl

import com.zenbetor.vicare.view.MobileVisionPreview

internal class PreviewCallbackAdapter(private val fragment: GatewayQRCodeScannerFragment) :
    MobileVisionPreview.TorchListener {

    override fun onTorchChanged(torch: Boolean) {
        fragment.presenter.setEnabled(torch)
    }

    override fun onTorchUnsupported() {
        fragment.presenter.onTorchUnavailable()
    }
}
