/*
 * Drives the network commissioning screens for onboarding a new gateway, adapting the shared base
 * presenter to per-device state held in deviceData, session state in stateStore and the
 * installation address in gatewayStore. Most overridden properties are live getters over
 * deviceData, so they show whatever was last written there. When the screen becomes visible,
 * setVisible picks a navigation graph from the legacy-hardware flag, the multiGateway setting, the
 * gateway group and the address's country. Installation creation branches on multiGateway: it
 * either attaches to an existing gateway id or registers the gateway with the stored address.
 * clearSession and finishToDashboard reset the stores.
 */
package com.zenbetor.vicare.mobile.commissioning.network.impl

import android.content.res.Resources
import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.vicare.brand.DeviceBrand
import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter
import com.zenbetor.vicare.mobile.commissioning.network.di.ParcelableDeviceDataManager
import com.zenbetor.vicare.navigation.route.MainRoute
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.value.GatewayFirmware
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup
import com.zenbetor.viconnect.logic.installation.value.Installation
import com.zenbetor.viconnect.logic.lan.LanData
import com.zenbetor.viconnect.logic.wifigateway.AccessPointCredentials
import unnamed.AccessPointCredentialsFactory
import unnamed.AppBuildConfiguration
import unnamed.CommonHelpers2
import unnamed.FeatureFlagManager
import unnamed.FirmwareUpdateApi
import unnamed.GatewayConfiguration
import unnamed.InstallationRepository
import unnamed.ListMatchUtil
import unnamed.Navigator
import unnamed.NetworkCommissioningBasePresenter
import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningView
import unnamed.StateStore
import unnamed.InstallationPrefs as StateStore
import unnamed.AddressHolder
import unnamed.TimeRange
import unnamed.UserRepository2
import unnamed.wz1
import io.reactivex.Single
import io.reactivex.Completable

class NetworkOnboardingCommissioningPresenter(
    connectionManager: ConnectionManager,
    view: NetworkCommissioningView,
    private val navigator: Navigator,
    private val stateStore: StateStore,
    private val deviceData: GatewayConfiguration,
    private val wifiModuleRepository: FeatureFlagManager,
    private val gatewayStore: AddressHolder,
    private val connectionService: InstallationRepository,
    private val commissioningTracker: UserRepository2,
    deviceDataManager: ParcelableDeviceDataManager,
    serviceProvider: FirmwareUpdateApi,
    resources: Resources,
    appBuildConfiguration: AppBuildConfiguration,
) : NetworkCommissioningBasePresenter(
    null,
    connectionManager,
    view,
    deviceDataManager,
    resources,
    appBuildConfiguration
) {
    override val gatewayGroup: GatewayGroup
        get() = deviceData.gatewayGroup

    private val serviceProvider: FirmwareUpdateApi = serviceProvider

    override val isWifiModuleSupported: Boolean
        get() = deviceData.isEnabled

    /**
     * A null optionalFlag reads as false, so callers never see an unset state.
     */
    override var autoConnect: Boolean
        get() = deviceData.optionalFlag ?: false
        set(value) = deviceData.setOptionalFlag(value)

    override val lanData: LanData
        get() = deviceData.lanData

    /**
     * A missing host name reads as an empty string, not null.
     */
    override val gatewayName: String
        get() = deviceData.hostName ?: ""

    override val retryBackoff = TimeRange(0, 4)

    override fun getAccessPointCredentials(): AccessPointCredentials {
        // Uses the stored credentials when present; otherwise it reports an exception and builds
        // fallback credentials from deviceName and the gateway group, so callers always get a
        // non-null value.
        return deviceData.accessPointCredentials
            ?: run {
                val exception = Exception(
                    "Developer error. Fallback access point credentials will be returned due to a lifecycle issue in commissioning code"
                )
                logger.report(exception)
                AccessPointCredentialsFactory.createAccessPointCredentials(
                    deviceName, deviceData.gatewayGroup
                )
            }
    }

    override fun checkGatewayConnected(): Single<Boolean> {
        return connectionService.fetchInstallation(serialNumber = deviceData.modelId)
    }

    override fun setLanData(lanData: LanData?) {
        deviceData.lanData = lanData
    }

    override fun getInstallationStream(): Single<Installation> {
        // firstOrError takes only the first emitted installation and fails if the stream completes
        // without emitting one.
        return connectionService.observeInstallation().firstOrError()
    }

    override fun isGatewayOnline(): Single<Boolean> {
        // Only the isOnline flag of the verification result is passed on.
        return connectionService.verifyGateway(
            serialNumber = deviceData.modelId,
            challenge = deviceData.serialNumber
        ).map { it.isOnline }
    }

    /**
     * Clears device and session state but keeps gatewayStore, unlike finishToDashboard, which also
     * clears the address.
     */
    override fun clearSession() {
        deviceData.clear()
        stateStore.clear()
    }

    override fun setGatewayName(hostName: String) {
        deviceData.hostName = hostName
    }

    /**
     * Fixed to false here; setVisible reads the legacy flag from stateStore instead.
     */
    override val isLegacyHardware: Boolean
        get() = false

    override fun setVisible(isVisible: Boolean) {
        // The base class is updated first; routing below runs only when the screen becomes
        // visible.
        super.setVisible(isVisible)
        if (isVisible) {
            // On legacy hardware, multi-gateway setups open the extended installation step and
            // single-gateway setups go straight to the congratulations step.
            if (stateStore.isLegacyHardware) {
                if (deviceDataManager.multiGateway) {
                    view.openNavigationGraphAt(
                        com.zenbetor.vicare.R.navigation.wifi_vitoconnect_commissioning_navigation,
                        com.zenbetor.vicare.R.id.installationExtendedFragment
                    )
                } else {
                    view.openNavigationGraphAt(
                        com.zenbetor.vicare.R.navigation.wifi_vitoconnect_commissioning_navigation,
                        com.zenbetor.vicare.R.id.congratulationsFragment
                    )
                }
            } else {
                // The country code is only used for the E3 groups below.
                val countryCode = gatewayStore.address.countryCode
                when (gatewayGroup) {
                    GatewayGroup.E3Wifi, GatewayGroup.E3Lan -> {
                        // The country is matched against the wifiModuleRepository list ignoring
                        // case; on a match the Wi-Fi module enable step opens, otherwise the flow
                        // falls back to the HMI choice.
                        if (ListMatchUtil.containsIgnoreCase(wifiModuleRepository, countryCode)) {
                            view.openNavigationGraphAt(
                                com.zenbetor.vicare.R.navigation.wifi_e3_choice_commissioning_navigation,
                                com.zenbetor.vicare.R.id.e3WifiModule2019Enable
                            )
                        } else {
                            navigateToHmiChoice()
                        }
                    }
                    GatewayGroup.HeatBox1, GatewayGroup.LanCard -> view.openNavigationGraph(com.zenbetor.vicare.R.navigation.wifi_vitoconnect_commissioning_navigation)

                    // These groups get the commissioning graph that includes the software update
                    // steps.
                    GatewayGroup.HeatBox2,
                    GatewayGroup.HeatBox2OpenTherm,
                    GatewayGroup.HeatBox3 -> view.openNavigationGraph(com.zenbetor.vicare.R.navigation.wifi_vitoconnect_commissioning_navigation_with_software_update)

                    else -> {
                        // Unhandled groups are reported but still continue to the HMI choice
                        // rather than stopping the flow.
                        logger.report(LoggingException("Not handled gatewayType: $gatewayGroup"))
                        navigateToHmiChoice()
                    }
                }
            }
        }
    }

    override fun createInstallation(): Completable {
        // In multi-gateway mode a gateway id is required; if getGatewayId returns null the result
        // is a failed Completable with the message "installationId is null".
        return if (deviceDataManager.multiGateway) {
            connectionService.getGatewayId()?.let { installationId ->
                connectionService.createInstallation(
                    installationId = installationId,
                    serialNumber = deviceData.modelId,
                    displayName = deviceData.serialNumber
                )
            } ?: CommonHelpers2.failedTask("installationId is null")
        } else {
            // In single-gateway mode the gateway is added with the stored address and city, and
            // the heating type is passed as rawName, or null when unset.
            connectionService.addGateway(
                modelId = deviceData.modelId,
                serialNumber = deviceData.serialNumber,
                address = gatewayStore.address,
                city = gatewayStore.city,
                heatingType = deviceData.heatingType?.rawName
            ).d(wz1 { commissioningTracker.fetchUser() })
        }
    }

    override fun createInstallationByName(): Completable {
        // Same as createInstallation, except the single-gateway path calls registerGateway and
        // passes the heating type's enum name instead of rawName.
        return if (deviceDataManager.multiGateway) {
            connectionService.getGatewayId()?.let { installationId ->
                connectionService.createInstallation(
                    installationId = installationId,
                    serialNumber = deviceData.modelId,
                    displayName = deviceData.serialNumber
                )
            } ?: CommonHelpers2.failedTask("installationId is null")
        } else {
            connectionService.registerGateway(
                modelId = deviceData.modelId,
                serialNumber = deviceData.serialNumber,
                address = gatewayStore.address,
                city = gatewayStore.city,
                heatingType = deviceData.heatingType?.name
            ).d(wz1 { commissioningTracker.fetchUser() })
        }
    }

    override fun finishToDashboard() {
        // All three stores are cleared before the view finishes and the dashboard opens, so a
        // later commissioning run starts empty.
        deviceData.clear()
        stateStore.clear()
        gatewayStore.clear()
        view.finishCommissioning()
        navigator.navigate(MainRoute.Dashboard)
    }

    override fun setDeviceFlag(deviceFlag: Boolean) {
        deviceData.setConnected(deviceFlag)
    }

    // With a single brand available the brand choice is skipped and the HMI type picker opens directly
    fun navigateToHmiChoice() {
        if (supportedBrands.size > 1) {
            view.openNavigationGraph(com.zenbetor.vicare.R.navigation.wifi_e3_choice_commissioning_navigation)
        } else {
            // Records the single brand as selected, because the brand choice screen is skipped.
            selectBrand(listOf(DeviceBrand.Zenbetor))
            view.openNavigationGraphAt(
                com.zenbetor.vicare.R.navigation.wifi_e3_choice_commissioning_navigation,
                com.zenbetor.vicare.R.id.e3PickHmiType
            )
        }
    }

    override fun onContinueClicked() {
        // Multi-gateway setups continue with the extended installation action; others use the
        // plain Continue action.
        performAction(
            if (deviceDataManager.multiGateway)
                NetworkCommissioningPresenter.Action.ContinueInstallationExtended
            else
                NetworkCommissioningPresenter.Action.Continue
        )
    }

    /**
     * Read once at construction, unlike the getters above, so later changes to deviceData.firmware
     * are not seen through this property.
     */
    override val firmware: GatewayFirmware = deviceData.firmware
}
