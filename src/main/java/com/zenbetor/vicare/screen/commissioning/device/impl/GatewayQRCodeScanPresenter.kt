/*
 * Presenter for a gateway commissioning screen that scans a QR code and uses it to connect to a
 * gateway. Resuming puts the view into its scanning look and starts the scanner. onScanResult
 * stops the scanner, parses the text and either shows an error or calls connectGateway with a
 * lambda that builds Wi-Fi credentials. A denied camera leads to permission settings, and an
 * unavailable camera or the manual button leads to manual entry. The scanning state lives only in
 * the view and is set through setScanningState.
 */
package com.zenbetor.vicare.screen.commissioning.device.impl

import com.zenbetor.vicare.mobile.R
import unnamed.AccessPointCredentialsFactory
import com.zenbetor.vicare.util.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup
import unnamed.QrCodeParseResult
import com.zenbetor.viconnect.logic.qrcode.QrCodeParser
import com.zenbetor.viconnect.logic.wifigateway.AccessPointCredentials
import gateway.GatewayCommissioningPresenter
import javax.inject.Inject
import qrscan.GatewayQRCodeScanContract
import com.zenbetor.vicare.internal.di.scope.ActivityScope
import unnamed.ScreenView
import validation.TextValidator

@ActivityScope
class GatewayQRCodeScanPresenter @Inject constructor(
    view: ScreenView,
    presenter: GatewayCommissioningPresenter,
    private val accessPointCredentialsFactory: AccessPointCredentialsFactory
) : AbstractGatewayPresenter<GatewayQRCodeScanContract.View>(view as GatewayQRCodeScanContract.View, presenter),
    GatewayQRCodeScanContract.Presenter {

    override fun onResume() {
        super.onResume()

        setScanningState(true)

        // The scanner is started before the permission check, so it runs whether the camera or the
        // permission request is shown.
        view.startScanner()

        if (permissionHelper().hasCameraPermission()) {
            view.showCamera()
        } else {
            view.showPermissionRequest()
        }
    }

    override fun onPause() {
        // The camera is switched off before the superclass pause logic runs.
        view.setCameraActive(false)

        super.onPause()
    }

    override fun onScanResumed() {
        setScanningState(true)
        view.startScanner()
    }

    override fun onCameraReady() {
        view.setCameraActive(true)
    }

    override fun onPermissionStateChanged(cameraDenied: Boolean) {
        view.setPermissionDenied(cameraDenied)
    }

    override fun onCameraUnavailable() {
        openManualEntry()
    }

    override fun onCloseClicked() {
        view.close()
    }

    override fun onInfoClicked() {
        view.showInfo()
    }

    override fun onHelpClicked() {
        view.showHelp()
    }

    override fun onPermissionResult(cameraDenied: Boolean) {
        if (cameraDenied) {
            view.showPermissionSettings()
        } else {
            openManualEntry()
        }
    }

    override fun onManualEntryClicked() {
        openManualEntry()
    }

    /**
     * Records a manual-entry analytics event before showing the form, so every path into manual
     * entry is tracked.
     */
    override fun openManualEntry() {
        AnalyticsTracker.track(
            "onb_qr_code_manual",
            AnalyticsNames.UserAction.PressButton,
            AnalyticsNames.Funnel.OnBoarding
        )

        view.showManualEntry()
    }

    override fun onScanResult(scanData: String) {
        setScanningState(false)

        // The scanner is stopped for every outcome, including both error branches. In this class
        // onResume and onScanResumed start it again.
        view.stopScanner()

        val scannedQRCode = QrCodeParser.parse(scanData)

        val gatewaySerialNumber = scannedQRCode.getGatewaySerial()
        val setupKey = scannedQRCode.getSetupKey()

        // A code needs both a non-empty serial and a non-empty setup key. If either is missing but
        // a product code was parsed, the wrong-code error is shown. If nothing usable was parsed,
        // the invalid-code error is shown.
        if (gatewaySerialNumber.isNullOrEmpty() || setupKey.isNullOrEmpty()) {
            if (TextValidator.isNotEmpty(scannedQRCode.getProductCode())) {
                view.showWrongQrCodeError()
            } else {
                view.showInvalidQrCodeError()
            }
        } else {
            // The lambda is handed to the superclass. It receives a GatewayGroup and returns the
            // credentials built from this scan.
            connectGateway(
                gatewaySerialNumber,
                setupKey
            ) { group ->
                createCredentials(gatewaySerialNumber, group, scannedQRCode)
            }
        }
    }

    override fun onCancelClicked() {
        onBackPressed()
    }

    /**
     * This method always closes the screen and returns true. onCancelClicked goes through it and
     * ignores the result.
     */
    override fun onBackPressed(): Boolean {
        view.close()
        return true
    }

    override fun getScreenName(): String = "onb_scan_qr_code_camera"

    private fun createCredentials(
        gatewaySerialNumber: String,
        gatewayGroup: GatewayGroup,
        scannedQRCode: QrCodeParseResult
    ): AccessPointCredentials {
        val ssid = scannedQRCode.getSsid()
        val password = scannedQRCode.getPassword()

        // QR codes that carry their own Wi-Fi credentials take precedence over the derived ones
        return if (ssid.isNullOrEmpty() || password.isNullOrEmpty()) {
            accessPointCredentialsFactory.create(gatewaySerialNumber, gatewayGroup)
        } else {
            AccessPointCredentials
                .builder()
                .ssid(ssid)
                .password(password)
                .build()
        }
    }

    /**
     * The frame icon and the active flag are always switched together, so they cannot disagree.
     */
    private fun setScanningState(scanning: Boolean) {
        if (scanning) {
            view.setScanIcon(R.drawable.qr_code_frame_active)
            view.setScanActive(true)
        } else {
            view.setScanIcon(R.drawable.qr_code_frame_inactive)
            view.setScanActive(false)
        }
    }
}
