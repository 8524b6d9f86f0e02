/*
 * Base presenter for gateway commissioning screens. It verifies the entered serial and password,
 * registers the gateway once a heating type is chosen, and maps failures onto view calls.
 * Verification, registration and installation loading each run as an Rx stream wrapped by
 * withProgressBar, with the subscription passed to disposeOnStop. Registration and loading errors
 * share handleGatewayRegistrationError, which separates credential problems, offline gateways and
 * other errors; a Valid credentials status falls through to the offline path. The presenter writes
 * serial, password and heating type into installationService before the calls that read them.
 */
package com.zenbetor.vicare.screen.commissioning.device.impl

import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.R
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.screen.commissioning.InstallationRegistrationError
import com.zenbetor.viconnect.logic.heatingtype.HeatingType
import com.zenbetor.viconnect.logic.installation.exception.GatewayCredentialsException
import com.zenbetor.viconnect.logic.installation.exception.GatewayOfflineException
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup
import com.zenbetor.viconnect.logic.installation.value.GatewayVerification
import com.zenbetor.viconnect.logic.installation.value.GatewayVerification.GatewayCredentialsStatus
import com.zenbetor.viconnect.logic.wifigateway.AccessPointCredentials
import com.zenbetor.viconnect.logic.wifigateway.GatewayRegistrationInfo
import io.reactivex.Completable
import unnamed.CommissioningResultView
import unnamed.CommissioningView2 as CommissioningService
import unnamed.GatewayVerificationHandler
import unnamed.HeatingTypeListener
import unnamed.InstallationRepository

abstract class AbstractGatewayVerificationPresenter<V : CommissioningResultView>(
    view: V,
    protected val installationService: CommissioningService,
    protected val gatewayRepository: InstallationRepository
) : AbstractScreenPresenter<V>(view), HeatingTypeListener {

    /**
     * Last status passed to handleCredentialsStatus; it stays null until a failure reports one.
     */
    var credentialsStatus: GatewayCredentialsStatus? = null

    /**
     * Ensure installation is present and finish commissioning process.
     */
    override fun onHeatingTypeSelected(heatingType: HeatingType) {
        // Stored first so that, if registration later fails as offline, handleGatewayUnavailable
        // sees a heating type and skips its HeatBox2OpenTherm branch.
        installationService.heatingType = heatingType
        val registrationInfo = GatewayRegistrationInfo(
            installationService.getAccessPointCredentials(),
            installationService.getUserAddress(),
            installationService.getGatewaySerial(),
            installationService.getWifiSsid(),
            installationService.getDisplayName()
        )

        val setupStep = installationService.getSetupStep()
        // A multi-installation setup adds the gateway to the installation known by gatewayId. When
        // gatewayId is null, the stream fails at once with IllegalStateException, which the error
        // handler shows as a generic step error. Otherwise the Wi-Fi gateway is registered with
        // the heating type's raw name.
        val finishRegistration = if (setupStep.isMultiInstallation())
            gatewayRepository.gatewayId?.let { installationId ->
                gatewayRepository.createInstallation(
                    installationId,
                    registrationInfo.gatewaySerial,
                    registrationInfo.gatewayPassword
                )
            } ?: Completable.error(IllegalStateException("installationId is null"))
        else
            gatewayRepository.registerWifiGateway(registrationInfo, heatingType.rawName)

        val registration = Completable.wrap(withProgressBar(finishRegistration))
        // Completion only hides progress, errors go to handleGatewayRegistrationError, and the
        // subscription is handed to disposeOnStop.
        val observer = SafeCompletableObserver()
        observer.addDisposableConsumer(::disposeOnStop)
        observer.addCompleteAction { view.hideProgress() }
        observer.addErrorConsumer(::handleGatewayRegistrationError)
        registration.subscribe(observer)
    }

    protected fun handleGatewayRegistrationError(throwable: Throwable) {
        val error = InstallationRegistrationError.from(throwable)
        // Any failure other than a credentials or offline exception, including the
        // missing-gatewayId case, shows the message mapped from InstallationRegistrationError with
        // an OK button.
        when (throwable) {
            is GatewayCredentialsException -> handleCredentialsStatus(throwable.gatewayStatus)
            is GatewayOfflineException -> handleGatewayUnavailable()
            else -> view.showStepProgress(
                InstallationRegistrationError.getErrorMessageRes(error),
                R.string.common_ButtonTitleOK,
                null
            )
        }
    }

    /**
     * Handle changed gateway credentials status.
     */
    protected fun handleCredentialsStatus(status: GatewayCredentialsStatus) {
        // Saved before dispatching so the status can be read later from credentialsStatus.
        credentialsStatus = status
        // CommissioningResultView's names (BaseCommissioningFragment): showIdle shows the wrong
        // password dialog, showConnecting the wrong serial one, showSuccess the already-registered one.
        when (status) {
            GatewayCredentialsStatus.InvalidPassword -> view.showIdle()
            GatewayCredentialsStatus.InvalidSerial -> view.showConnecting()
            GatewayCredentialsStatus.WasRegistered -> view.showSuccess()
            // Valid credentials take the same path as an unreachable gateway.
            GatewayCredentialsStatus.Valid -> handleGatewayUnavailable()
        }
    }

    protected fun handleGatewayUnavailable() {
        val installationService = installationService

        // Only an unregistered HeatBox2OpenTherm gateway with no heating type chosen yet reaches
        // setBusy, given whether the setup is multi-installation. Every other case retries over
        // Wi-Fi or fails.
        if ((installationService.getGatewayGroup() == GatewayGroup.HeatBox2OpenTherm) &&
            installationService.heatingType == null &&
            !installationService.isGatewayRegistered()
        ) {
            view.setBusy(installationService.getSetupStep().isMultiInstallation())
        } else {
            if (installationService.isWifiEnabled()) {
                // Auto-connect is turned off before the reconnect is requested; with Wi-Fi
                // disabled, the view shows failure instead.
                installationService.setAutoConnect(false)
                installationService.reconnectWifi()
            } else {
                view.showFailure()
            }
        }
    }

    protected fun checkGatewayState() {
        // Reloads the installation with the same progress, disposal and error wiring as
        // registration.
        val loading = Completable.wrap(withProgressBar(installationService.loadInstallation()))
        val observer = SafeCompletableObserver()
        observer.addDisposableConsumer { disposeOnStop(it) }
        observer.addCompleteAction { view.hideProgress() }
        observer.addErrorConsumer(::handleGatewayRegistrationError)
        loading.subscribe(observer)
    }

    protected fun submitGatewayData(
        serialNumberText: String,
        passwordText: String,
        toCredentials: (gatewayGroup: GatewayGroup) -> AccessPointCredentials?
    ) {
        // Serial and password are stored on the service before verification starts, so they stay
        // set even if the check fails.
        installationService.apply {
            setSerialNumber(serialNumberText)
            setPassword(passwordText)
            val verification = verifyGateway(serialNumberText, passwordText)
                .compose(::withProgressBar)
            val observer = SafeSingleObserver<GatewayVerification>()
            observer.addDisposableConsumer { disposeOnStop(it) }
            observer.addSuccessConsumer {
                handleGatewayVerification(it, serialNumberText, passwordText, toCredentials)
            }
            // A verification error only hides progress; no message is shown here.
            observer.addErrorConsumer { view.hideProgress() }
            verification.subscribe(observer)
        }
    }

    /**
     * A verification result with the values submitted for it: GatewayVerificationHandler (the
     * compiled success consumer) sets the credentials, then connects the gateway or reports the
     * credentials status.
     */
    protected fun handleGatewayVerification(
        verification: GatewayVerification,
        serialNumberText: String,
        passwordText: String,
        toCredentials: (gatewayGroup: GatewayGroup) -> AccessPointCredentials?
    ) {
        GatewayVerificationHandler(this, serialNumberText, passwordText, toCredentials).accept(verification)
    }
}
