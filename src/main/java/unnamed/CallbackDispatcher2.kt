/*
 * Bundles many unrelated single-argument callbacks into one function object. Each instance pairs a
 * target, captured when it is created, with a caseId that picks which branch of invoke runs. Each
 * call passes one value, and invoke casts both the target and that value to the types its branch
 * expects, so a wrong pairing fails at the cast. Branches either perform side effects and return
 * Unit, return a Boolean for a predicate, or return a list or reactive source for the caller to
 * chain. Several view-model branches lock on the view model while they read viewState and emit a
 * copied state, so no other update under the same lock can come between the read and the emission.
 */
package unnamed

import io.reactivex.Observable as ReactiveSource
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsightsViewModel
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl.HeatBoxWifiSetupPresenter
import com.zenbetor.vicare.screen.dashboard.impl.DashboardPresenter
import com.zenbetor.vicare.screen.details.airconditioning.settings.AirConditioningDetailsSettings
import com.zenbetor.vicare.screen.details.airconditioning.settings.AirConditioningDetailsSettingsViewModel
import com.zenbetor.vicare.screen.details.heating.HeatingCircuitDetailsPresenter
import com.zenbetor.vicare.screen.eventhistory.autopilot.AutopilotEventHistory
import com.zenbetor.vicare.screen.eventhistory.autopilot.AutopilotEventHistoryViewModel
import com.zenbetor.vicare.screen.main.installation.InstallationMainScreen
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetailsViewModel
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.address.EditAddress
import com.zenbetor.vicare.screen.settings.subscreen.communicationmodule.CommunicationModulePresenter
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverview
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverviewViewModel
import com.zenbetor.vicare.screen.settings.subscreen.gateway.description.GatewayDescriptionChange
import com.zenbetor.vicare.screen.settings.subscreen.gateway.description.GatewayDescriptionChangeViewModel
import com.zenbetor.vicare.screen.settings.subscreen.general.installation.InstallationSettingsViewModel
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.notifications.SoftwareUpdatesNotificationPreference
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.notifications.SoftwareUpdatesNotificationPreferenceViewModel
import com.zenbetor.vicare.service.geofencing.worker.GeofencingSettingsNotificationsWorker
import com.zenbetor.viconnect.logic.analysis.tile.AnalysisTilesManagerImpl
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.geofencing.GeofencingPhoneSettingsManager
import com.zenbetor.viconnect.logic.geofencing.impl.GeofencingManagerImpl
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.value.Gateway
import com.zenbetor.viconnect.logic.installation.value.GatewayFirmware
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningDeviceOperatingMode
import com.zenbetor.viconnect.logic.installation.value.scene.SceneType
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import com.zenbetor.viconnect.logic.newsfeed.EventType
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote.SmartNoteType
import com.zenbetor.viconnect.logic.user.value.EmbargoList
import com.zenbetor.viconnect.logic.user.value.UserRole
import io.reactivex.internal.operators.single.SingleResumeNext

/**
 * target is stored untyped and only has meaning together with caseId. The constructor checks
 * nothing, so a mismatched combination is only noticed when invoke runs. Both fields are plain JVM
 * fields.
 */
class CallbackDispatcher2(
    @JvmField val target: Any?,
    @JvmField val caseId: Int
) : (Any?) -> Any? {

    /**
     * Dispatches on caseId. Values 0 to 28 each have their own branch. Any other value, including
     * a negative one, falls to the else branch, which expects a
     * SoftwareUpdatesNotificationPreferenceViewModel as target.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        return when (caseId) {
            // On failure the error is logged through the tile class's shared logger, and the code
            // still navigates to the DiscoveryChannel installation item. The caller therefore does
            // not need its own error navigation.
            0 -> {
                val navigationManager = target as NavigationManager
                val error = o as Throwable
                ConsumptionAnalysisTile.logger.logException(error)
                navigationManager.navigateInstallationItem(InstallationMainScreen.NavigationItem.DiscoveryChannel)
                Unit
            }
            // Picks the first scene setting whose sceneType equals the provider's current scene
            // type. The result is a one-element list with the matching smart note, or an empty
            // list if there is no device model, no scenes or no match.
            1 -> {
                val sceneTypeProvider = target as SceneTypeProvider
                val gatewayModel = o as GatewayModel
                val scenes = gatewayModel.currentDeviceModel()?.scenes
                var sceneSetting: SceneSettings? = null
                if (scenes != null) {
                    val sceneType = sceneTypeProvider.currentSceneType()
                    for (candidate in scenes.sceneSettings()) {
                        if (candidate.sceneType == sceneType) {
                            sceneSetting = candidate
                            break
                        }
                    }
                }
                // If there are two settings with the same type, only the first is used, because
                // the loop breaks on the first match.
                if (sceneSetting != null) {
                    // currentDeviceModel() is read again here rather than reused. deviceRoles may
                    // stay null, and deviceGroup falls back to DeviceGroup.Unknown when the model,
                    // the device or the group is null.
                    val deviceRoles = gatewayModel.currentDeviceModel()?.deviceRoles
                    val deviceGroup = gatewayModel.currentDeviceModel()?.device?.deviceGroup() ?: DeviceGroup.Unknown
                    // sceneSetting can only have been assigned inside the scenes != null check,
                    // and scenes is a local val, so this !! cannot throw.
                    val sceneList = scenes!!
                    // This when has no else branch, so it must cover every SceneType. A new
                    // SceneType value needs a new smart-note branch here, or the code will not
                    // compile.
                    val smartNote: SceneSmartNote = when (sceneSetting.sceneType) {
                        SceneType.Eco -> SceneEcoSmartNote(sceneList, sceneSetting, deviceRoles, deviceGroup)
                        SceneType.Comfort -> ComfortSceneSmartNote(sceneList, sceneSetting, deviceRoles, deviceGroup)
                        SceneType.KeepHeatingPhase -> KeepHeatingPhaseSceneSmartNote(sceneList, sceneSetting, deviceRoles, deviceGroup)
                    }
                    listOf(smartNote)
                } else {
                    emptyList<Any>()
                }
            }
            2 -> {
                val activateFullPotentialOverviewViewModel = target as ActivateFullPotentialOverviewViewModel
                val checked = o as Boolean
                // The lock makes reading viewState and emitting the copy one step with respect to
                // other updates that lock this view model. Only checked changes; every other field
                // of the screen state is carried over.
                synchronized(activateFullPotentialOverviewViewModel) {
                    activateFullPotentialOverviewViewModel.stateProcessor.onNext(
                        (activateFullPotentialOverviewViewModel.viewState as ActivateFullPotentialOverview.ScreenState)
                            .copy(checked = checked)
                    )
                }
                Unit
            }
            3 -> {
                val viewModel = target as AirConditioningDetailsSettingsViewModel
                val error = o as Throwable
                // The error is logged with its stack trace. The copied state then sets showError
                // to true and leaves every other field unchanged.
                viewModel.log.error("Failed to set fireplace mode", error)
                synchronized(viewModel) {
                    viewModel.stateProcessor.onNext(
                        (viewModel.viewState as AirConditioningDetailsSettings.ViewState).copy(showError = true)
                    )
                }
                Unit
            }
            // The target may be null, which means there is no monetization plan.
            4 -> {
                val monetizationPlan = target as MonetizationPlan?
                val result = o as TileDataResult
                // Turns a tile data result into a source. Loading emits nothing and completes.
                // Failed emits Unavailable. Loaded emits Locked only when its items are empty and
                // there is no plan; otherwise it emits Available. For example, empty items with a
                // plan gives Available, and three items with no plan gives Available wrapping a
                // null plan.
                when (result) {
                    is TileDataResult.Loading -> ReactiveSource.empty<Any>()
                    is TileDataResult.Loaded -> {
                        // The items are cast to Collection only to test for emptiness, so a Loaded
                        // result whose items are not a Collection fails here.
                        if ((result.items as Collection<*>).isEmpty() && monetizationPlan == null) {
                            ReactiveSource.just<Any>(AnalysisTilesManagerImpl.TileResult.Locked)
                        } else {
                            ReactiveSource.just<Any>(
                                AnalysisTilesManagerImpl.TileResult.Available(MonetizationPlanHolder(monetizationPlan))
                            )
                        }
                    }
                    is TileDataResult.Failed -> ReactiveSource.just<Any>(AnalysisTilesManagerImpl.TileResult.Unavailable)
                }
            }
            5 -> {
                // The analytics event is recorded before the lock is taken. The state is then
                // rebuilt with the three positional values false, null and true, and with the
                // received events list as its state argument.
                val autopilotEventHistoryViewModel = target as AutopilotEventHistoryViewModel
                val events = o as List<Nothing>
                AnalyticsTracker.trackEvent("smart_note_hysteresis_feedback_delete")
                synchronized(autopilotEventHistoryViewModel) {
                    val stateProcessor = autopilotEventHistoryViewModel.stateProcessor
                    val state = autopilotEventHistoryViewModel.viewState as AutopilotEventHistory.ScreenState
                    stateProcessor.onNext(state.copy(false, null, true, state = events))
                }
                Unit
            }
            6 -> {
                val communicationModulePresenter = target as CommunicationModulePresenter
                val enabled = o as Boolean
                val moduleService = communicationModulePresenter.moduleService
                // Activation passes a completion callback built from the presenter with case 5.
                // Deactivation passes a NoOpRunnable. The branch returns whatever onComplete
                // returns, not Unit.
                if (enabled) {
                    moduleService.activate().onComplete(DispatchRunnable9(communicationModulePresenter, 5))
                } else {
                    moduleService.deactivate().onComplete(NoOpRunnable())
                }
            }
            7 -> {
                val dashboardPresenter = target as DashboardPresenter
                val gateway = o as Gateway
                // Returns true for every gateway whose id differs from the currently selected
                // gateway id, so the selected gateway is the only one that yields false.
                gateway.id != dashboardPresenter.gatewaySelection.selectedGatewayId()
            }
            8 -> {
                // The fragment's mvpView() is cast to ScheduleControls, and the float is forwarded
                // to it unchanged. A view of any other type fails at that cast.
                val fragment = target as PresenterFragment2<*>
                val value = o as Float
                (fragment.mvpView() as ScheduleControls).onValueChanged(value)
                Unit
            }
            9 -> {
                val function2 = target as Function2<Any?, Any?, Any?>
                val change = o as GestureChange
                // The low 32 bits of the packed position hold the vertical component
                function2.invoke(change, Float.fromBits((GestureMath.positionChange(change, false) and 0xffffffffL).toInt()))
                // The change is consumed only after the callback has run, so the callback still
                // sees it unconsumed.
                change.consume()
                Unit
            }
            10 -> {
                val dynamicAssistantInsightsViewModel = target as DynamicAssistantInsightsViewModel
                val rangeTimeFrame = o as RangeTimeFrame?
                dynamicAssistantInsightsViewModel.updateViewState(
                    ViewStateUpdater(4, rangeTimeFrame, dynamicAssistantInsightsViewModel)
                )
                Unit
            }
            11 -> {
                val addressEditViewModel = target as AddressEditViewModel
                val embargoList = o as EmbargoList?
                addressEditViewModel.updateViewState(DialogFactory(embargoList, 6))
                val zipCode = (addressEditViewModel.viewState as EditAddress.ViewState).zipCodeField.text
                // A null zip-code text is replaced by an empty string before it reaches
                // showErrorMessage.
                addressEditViewModel.showErrorMessage(zipCode ?: "")
                Unit
            }
            12 -> {
                val adapter = target as ErrorMappingCallAdapterFactory.SchedulerCallAdapter
                val error = o as Throwable
                // The adapter's mapper converts the error. requireNonNull rejects a null mapping
                // with the message "exception is null". The returned FailedSource emits the mapped
                // error instead of the original one.
                val mapped = adapter.mapper.map(error)
                ObjectChecks.requireNonNull(mapped, "exception is null")
                FailedSource<Any>(mapped)
            }
            13 -> {
                val airConditioningDeviceOperatingMode = target as AirConditioningDeviceOperatingMode
                val error = o as Throwable
                // Only logs; the operating mode is included in the message. The error is not
                // rethrown, and the branch returns Unit.
                FeatureAirConditioningFanModel.logger.error(
                    "Unexpected error in debounced fan settings stream for mode $airConditioningDeviceOperatingMode",
                    error
                )
                Unit
            }
            14 -> {
                val viewModel = target as GatewayDescriptionChangeViewModel
                val error = o as Throwable
                // Only the error's message is logged, not its stack trace. The copied state then
                // clears isLoading so that loading stops.
                viewModel.log.warn("Failed to load gateway description, " + error.message)
                synchronized(viewModel) {
                    viewModel.stateProcessor.onNext(
                        (viewModel.viewState as GatewayDescriptionChange.ViewState).copy(isLoading = false)
                    )
                }
                Unit
            }
            15 -> {
                val geofencingManager = target as GeofencingManagerImpl
                val fenceId = o as String
                // Builds a Single chain in three steps: the fence removal, then an error-resume
                // step, then a map of the result. Each step wraps its own helper object. Nothing
                // here subscribes, so the removal only happens when the caller subscribes to the
                // returned SingleMap.
                val removal = geofencingManager.fenceService.removeFence(fenceId)
                val errorHandler = FenceErrorHandler(28)
                val resumeFunction = ResumeFunction(errorHandler, 24)
                val resumeNext = SingleResumeNext(removal, resumeFunction)
                val resultMapper = FenceResultMapper(17)
                val mapFunction = MapFunction(resultMapper, 19)
                io.reactivex.internal.operators.single.SingleMap(resumeNext, mapFunction)
            }
            16 -> {
                val geofencingPhoneSettingsManager = target as GeofencingPhoneSettingsManagerImpl
                val active = o as Boolean
                // The store is read only when active is true. The result is true only when both
                // hold.
                // isBusy() is the engine's location-permission check, read here as the store's isGeofencingEnabled (assumed from its body).
                active && geofencingPhoneSettingsManager.settingsStore.isBusy()
            }
            17 -> {
                val worker = target as GeofencingSettingsNotificationsWorker
                // The pair carries the settings map first and the active flag second. Both are
                // cast without checks.
                val pair = o as Pair<*, *>
                val settings = pair.component1() as Map<Any?, Any?>
                val active = pair.component2() as Boolean
                GeofencingSettingsNotificationsWorker.logger.debug(
                    "createWork: isGeofencingAndDeviceActive: $active, Settings status: $settings"
                )
                // The store is told about the active flag before any readiness value is computed.
                worker.settingsStore.onToggled(active)
                // Each readiness flag needs two things: isSettingsReady must accept that setting's
                // entry, and active must be true. A missing map key passes null to
                // isSettingsReady. When active is false, all three flags are false whatever the
                // settings say.
                val locationReady = GeofencingSettingsNotificationsWorker.isSettingsReady(
                    settings[GeofencingPhoneSettingsManager.SettingType.Location] as GeofencingPhoneSettingsManager.SettingState?
                ) && active
                val batteryReady = GeofencingSettingsNotificationsWorker.isSettingsReady(
                    settings[GeofencingPhoneSettingsManager.SettingType.Battery] as GeofencingPhoneSettingsManager.SettingState?
                ) && active
                val backgroundReady = GeofencingSettingsNotificationsWorker.isSettingsReady(
                    settings[GeofencingPhoneSettingsManager.SettingType.Background] as GeofencingPhoneSettingsManager.SettingState?
                ) && active
                // Assumed by order (location, battery, background): the worker's field names name no setting; see geo32 Open.
                worker.notificationSender.onFlagChanged(locationReady)
                // The second flag, computed from the Battery entry, goes to the recovery
                // scheduler.
                worker.recoveryScheduler.onFlagChanged(batteryReady)
                // The third flag, computed from the Background entry, goes to the fence settings
                // source. The work then reports success, unless one of the calls above throws.
                worker.fenceSettingsSource.onFlagChanged(backgroundReady)
                androidx.work.ListenableWorker.Result.success()
            }
            18 -> {
                val emitter = target as io.reactivex.SingleEmitter<Boolean>
                val holder = o as com.google.android.gms.location.LocationSettingsResponse
                // Checking isDisposed first means a result that arrives after disposal is dropped
                // and not emitted.
                if (!emitter.isDisposed()) {
                    val states = holder.locationSettingsStates
                    // A response with no settings states yields false rather than an error.
                    emitter.onSuccess(states != null && states.isLocationUsable)
                }
                Unit
            }
            19 -> {
                val heatBoxWifiSetupPresenter = target as HeatBoxWifiSetupPresenter
                // The firmware value is only cast, never used. The branch starts the Wi-Fi setup
                // and returns whatever start() returns.
                o as GatewayFirmware
                heatBoxWifiSetupPresenter.wifiSetup.start()
            }
            20 -> {
                val heatingCircuitDetailsPresenter = target as HeatingCircuitDetailsPresenter
                val error = o as Throwable
                heatingCircuitDetailsPresenter.log.error("Manual mode progress indicator hide timeout failure", error)
                // After the failure is logged, the manual-mode progress is set to Hidden.
                heatingCircuitDetailsPresenter.manualModeProgress = HeatingCircuitDetailsPresenter.ManualModeProgress.Hidden
                Unit
            }
            21 -> {
                val mutableValue = target as MutableValue<Boolean>
                // Writes the Boolean straight into the mutable value. A null value fails at the
                // cast.
                val value = o as Boolean
                mutableValue.setValue(value)
                Unit
            }
            22 -> {
                val viewModel = target as InstallationSettingsViewModel
                val userRole = o as UserRole
                // loaded is set from hasInstallationAccess(). The result of isInstaller() on the
                // next line is not used.
                viewModel.loaded = userRole.hasInstallationAccess()
                userRole.isInstaller()
                Unit
            }
            23 -> {
                val placeable = target as r
                val scope = o as r.a
                // Both conditions must hold for the offset to be non-zero: the direction is not
                // Ltr, and i() is not 0. Otherwise 0 is added to g.
                if (scope.g() != LayoutDirection.Ltr && scope.i() != 0) {
                    // Mirror the horizontal position for right-to-left layouts
                    val offset = (scope.i() - placeable.c).toLong() shl 32
                    // Both branches make the same r.a.c call before l0; they differ only in the
                    // offset added to g.
                    r.a.c(scope, placeable)
                    placeable.l0(OffsetMath.add(offset, placeable.g), 0.0f, null)
                } else {
                    r.a.c(scope, placeable)
                    placeable.l0(OffsetMath.add(0L, placeable.g), 0.0f, null)
                }
                Unit
            }
            24 -> {
                // A missing registry means any value is accepted. Otherwise the registry's own
                // canBeSaved decides.
                val savedStateRegistry2 = target as SavedStateRegistry2?
                savedStateRegistry2?.canBeSaved(o) ?: true
            }
            25 -> {
                val newsfeedEventHolder = target as NewsfeedEventHolder
                val note = o as BackendSmartNote
                // Maps each smart-note type to a newsfeed event type. Several pairs have different
                // names on each side. Every type not listed becomes EventType.None.
                val eventType = when (note.type) {
                    SmartNoteType.HeatingRod -> EventType.HeatingRodRunTooLong
                    SmartNoteType.HeatingCurve -> EventType.HeatingCurve
                    SmartNoteType.HygieneFunctionFailed -> EventType.HygieneFunctionFailed
                    SmartNoteType.PeaceOfMindLite -> EventType.PeaceOfMindLite
                    SmartNoteType.PeaceOfMindFull -> EventType.PeaceOfMindFull
                    SmartNoteType.PeaceOfMindFullWithoutFavoriteContractor -> EventType.PeaceOfMindFullWithoutFavoriteContractor
                    SmartNoteType.SalesforceMarketingCampaign -> EventType.SalesforceMarketingCampaign
                    SmartNoteType.SystemLocked -> EventType.SystemLocked
                    SmartNoteType.WindowOpenDetected -> EventType.WindowOpenDetected
                    SmartNoteType.GenericPush -> EventType.GenericPush
                    SmartNoteType.MaintenanceTimebasedV2 -> EventType.MaintenanceTimebasedV2
                    SmartNoteType.VentilationFilterExchange -> EventType.VentilationFilterExchange
                    SmartNoteType.VentilationTemporaryShutdown -> EventType.VentilationTemporaryShutdown
                    SmartNoteType.VentilationFilterChange -> EventType.VentilationFilterChange
                    SmartNoteType.DynamicEnergySavingTip -> EventType.DynamicEnergySavingTip
                    SmartNoteType.MaintenanceNeeded -> EventType.MaintenanceNeeded
                    SmartNoteType.MaintenanceNeededIn30Days -> EventType.MaintenanceNeeded30
                    SmartNoteType.MaintenanceNeededIn45Days -> EventType.MaintenanceNeeded45
                    SmartNoteType.ViCarePlusPromotionRegistration -> EventType.VicarePlusPromotionRegistration
                    SmartNoteType.ViCarePlusPromotionOctober -> EventType.VicarePlusPromotionOctober
                    SmartNoteType.ViCarePlusPromotionDecember -> EventType.VicarePlusPromotionDecember
                    SmartNoteType.DeviceErrorFlapping -> EventType.DeviceErrorFlapping
                    SmartNoteType.FilterExchangeNeededIn14Days -> EventType.FilterExchangeNeededIn14Days
                    SmartNoteType.InverterSafety -> EventType.InverterSafety
                    SmartNoteType.VicarePlusHalfTimeTrial -> EventType.VicarePlusHalfTimeTrial
                    SmartNoteType.VicarePlusEndingActiveTrial -> EventType.VicarePlusEndingActiveTrial
                    SmartNoteType.VicarePlusEndingInactiveTrial -> EventType.VicarePlusEndingInactiveTrial
                    SmartNoteType.RequiredWoodBoilerReload -> EventType.RequiredWoodBoilerReload
                    SmartNoteType.AshBoxFull -> EventType.AshBoxFull
                    SmartNoteType.LackOfFuel -> EventType.LackOfFuel
                    SmartNoteType.RequiredWoodBoilerReheat -> EventType.RequiredWoodBoilerReheat
                    SmartNoteType.RequiredWoodBoilerCleaning -> EventType.RequiredWoodBoilerCleaning
                    SmartNoteType.StorageBoxEmpty -> EventType.StorageBoxEmpty
                    SmartNoteType.CanBusError -> EventType.CanBusError
                    SmartNoteType.FanShutdownDueToAirPressureSensor -> EventType.FanShutdownDueToAirPressureSensor
                    SmartNoteType.ErrorHeatExchangerCleaner -> EventType.ErrorHeatExchangerCleaner
                    SmartNoteType.FireProtectionFlapActivated -> EventType.FireProtectionFlapActivated
                    SmartNoteType.SuccessfulXotaSystemUpdate -> EventType.XotaUpdateSuccessful
                    SmartNoteType.XotaSystemUpdateStarted -> EventType.XotaUpdateStarted
                    SmartNoteType.XotaSystemUpdateAvailable -> EventType.XotaUpdateAvailable
                    SmartNoteType.XotaVitotrol300eUpdateAvailable -> EventType.XotaUpdateVitotrol300eAvailable
                    SmartNoteType.DynamicAssistantEndingActiveTrial -> EventType.DynamicAssistantEndingActiveTrial
                    SmartNoteType.DynamicAssistantEndingInactiveTrial -> EventType.DynamicAssistantEndingInactiveTrial
                    SmartNoteType.FloorHeatingOverheating -> EventType.FloorHeatingOverheating
                    SmartNoteType.GeofencingSwitchToHolidayMode -> EventType.GeofencingSwitchToHoliday
                    SmartNoteType.SensorRestartNecessary -> EventType.SensorRestartNecessary
                    SmartNoteType.BatteryLevelLowF732 -> EventType.BatteryLevelLowF732
                    SmartNoteType.SrcDeviceOffline -> EventType.SrcDeviceOffline
                    SmartNoteType.UserXotaUpdateCompleted -> EventType.UserXotaUpdateCompleted
                    SmartNoteType.SubscriptionWillEndSemperTrial -> EventType.SubscriptionWillEndSemperTrial
                    else -> EventType.None
                }
                // Matches when the mapped type equals the holder's type and the holder's message
                // is null, blank or equal to the note's message. For example, a holder with an
                // empty message matches every note of the same type. An unlisted note type matches
                // a holder whose type is None.
                eventType == newsfeedEventHolder.type &&
                    (newsfeedEventHolder.message.isNullOrBlank() || newsfeedEventHolder.message == note.message)
            }
            26 -> {
                val viewModel = target as PackageDetailsViewModel
                val error = o as Throwable
                // The error is logged, and the screen then navigates back.
                viewModel.log.logException(error)
                viewModel.navigator.navigateBack()
                Unit
            }
            27 -> {
                // Tests membership with the collection's own contains, so matching follows its
                // equals semantics, and a null value is allowed.
                val collection = target as Collection<Any?>
                collection.contains(o)
            }
            28 -> {
                val viewModel = target as SmartSearchViewModel
                val error = o as Throwable
                // The generic error message is shown before the error is logged. The progress
                // indicator is cleared afterwards, under the lock.
                viewModel.navigationManager.showErrorMessage(R.string.common_generic_error)
                viewModel.log.error("Error performing smart search", error)
                synchronized(viewModel) {
                    // viewState is used here without a cast, so its declared type must already
                    // support copy with showProgress.
                    viewModel.stateProcessor.onNext(viewModel.viewState.copy(showProgress = false))
                }
                Unit
            }
            else -> {
                // Handles every caseId that is not 0 to 28. It logs the error and clears isLoading
                // under the view-model lock, with the same pattern as the gateway description
                // branch.
                val viewModel = target as SoftwareUpdatesNotificationPreferenceViewModel
                val error = o as Throwable
                viewModel.log.error("Error fetching notification approvals", error)
                synchronized(viewModel) {
                    viewModel.stateProcessor.onNext(
                        (viewModel.viewState as SoftwareUpdatesNotificationPreference.ViewState).copy(isLoading = false)
                    )
                }
                Unit
            }
        }
    }
}
