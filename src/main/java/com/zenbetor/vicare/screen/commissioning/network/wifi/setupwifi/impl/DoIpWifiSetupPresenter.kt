/*
 * Drives the Wi-Fi setup screen for a gateway. On every start it checks the gateway connection and
 * then lists the reachable networks; once a network is picked, it sends the credentials to the
 * gateway. All work goes through GatewayWifiApi as RxJava Completables and Singles, each observed
 * by a Safe observer whose disposable is handed to disposeOnStop. Success moves the view on, while
 * errors are only written to the failure field. A feature flag chooses between a direct gateway
 * connection and a longer chain of checks.
 */
package com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl

import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.WifiSetupScreen
import com.zenbetor.vicare.util.branding.ParameterisedHtmlTextResourceLocator
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup
import com.zenbetor.viconnect.logic.wifigateway.ReachableWifiConfig
import io.reactivex.Completable
import io.reactivex.Single
import unnamed.FeatureFlag
import unnamed.FeatureFlagManager
import unnamed.GatewayWifiApi
import unnamed.NavigationManager
import unnamed.NetworkLocator
import unnamed.WifiSetupPresenter
import unnamed.CompletableTransformers.applySchedulers

class DoIpWifiSetupPresenter(
    view: WifiSetupScreen.View,
    val commissioningPresenter2: NetworkCommissioningPresenter,
    val wifiConfigRepository: GatewayWifiApi,
    networkLocator: NetworkLocator,
    val navigator: NavigationManager,
    val featureToggles: FeatureFlagManager,
) : WifiSetupPresenter(
    view,
    commissioningPresenter2,
    networkLocator,
    navigator,
) {
    /**
     * Raised for every failed check on the non-polling path of connectWifi, including the gateway,
     * pool and connection checks, not only for an enabled access point.
     */
    class AccessPointIncorrectlyEnabledException : Exception()

    /**
     * Why the last gateway or network step failed: a connection error keeps its cause, every other failure is Unknown.
     */
    sealed class Failure {
        class Connection(val cause: Throwable) : Failure()

        object Unknown : Failure()
    }

    /**
     * The last failure of the connection and network listing steps; null until one fails.
     */
    var failure: Failure? = null

    /**
     * Computed once at construction, so a later change in isFromSettings does not rename the
     * screen.
     */
    val screenName =
        if (commissioningPresenter2.isFromSettings()) "wifi_configuration_e3_networks" else "onb_wifi_e3_networks"

    override fun showConnected() {
        view.showWifiConnected()
    }

    override fun getNameForScreen() = screenName

    /**
     * The flag is read on each call and passed to connectToWifi. Only this method applies the
     * scheduler transformer; the other calls subscribe without it.
     */
    override fun connectToNetwork(wifiConfig: ReachableWifiConfig, password: String) {
        val enablePoll = featureToggles.getBooleanValue(FeatureFlag.PureCommissioningFlag.INSTANCE)
        val connect = Completable.wrap(
            applySchedulers(wifiConfigRepository.connectToWifi(wifiConfig, password, enablePoll))
        )
        val observer = SafeCompletableObserver()
        observer.addDisposableConsumer(::disposeOnStop)
        // The error keeps its throwable, and on completion the view is told the Wi-Fi is
        // connected.
        observer.addErrorConsumer { throwable -> this.failure = Failure.Connection(throwable) }
        observer.addCompleteAction { this.showConnected() }
        connect.subscribe(observer)
    }

    /**
     * Trigger the connectivity check
     */
    fun connectWifi() {
        logger.debug("connectGatewayAndPoolWiFiNetworks")
        // When the commissioning presenter already reports a connection, no checks run and the
        // view shows the already-connected state.
        if (commissioningPresenter2.isAlreadyConnected()) {
            (view as WifiSetupScreen.View).showAlreadyConnected()
        } else {
            val wifiSetupView = view as WifiSetupScreen.View
            wifiSetupView.setState(WifiSetupScreen.View.State.CONNECTING)
            wifiSetupView.setDescription(
                ParameterisedHtmlTextResourceLocator(
                    R.string.screen_wifiConfiguration_doip_is_connecting_viewDescription_brand_any_decolored,
                    listOf(ParameterisedHtmlTextResourceLocator.Text(R.string.app_name)),
                )
            )

            val enablePoll = featureToggles.getBooleanValue(FeatureFlag.PureCommissioningFlag.INSTANCE)
            if (enablePoll) {
                // A known gateway is reused through connectToCurrentGateway; otherwise the
                // presenter's current gateway is connected explicitly.
                val connectGateway = commissioningPresenter2.run {
                    if (isGatewayKnown()) {
                        wifiConfigRepository.connectToCurrentGateway()
                    } else {
                        wifiConfigRepository.connectToGateway(currentGateway())
                    }
                }
                val observer = SafeCompletableObserver()
                observer.addDisposableConsumer(::disposeOnStop)
                // Any error is stored as Unknown, dropping its cause, and on completion the
                // network list is loaded.
                observer.addErrorConsumer { _ -> this.failure = Failure.Unknown }
                observer.addCompleteAction { this.showNetworkSelection() }
                connectGateway.subscribe(observer)
            } else {
                val getGatewayWifiDetails = commissioningPresenter2.run {
                    if (isGatewayKnown()) {
                        wifiConfigRepository.connectToCurrentGateway()
                    } else {
                        wifiConfigRepository.connectToGateway(currentGateway())
                    }
                }
                // Each andThen step starts only after the previous one completes, and the first
                // error skips the rest. The access point must report disabled, while the gateway
                // Wi-Fi, pool Wi-Fi and connection checks must each report true.
                val verifyGatewayWifiAccessPointNotEnabled = getGatewayWifiDetails
                    .andThen(wifiConfigRepository.verifyAccessPoint().flatMapCompletable { enabled ->
                        if (enabled) Completable.error(AccessPointIncorrectlyEnabledException()) else Completable.complete()
                    })
                    .andThen(wifiConfigRepository.verifyGatewayWifi().flatMapCompletable { success ->
                        if (success) Completable.complete() else Completable.error(AccessPointIncorrectlyEnabledException())
                    })
                    .andThen(wifiConfigRepository.verifyPoolWifi().flatMapCompletable { success ->
                        if (success) Completable.complete() else Completable.error(AccessPointIncorrectlyEnabledException())
                    })
                    .andThen(wifiConfigRepository.verifyConnection().flatMapCompletable { success ->
                        if (success) Completable.complete() else Completable.error(AccessPointIncorrectlyEnabledException())
                    })

                // Connectivity is read once, when the chain is built. With both Lan and Wifi, the
                // repository decides; otherwise the result is true only if Lan is listed, so
                // {Wifi} gives false and {Lan} gives true.
                val connectivityTypes = commissioningPresenter2.getGatewayGroup().getConnectivity()
                val connect = verifyGatewayWifiAccessPointNotEnabled.andThen(
                    if (connectivityTypes.contains(GatewayGroup.Connectivity.Lan) &&
                        connectivityTypes.contains(GatewayGroup.Connectivity.Wifi)
                    ) {
                        wifiConfigRepository.selectWifiConnectivity()
                    } else {
                        Single.just(connectivityTypes.contains(GatewayGroup.Connectivity.Lan))
                    }
                )
                // A false result becomes the same exception as a failed check, so it also ends in
                // Failure.Unknown with no network list shown.
                val verifyOrReactivateConnection = connect.flatMap { connected ->
                    if (connected) Single.just(true) else Single.error(AccessPointIncorrectlyEnabledException())
                }
                val observer = SafeSingleObserver<Boolean>()
                observer.addDisposableConsumer(::disposeOnStop)
                observer.addSuccessConsumer { this.showNetworkSelection() }
                observer.addErrorConsumer { this.failure = Failure.Unknown }
                verifyOrReactivateConnection.subscribe(observer)
            }
        }
    }

    /**
     * Sets the selection description first, then fetches the networks; an error here keeps its
     * cause as Failure.Connection.
     */
    fun showNetworkSelection() {
        view.setDescription(
            ParameterisedHtmlTextResourceLocator(
                R.string.screen_wifiConfiguration_E3_selection_viewDescription_decolored,
                listOf()
            )
        )
        val networks = wifiConfigRepository.getNetworks()
        val observer = SafeSingleObserver<List<ReachableWifiConfig>>()
        observer.addDisposableConsumer(::disposeOnStop)
        observer.addSuccessConsumer { networks -> this.showWifiList(networks = networks) }
        observer.addErrorConsumer { throwable -> this.failure = Failure.Connection(throwable) }
        networks.subscribe(observer)
    }

    /**
     * Cancelling and the retry hook both end the whole commissioning flow rather than retrying
     * here.
     */
    override fun onCancel() {
        navigator.dismissCommissioning()
    }

    override fun showRetry() {
        navigator.dismissCommissioning()
    }

    /**
     * Errors are stored as Unknown and completion has no action, so a successful reconnect changes
     * nothing on screen.
     */
    fun reconnectWifi() {
        logger.debug("reConnectGatewayAndPoolWiFiNetworks")
        val reconnect = wifiConfigRepository.reconnectNetworks(true)
        val observer = SafeCompletableObserver()
        observer.addDisposableConsumer(::disposeOnStop)
        observer.addErrorConsumer { this.failure = Failure.Unknown }
        reconnect.subscribe(observer)
    }

    /**
     * Searching restarts the full connectivity check, including the flag-dependent branch.
     */
    override fun showSearching() {
        connectWifi()
    }

    /**
     * This hook moves the view on to its next step; the log tag records a continue click.
     */
    override fun hideProgress() {
        logger.debug("onContinueClicked")
        view.showNextStep()
    }

    override fun showSuccess() {
        view.showHelp()
    }

    /**
     * Runs after the base start, so the whole check repeats every time the screen starts again.
     */
    override fun onStart() {
        super.onStart()
        connectWifi()
    }

    /**
     * The reconnect observer is not given to disposeOnStop, so this request is not tied to the
     * stop cleanup used elsewhere, and its errors are not recorded in failure.
     */
    override fun onStop() {
        // Reconnect the gateway and pool networks
        wifiConfigRepository.reconnectNetworks(true).subscribe(SafeCompletableObserver())
        super.onStop()
    }
}
