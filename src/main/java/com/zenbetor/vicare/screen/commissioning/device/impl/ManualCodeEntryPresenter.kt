/*
 * Collects a gateway serial, a gateway password and a Wi-Fi password that the user types by hand
 * during onboarding. It keeps them in three string fields and enables the continue button only
 * while all three meet the length rules. Each change callback stores its value, recomputes the
 * button state and flags a partly typed value as an error. On continue, it tracks an analytics
 * action, moves the navigation manager to the next step and passes the serial and password to the
 * inherited gateway verification, whose callback turns the returned gateway group into access
 * point credentials. The three fields survive recreation through the save and restore callbacks,
 * which also push them back into the view.
 */
package com.zenbetor.vicare.screen.commissioning.device.impl

import android.os.Bundle
import unnamed.AccessPointCredentialsFactory
import unnamed.NavigationManager
import com.zenbetor.vicare.util.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup
import com.zenbetor.viconnect.logic.installation.value.GatewayVerification
import com.zenbetor.viconnect.logic.wifigateway.AccessPointCredentials
import contract.ManualCodeEntryContract
import javax.inject.Inject
import locale.LocaleProvider
import model.CommissioningModel
import com.zenbetor.vicare.common.mvp.MvpView
import com.zenbetor.vicare.internal.di.scope.PresenterScope

/**
 * The constructor casts the injected view to the screen's contract view, so the view it receives
 * must implement that contract; the model is handed to the base class as its presenter.
 */
@PresenterScope
class ManualCodeEntryPresenter @Inject constructor(
    view: MvpView,
    presenter: CommissioningModel,
    private val navigationManager: NavigationManager,
    private val accessPointCredentialsFactory: AccessPointCredentialsFactory
) : BaseGatewayPresenter<ManualCodeEntryContract.View>(view as ManualCodeEntryContract.View, presenter),
    ManualCodeEntryContract.Presenter {

    override val screenName: String
        get() = "onb_scan_qr_code_enter_manual"

    /**
     * These fields start empty, so validation fails until the user types or saved state is
     * restored.
     */
    private var gatewaySerial = ""
    private var gatewayPassword = ""
    private var wifiPassword = ""

    /**
     * The serial and the gateway password must each be exactly 16 characters and the Wi-Fi
     * password at least 8; for example, lengths 16, 16 and 7 give false, while 16, 16 and 12 give
     * true.
     */
    private fun validateInput(): Boolean {
        return gatewaySerial.length == 16 && gatewayPassword.length == 16 && wifiPassword.length >= 8
    }

    /**
     * Fills the view from the model; the Wi-Fi field is left untouched when the model has no
     * access point credentials.
     */
    override fun populateFields() {
        with(view) {
            setGatewaySerial(presenter.gatewayId)
            setGatewayPassword(presenter.gatewayPassword)
            presenter.accessPointCredentials?.let { credentials ->
                setWifiPassword(credentials.password)
            }
        }
    }

    override fun onContinueClicked() {
        AnalyticsTracker.trackUserAction(
            "onb_qr_code_enter_manual_next",
            AnalyticsNames.UserAction.PressButton,
            AnalyticsNames.Funnel.OnBoarding
        )

        navigationManager.navigateToNextStep()
        // The credentials callback keeps only the SSID from the factory's credentials for this
        // serial and group, and replaces the password with the one typed on this screen.
        verifyGateway(gatewaySerial, gatewayPassword) { group: GatewayGroup ->
            accessPointCredentialsFactory.create(gatewaySerial, group).let { credentials ->
                AccessPointCredentials.builder()
                    .setSsid(credentials.ssid)
                    .setPassword(wifiPassword)
                    .build()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The continue state is recomputed from the held fields on every resume, not only when a
        // field changes.
        view.setContinueEnabled(validateInput())

        // A registered gateway shows the registered state in place of the editable fields.
        if (presenter.isRegistered) {
            view.showRegisteredState()
            view.hideEditFields()
        } else {
            view.showEditFields()
            view.hideRegisteredFields()
        }
    }

    override fun onGatewaySerialChanged(value: String) {
        gatewaySerial = value
        view.setContinueEnabled(validateInput())
        // Only a partly typed value is an error: an empty field shows none, while a 10-character
        // serial does.
        view.setGatewaySerialError(value.isNotEmpty() && value.length < 16)
    }

    override fun onGatewayPasswordChanged(value: String) {
        // The password is stored upper-cased using the locale from LocaleProvider.dev(), so
        // validation, verification and saved state all see the upper-case form; the view's text is
        // not rewritten here.
        gatewayPassword = value.uppercase(LocaleProvider.dev())
        view.setContinueEnabled(validateInput())
        view.setGatewayPasswordError(gatewayPassword.isNotEmpty() && gatewayPassword.length < 16)
    }

    override fun onWifiPasswordChanged(value: String) {
        wifiPassword = value
        view.setContinueEnabled(validateInput())
        view.setWifiPasswordError(wifiPassword.isNotEmpty() && wifiPassword.length < 8)
    }

    override fun onCredentialsChecked() {
        // Only the WasRegistered status leaves the screen; any other status keeps the user here.
        if (credentialsStatus() == GatewayVerification.GatewayCredentialsStatus.WasRegistered) view.navigateBack()
    }

    override fun onBackPressed(): Boolean {
        view.navigateBack()
        // Returns true to mark the back press as handled after navigating back.
        return true
    }

    override fun onScanManuallyClicked() {
        AnalyticsTracker.trackUserAction(
            "onb_qr_code_enter_manual_scan",
            AnalyticsNames.UserAction.PressButton,
            AnalyticsNames.Funnel.OnBoarding
        )

        view.navigateToScanner()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Missing keys fall back to empty strings, which keep continue disabled.
        gatewaySerial = savedInstanceState.getString(STATE_GATEWAY_SERIAL, "")
        gatewayPassword = savedInstanceState.getString(STATE_GATEWAY_PASSWORD, "")
        wifiPassword = savedInstanceState.getString(STATE_WIFI_PASSWORD, "")

        view.setGatewaySerial(gatewaySerial)
        view.setGatewayPassword(gatewayPassword)
        view.setWifiPassword(wifiPassword)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_GATEWAY_SERIAL, gatewaySerial)
        outState.putString(STATE_GATEWAY_PASSWORD, gatewayPassword)
        outState.putString(STATE_WIFI_PASSWORD, wifiPassword)
    }

    companion object {
        private const val STATE_GATEWAY_SERIAL = "gateway_serial"
        private const val STATE_GATEWAY_PASSWORD = "gateway_password"
        private const val STATE_WIFI_PASSWORD = "wifi_password"
    }
}
