/*
 * Drives the Wi-Fi setup screen for a gateway during commissioning. It logs in to the gateway when
 * needed, loads the networks the gateway can reach, and connects the gateway to the one the user
 * picks. onStart selects the gateway group and then branches. HeatBox1 gateways log in, the view
 * shows licenses, and onHb1LicensesLoaded fetches firmware before listing networks, while other
 * groups list networks right after login. Every subscription is handed to disposeOnStop, and every
 * error goes through handleCommunicationFailure.
 */
package com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl

import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.common.rxobserver.SafeObservableObserver
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.WifiSetupScreen
import com.zenbetor.vicare.service.gateway.accesspoint.exception.AccessPointException
import com.zenbetor.vicare.service.gateway.accesspoint.exception.UnsupportedFirmwareVersionException
import com.zenbetor.vicare.service.gateway.accesspoint.exception.WiFiDisabledAccessPointException
import com.zenbetor.vicare.util.branding.ParameterisedHtmlTextResourceLocator
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup
import com.zenbetor.viconnect.logic.wifigateway.ReachableWifiConfig
import io.reactivex.internal.operators.mixed.CompletableAndThenObservable
import io.reactivex.internal.operators.mixed.SingleFlatMapObservable
import io.reactivex.Completable
import unnamed.EmptyCompletable
import unnamed.GatewayWifiSetup
import unnamed.NavigationManager
import unnamed.NetworkLocator
import unnamed.WifiSetupPresenter

class HeatBoxWifiSetupPresenter(
    view: WifiSetupScreen.View,
    navigationHandler: NavigationManager,
    networkLocator: NetworkLocator,
    val gatewayService: GatewayWifiSetup,
    val networkPresenter: NetworkCommissioningPresenter,
) : WifiSetupPresenter(view, networkPresenter, networkLocator, navigationHandler) {

    /**
     * Fixed at construction from isFromSettings: onboarding gets onb_wifi_networks and settings
     * gets the hb1 configuration key, and getTitle returns it unchanged.
     */
    val screenName =
        if (!networkPresenter.isFromSettings()) "onb_wifi_networks" else "wifi_configuration_hb1_networks"

    override fun getTitle(): String {
        return screenName
    }

    override fun connectToNetwork(config: ReachableWifiConfig, password: String) {
        // On completion the onboarding is finished for this config, while an unknown failure only
        // puts the view back into the connecting state and does not retry the connect.
        val connection = Completable.wrap(gatewayService.connect(config, password).applyTimeoutPolicy())
        val observer = SafeCompletableObserver()
        observer.addDisposableConsumer(::disposeOnStop)
        observer.addCompleteAction { completeOnboardingWithSuccess(config) }
        observer.addErrorConsumer { handleCommunicationFailure(it) { showConnectingState() } }
        connection.subscribe(observer)
    }

    override fun showRetry() {

    }

    fun connectGatewayAndPoolWifiNetworks() {
        showConnectingState()
        // Login is skipped when the commissioning presenter reports a logged-in session; otherwise
        // it runs with the stored access credentials.
        val singleLogin = if (networkPresenter.isLoggedIn()) {
            EmptyCompletable.INSTANCE
        } else {
            gatewayService.login(networkPresenter.getAccessCredentials())
        }

        // reachableConfigs is subscribed only after login completes, so a login error reaches the
        // error consumer without any network query; each emitted list redraws the networks.
        val reachableConfigs = CompletableAndThenObservable(singleLogin, gatewayService.reachableConfigs)
        val observer = SafeObservableObserver<List<ReachableWifiConfig>>()
        observer.addDisposableConsumer(::disposeOnStop)
        observer.addNextConsumer(::showReachableNetworks)
        // An unknown failure refreshes the gateway service and re-runs this whole method, login
        // included.
        observer.addErrorConsumer { handleCommunicationFailure(it, ::connectGatewayAndPoolWifiNetworks) }
        reachableConfigs.subscribe(observer)
    }

    fun connectGatewayAndPoolWifiNetworksForHb1() {
        showConnectingState()
        val singleLogin = if (networkPresenter.isLoggedIn()) {
            EmptyCompletable.INSTANCE
        } else {
            gatewayService.login(networkPresenter.getAccessCredentials())
        }

        val observer = SafeCompletableObserver()
        observer.addDisposableConsumer(::disposeOnStop)
        // The HeatBox1 path stops after login: networks are not queried here but in
        // onHb1LicensesLoaded.
        observer.addCompleteAction { view.showHb1Licenses() }
        observer.addErrorConsumer {
            handleCommunicationFailure(it, ::connectGatewayAndPoolWifiNetworksForHb1)
        }
        singleLogin.subscribe(observer)
    }

    fun handleCommunicationFailure(e: Throwable, unknownError: () -> Unit) {
        logger.error("Failure during communication with a gateway.", e)
        // Branches are tried top to bottom, so the Wi-Fi-disabled case stays ahead of the general
        // access point case in case it derives from it.
        when (e) {
            is WiFiDisabledAccessPointException -> view.showAccessPointWifiNotConnectedError()
            is AccessPointException -> view.showAccessPointNotSetupError()
            is UnsupportedFirmwareVersionException -> {
                gatewayService.refresh()
                // Unsupported firmware also drops the selected gateway, and no retry callback is
                // run for it.
                networkPresenter.clearSelectedGateway()
                view.showUnsupportedFirmwareVersionError()
            }
            else -> {
                // The refresh happens before the callback, so a retry that re-runs a polling
                // method starts after the refresh.
                gatewayService.refresh()
                unknownError()
            }
        }
    }

    fun showConnectingState() {
        with(view) {
            setState(WifiSetupScreen.View.State.CONNECTING)
            setDescription(
                ParameterisedHtmlTextResourceLocator(
                    R.string.screen_wifiConfiguration_device_connecting_viewDescription_brand_any_decolored,
                    listOf(ParameterisedHtmlTextResourceLocator.Text(R.string.app_name)),
                )
            )
        }
    }

    override fun showSearching() {
        AnalyticsTracker.trackUserAction(
            "onb_wifi_error_no_connection_restart",
            AnalyticsNames.UserAction.PressButton,
            AnalyticsNames.Funnel.OnBoarding,
        )
        gatewayService.refresh()
        if (networkPresenter.getGatewayGroup() == GatewayGroup.HeatBox1) {
            this.connectGatewayAndPoolWifiNetworksForHb1()
        } else {
            this.connectGatewayAndPoolWifiNetworks()
        }
    }

    override fun onHb1LicensesLoaded(selectedSSID: String) {
        // The firmware result is ignored; it only orders the calls so that reachableConfigs is
        // requested after fetchFirmware for the selected SSID succeeds.
        val reachableConfigs = SingleFlatMapObservable(gatewayService.fetchFirmware(selectedSSID)) {
            gatewayService.reachableConfigs
        }
        val observer = SafeObservableObserver<List<ReachableWifiConfig>>()
        observer.addDisposableConsumer(::disposeOnStop)
        observer.addNextConsumer(::showReachableNetworks)
        observer.addErrorConsumer {
            // Failures restart from the HeatBox1 login step, not just from the firmware fetch.
            handleCommunicationFailure(it, ::connectGatewayAndPoolWifiNetworksForHb1)
        }
        reachableConfigs.subscribe(observer)
    }

    override fun hideProgress() {
        view.hideProgress()
    }

    override fun showError(e: IllegalStateException?) {
        logger.error(e)

        // After logging, this continues the HeatBox1 flow the same way a loaded license does
        // instead of stopping on the error.
        onHb1LicensesLoaded("")
    }

    override fun onStart() {
        super.onStart()
        val groupId = networkPresenter.getGatewayGroup()
        // The group is selected on the gateway service before the branch starts any login or
        // network query.
        gatewayService.selectGroup(groupId)
        if (networkPresenter.getGatewayGroup() == GatewayGroup.HeatBox1) {
            this.connectGatewayAndPoolWifiNetworksForHb1()
        } else {
            this.connectGatewayAndPoolWifiNetworks()
        }
    }

    override fun onStop() {
        // The gateway service is refreshed whenever the screen stops, before the base class's own
        // stop handling runs.
        gatewayService.refresh()

        super.onStop()
    }
}
