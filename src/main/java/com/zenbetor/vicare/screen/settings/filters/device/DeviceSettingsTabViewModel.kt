/*
 * ViewModel for the device tab of the settings screen. While an installation model is attached, it
 * builds the tab's view state from that model and a fixed pair of feature flags. It also emits on
 * closeRelay whenever the model's feature registry, monovalent feature or gateway info changes.
 * Each device row click is turned into one navigator call plus one analytics event. A
 * section-options modal is shown and cleared through locked stateProcessor updates.
 * connectionListener is registered only between a detach and the next attach, and while registered
 * it closes settings.
 */
package com.zenbetor.vicare.screen.settings.filters.device

import com.jakewharton.rxrelay2.PublishRelay
import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.mvi.ViewIntent as MviViewModel
import com.zenbetor.vicare.screen.main.installation.InstallationMainScreen
import com.zenbetor.vicare.screen.energy.battery.cascade.BatteryCascade
import com.zenbetor.vicare.screen.settings.Settings
import com.zenbetor.vicare.screen.settings.subscreen.device.drycontact.DryContactDevice
import com.zenbetor.vicare.screen.settings.value.DeviceSetting
import com.zenbetor.vicare.screen.settings.value.SectionItemOption
import com.zenbetor.vicare.screen.settings.value.Setting
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import unnamed.ActionListener
import unnamed.AttachedInstallationViewModel
import unnamed.DeviceLabels
import unnamed.FeatureFlag
import unnamed.FeatureFlagManager
import unnamed.InstallationGatewayModel
import unnamed.InstallationRepository
import unnamed.InstallationStore
import unnamed.ListenerStore
import unnamed.LoadingTracker
import unnamed.NavigationManager
import unnamed.SettingsNavigationStore

class DeviceSettingsTabViewModel(
    intent: MviViewModel.ValueIntent,
    installationModelManager: InstallationModelManager,
    private val navigator: NavigationManager,
    private val settingsFilter: InstallationRepository,
    private val deviceSettingsSource: FeatureFlagManager,
    private val lifecycleHooks: ListenerStore,
    private val deviceLabels: DeviceLabels,
    internal val filterSettingsRouter: DeviceSettingsFactory,
    private val mainNavigationState: SettingsNavigationStore,
    private val installationStore: InstallationStore,
    connectionManager: ConnectionManager,
) : AttachedInstallationViewModel<DeviceSettingsTab.ViewState>(
    DeviceSettingsTab.defaultViewState,
    intent,
    installationModelManager,
    connectionManager
),
    DeviceSettingsTab.ScreenListener {

    private companion object {
        /**
         * These two flags are passed with the attached model to getViewState on every attach; they
         * are the same for every installation.
         */
        val defaultTabItems: List<FeatureFlag> = listOf(
            FeatureFlag.ShowPvImmersionHeaterFlag.INSTANCE, FeatureFlag.SrcFlag.INSTANCE
        )
    }

    /**
     * Gets Unit on each change reported by the feature registry, the monovalent feature or the
     * gateway info of the attached model. It is internal so code outside this class can react to
     * those changes.
     */
    internal val closeRelay: PublishRelay<Unit> = PublishRelay.create()
    /**
     * Holds the shared active counter used by startLoading; the tracker is given onPropertyChanged
     * as its callback.
     */
    private val disposableHandle = LoadingTracker(::onPropertyChanged)

    override fun onStart() {
        super.onStart()
        // The tracker's disposable is handed over on each start so that it is tied to the matching
        // stop.
        addOnStopDisposable(disposableHandle::asDisposable)
    }

    override fun onInstallationAttached(model: GatewayModel) {
        super.onInstallationAttached(model)
        // connectionListener must not fire while a model is attached. It is added again only in
        // onInstallationDetached.
        lifecycleHooks.removeListener(connectionListener)

        disposables += model.featureRegistry.onChange {
            closeRelay.accept(Unit)
        }
        // monovalentFeature may be null; then no change subscription is made for it.
        disposables += model.monovalentFeature?.onChange {
            closeRelay.accept(Unit)
        }
        disposables += model.gatewayInfo.onUpdate {
            closeRelay.accept(Unit)
        }
        // The state passed to the lambda is ignored. The view state is rebuilt from the model and
        // defaultTabItems alone.
        setAttachedContent { state ->
            deviceSettingsSource.getViewState(model, defaultTabItems)
        }

        // Every installation emission closes any open section-options modal; stream errors go to
        // onError instead.
        disposables += installationStore.observeInstallation()
            .subscribe({ sectionOptionsDismissed() }, { error -> onError(error) })
    }

    override fun onInstallationDetached(model: GatewayModel) {
        // The listener is registered before the superclass handles the detach, so it is already in
        // place during that handling.
        lifecycleHooks.addListener(connectionListener)
        super.onInstallationDetached(model)
    }

    /**
     * Reference-counted loading flag. Example: the first call moves activeCount from 0 to 1 and
     * sets the tracker active. A second call moves it from 1 to 2 and changes nothing. Each
     * returned disposable calls release on the same tracker when disposed.
     */
    override fun startLoading(): Disposable {
        val tracker = disposableHandle
        // only the first active user switches the loading state on
        if (tracker.activeCount.getAndIncrement() == 0) {
            tracker.setActive(true)
        }
        return Disposables.fromAction { tracker.release() }
    }

    override fun onSectionOptionClick(option: SectionItemOption) {
        // The modal is cleared before the option is handled, so it closes even for options the
        // when below does not match; only Rename leads anywhere.
        sectionOptionsDismissed()
        when (option) {
            is SectionItemOption.Rename -> {
                navigator.openGatewayDescriptionChange(option.gatewaySerial)
            }
        }
    }

    override fun onSectionOptionsDismiss() {
        sectionOptionsDismissed()
    }

    override fun onSettingItemClick(setting: Setting) {
        // Only DeviceSetting rows are valid on this tab; any other Setting throws, naming its
        // class.
        if (setting !is DeviceSetting) {
            throw IllegalArgumentException("Expected DeviceSetting but got ${setting::class.simpleName}")
        }
        when (setting) {
            DeviceSetting.CommunicationModule -> {
                navigator.openCommunicationModule()
                AnalyticsTracker.trackUserAction(
                    "communication_module_open",
                    AnalyticsNames.UserAction.PressRow,
                    null
                )
            }

            DeviceSetting.EnergyManagement -> {
                navigator.openEnergyManagement()
                AnalyticsTracker.trackUserAction(
                    "energy_management_open",
                    AnalyticsNames.UserAction.PressRow,
                    null,
                )
            }

            is DeviceSetting.HeatingDevice -> {
                navigator.openHeatingDeviceSettings(
                    setting.deviceId,
                    setting.deviceGroup,
                    setting.deviceBrand,
                    setting.productRole
                )
                AnalyticsTracker.trackUserAction("device_general_open", AnalyticsNames.UserAction.PressRow, null)
            }

            is DeviceSetting.AirConditioningDevice -> {
                navigator.openAirConditioningDevice(setting.deviceId)
                AnalyticsTracker.trackUserAction("air_conditioning_settings_open", AnalyticsNames.UserAction.PressRow, null)
            }

            is DeviceSetting.VentilationDevice -> {
                navigator.openVentilationDevice(
                    setting.deviceId, setting.deviceGroup, setting.productRole,
                )
                AnalyticsTracker.trackUserAction("ventilation_settings_open", AnalyticsNames.UserAction.PressRow, null)
            }

            DeviceSetting.RoomControl -> {
                // A null model gives null, and null != false is true, so room control opens. A
                // non-null model is cast to InstallationGatewayModel. Only when
                // isMonovalentReady() returns false does the firmware update info open instead.
                if (installationModelManager.getModel()
                        ?.let { it as InstallationGatewayModel }
                        ?.isMonovalentReady() != false
                ) {
                    navigator.openRoomControl()
                } else {
                    navigator.openSrcFirmwareUpdateInfo()
                }
                AnalyticsTracker.trackUserAction("room_control_open", AnalyticsNames.UserAction.PressRow, null)
            }

            DeviceSetting.WaterSoftener -> {
                navigator.openWaterDevice(false)
                AnalyticsTracker.trackUserAction("water_softener_settings_open", AnalyticsNames.UserAction.PressRow, null)
            }

            is DeviceSetting.VehicleChargingStation -> {
                navigator.openVehicleChargingStation(setting.deviceId)
                AnalyticsTracker.trackUserAction("vehicle_charging_station_settings_open", AnalyticsNames.UserAction.PressRow, null)
            }

            DeviceSetting.Battery -> {
                // The plain battery row always opens with the Battery device type, while
                // BatteryCascade passes the row's own type.
                navigator.openBatteryScreen(BatteryCascade.DeviceType.Battery)
                AnalyticsTracker.trackUserAction("battery_settings_open", AnalyticsNames.UserAction.PressRow, null)
            }

            is DeviceSetting.BatteryCascade -> {
                navigator.openBatteryScreen(setting.deviceType)
                AnalyticsTracker.trackUserAction("battery_cascade_settings_open", AnalyticsNames.UserAction.PressRow, null)
            }

            DeviceSetting.ViCareThermostat -> {
                navigator.openViCareThermostat()
                AnalyticsTracker.trackUserAction("src_lite_open", AnalyticsNames.UserAction.PressRow, null)
            }

            is DeviceSetting.ThirdPartyDevice -> {
                // Navigation happens before the event name is chosen. An unlisted device group
                // therefore opens the screen and then throws, with no event tracked.
                navigator.openThirdPartyDeviceSettings(setting.deviceGroup, setting.deviceId)

                val event = when (setting.deviceGroup) {
                    DeviceGroup.ThirdPartyPvInverter ->
                        "third_party_pv_inverter_settings_open"
                    DeviceGroup.ThirdPartySolarLogHeater ->
                        "third_party_pv_heater_settings_open"
                    else -> throw IllegalArgumentException("Unknown 3rdParty device: ${setting.deviceGroup}")
                }
                AnalyticsTracker.trackUserAction(event, AnalyticsNames.UserAction.PressRow, null)
            }

            is DeviceSetting.ZigbeeDevice -> {
                val deviceGroups = setting.deviceGroups
                navigator.openZigbeeDeviceSettings(deviceGroups)

                // Branches are checked in order and the first match wins. Example: groups
                // [Thermostat, Repeater] give "thermostat_settings_open". Either floor-heating
                // group maps to the same event.
                val event = when {
                    deviceGroups.contains(DeviceGroup.Thermostat) ->
                        "thermostat_settings_open"
                    deviceGroups.contains(DeviceGroup.ClimateSensor) ->
                        "climate_sensor_settings_open"
                    deviceGroups.contains(DeviceGroup.Repeater) ->
                        "repeater_settings_open"
                    deviceGroups.contains(DeviceGroup.FhtMain) || deviceGroups.contains(DeviceGroup.FhtChannel) ->
                        "floor_heating_settings_open"
                    deviceGroups.contains(DeviceGroup.RemoteController) ->
                        "remote_controller_settings_open"
                    deviceGroups.contains(DeviceGroup.CO2Sensor) ->
                        "co2_sensor_settings_open"
                    else -> {
                        // An unmatched group list is logged as a LoggingException. The fallback
                        // name is still passed to trackUserAction below.
                        DeviceLabels.logger.logException(LoggingException("Unknown group list $deviceGroups"))
                        ""
                    }
                }
                AnalyticsTracker.trackUserAction(event, AnalyticsNames.UserAction.PressRow, null)
            }

            is DeviceSetting.DryContactDevice -> {
                // The when has no else, so it must cover every DryContactDeviceType. The event is
                // chosen before navigation, unlike the third-party branch.
                val event = when (setting.dryContactDeviceType) {
                    DryContactDevice.DryContactDeviceType.DryContactHeatPump ->
                        "device_dry_contact_heat_pump_open"

                    DryContactDevice.DryContactDeviceType.DryContactGenericConsumer ->
                        "device_dry_contact_generic_consumer_open"
                }
                navigator.openDryContactDeviceSettings(setting.deviceId, setting.dryContactDeviceType)
                AnalyticsTracker.trackUserAction(event, AnalyticsNames.UserAction.PressRow, null)
            }
        }
    }

    override fun onSectionMoreOptionsClick(options: List<SectionItemOption>) {
        // The lock is on this and is shared with sectionOptionsDismissed. The new state is a copy
        // of the current viewState, so the read and the update of the modal happen in one step and
        // other fields are kept.
        synchronized(this) {
            stateProcessor.onNext(
                viewState.copy(
                    sectionOptionsModal = DeviceSettingsTab.SectionOptionsModal(options)
                )
            )
        }
    }

    override fun onInstallationSwitchClick() {
        // Navigation state is set to Settings with the DEVICE filter before the system switch
        // sheet opens. This lets the app come back to this tab after switching.
        mainNavigationState.setNavigationItem(InstallationMainScreen.NavigationItem.Settings)
        mainNavigationState.setSettingsFilter(Settings.SettingsFilter.DEVICE)
        navigator.showSystemSwitchBottomSheet()
    }

    private fun sectionOptionsDismissed() {
        // This takes the same lock as onSectionMoreOptionsClick, so open and dismiss are applied
        // one at a time.
        synchronized(this) {
            // Clearing is applied even when no modal is open. It is reached from installation
            // updates, option clicks and explicit dismissal.
            stateProcessor.onNext(
                viewState.copy(sectionOptionsModal = null)
            )
        }
    }

    /**
     * The listener is active only while registered through lifecycleHooks. In that window, which
     * runs from a detach until the next attach, it closes the settings screen.
     */
    private val connectionListener = ActionListener {
        navigator.closeSettings()
    }

}
