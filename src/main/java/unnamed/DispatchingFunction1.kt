/*
 * Adapts a single `(Any?) -> Any?` function to many unrelated call sites by switching on
 * `selector`, casting `target` and `input` to the types that branch expects. Side-effect branches
 * return `Unit`, while mapping and predicate branches return a value such as a `Boolean`, a
 * `Completable`, a list or a map. Several branches push a copied view state into a view model's
 * `stateProcessor` while holding the view model's monitor. Because every cast is unchecked until
 * it runs, a selector paired with the wrong target or input fails with `ClassCastException` only
 * when the function is invoked.
 */
package unnamed

import io.reactivex.Single as AsyncResult
import android.net.Uri
import com.zenbetor.vicare.screen.analysis.comparison.wizard.sets.ComparisonWizardSetsPickerPresenter
import com.zenbetor.vicare.screen.analysis.saving.dhw.DhwSavingCalculatorPresenter
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl.DoIpWifiSetupPresenter
import com.zenbetor.vicare.screen.dashboard.demo.ScenarioSwitcherViewState
import com.zenbetor.vicare.screen.eventhistory.autopilot.AutopilotEventHistoryViewModel
import com.zenbetor.vicare.screen.monetization.bundles.BundleDetailsViewModel
import com.zenbetor.vicare.screen.monetization.model.PlanViewModel
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetailsViewModel
import com.zenbetor.vicare.screen.roomsettings.common.schedule.ScheduleRepresentation
import com.zenbetor.vicare.screen.settings.filters.device.DeviceSettingsTabViewModel
import com.zenbetor.vicare.screen.settings.filters.installation.InstallationSettingsTabViewModel
import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.details.changename.ChangeNameViewModel
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.circuit.circuitlist.GeofencingAssistantCircuitListPresenter
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system.IncludedGatewayDevicesConfigurationViewModel
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.status.GeofencingStatusViewModel
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editemail.EditEmailViewModel
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.systemidentification.PowerLimitationSystemIdentification
import com.zenbetor.vicare.service.cta.CtaManager
import com.zenbetor.vicare.service.cta.CtaManagerImpl
import com.zenbetor.vicare.view.address.impl.AddressViewWidget
import com.zenbetor.viconnect.logic.geofencing.GeofencingPhoneSettingsManager
import com.zenbetor.viconnect.logic.geofencing.impl.GeofencingManagerImpl
import com.zenbetor.viconnect.logic.heatingcontractor.Contact
import com.zenbetor.viconnect.logic.heatingcontractor.ContactElement
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.monetization.MonetizationManager
import com.zenbetor.viconnect.logic.newsfeed.NewsFeedManager
import com.zenbetor.viconnect.logic.newsfeed.impl.NewsFeedManagerImpl
import com.zenbetor.vicare.service.notification.popup.PopupNotification
import com.zenbetor.viconnect.logic.recommendations.RecommendationCategory
import com.zenbetor.viconnect.logic.recommendations.RecommendationType
import com.zenbetor.viconnect.logic.recommendations.Recommendations
import com.zenbetor.viconnect.logic.recommendations.impl.RecommendationsManager
import com.zenbetor.viconnect.logic.schedules.SchedulePayload
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType
import com.zenbetor.viconnect.logic.user.value.Address
import com.zenbetor.viconnect.logic.user.value.UserRole
import io.reactivex.Completable
import io.reactivex.internal.operators.completable.CompletableEmpty
import io.reactivex.subjects.CompletableSubject
import unnamed.LambdaAdapter4 as GatewayListsReducer

/**
 * One instance serves one call site: `selector` picks the branch in `invoke` and `target` is the
 * object that branch casts and acts on. Both are fixed at construction.
 */
class DispatchingFunction1 : (Any?) -> Any? {
    val selector: Int
    val target: Any?

    constructor(target: Any?, selector: Int) {
        this.selector = selector
        this.target = target
    }

    /**
     * Ignores `adapter` and always builds selector 14, so `store` becomes the target that branch
     * reads dismissed notes from.
     */
    constructor(adapter: GeofencingSettingsAdapter, store: SmartNoteStore) : this(store, 14)

    /**
     * Any selector without its own branch, including negative ones and those above 28, runs the
     * recommendations filter at the end.
     */
    override fun invoke(input: Any?): Any? {
        when (this.selector) {
            0 -> {
                (this.target as AddressViewWidget.AddressFieldBinder).listener.onAddressInput(input as String)
                return Unit
            }

            1 -> {
                val viewModel = this.target as AutopilotEventHistoryViewModel
                // Locking the view model makes reading `viewState` and emitting its copy happen
                // together with respect to other code that locks the same view model. Without the
                // lock, a concurrent update between the read and `onNext` could be lost.
                synchronized(viewModel) {
                    viewModel.stateProcessor.onNext(viewModel.viewState.copy(isLoading = true))
                }
                return Unit
            }

            2 -> {
                val checker = this.target as RoleFeatureChecker
                val role = input as UserRole
                // True only when both conditions hold. A non-owner role returns false without
                // querying the feature flag.
                return role.isOwner() && checker.featureFlags.isEnabled(AccountFeatures.ownerFeature.key)
            }

            3 -> {
                (this.target as ComparisonWizardSetsPickerPresenter).errorHandler.handle(input as Throwable)
                return Unit
            }

            4 -> {
                val manager = this.target as CtaManagerImpl
                val address = input as Address
                // Deferring means the supplier runs when the returned `Completable` is subscribed,
                // not when this function is called.
                return Completable.defer(CtaAddressSupplier(0, manager, address))
            }

            5 -> {
                val viewModel = this.target as DeviceSettingsTabViewModel
                val error = input as Throwable
                viewModel.log.warn("Fetching Device settings data failed: ${error.message}", error)
                // The warning is logged first. The list is then cleared under the same lock
                // pattern, so the tab shows no items rather than stale ones.
                synchronized(viewModel) {
                    viewModel.stateProcessor.onNext(
                        viewModel.viewState.copy(
                            items = emptyList()
                        )
                    )
                }
                return Unit
            }

            6 -> {
                ((this.target as DhwSavingCalculatorPresenter).view as DhwSavingView).showLoading(true)
                return Unit
            }

            7 -> {
                val reloader = this.target as GatewayReloader
                val gateways = reloader.installationRepository.fetchGateways()
                // Each fetched gateway result is mapped through a selector 8 handler bound to the
                // reloader, wrapped in a bridge of kind 11.
                val mapper = FunctionBridge(HandlerFunction(reloader, 8), 11)
                return io.reactivex.internal.operators.single.SingleMap(gateways, mapper).t()
            }

            8 -> {
                val presenter = this.target as DoIpWifiSetupPresenter
                // When the access point is reported enabled, it is disabled first and the chain
                // then fails with `AccessPointIncorrectlyEnabledException`. When it is not
                // enabled, an empty `Completable` completes at once.
                return if (input as Boolean) {
                    presenter.wifiSetup.disableAccessPoint()
                        .andThen(Completable.error(DoIpWifiSetupPresenter.AccessPointIncorrectlyEnabledException()))
                } else {
                    CompletableEmpty.INSTANCE
                }
            }

            9 -> {
                val viewModel = this.target as EditEmailViewModel
                val contractors = input as List<*>

                var foundContractor: Contractor? = null
                // Takes the first contractor whose id equals the one in the view state. Any later
                // duplicates with the same id are ignored.
                for (candidate in contractors) {
                    if ((candidate as Contractor).id == viewModel.viewState.contractorId) {
                        foundContractor = candidate
                        break
                    }
                }
                return if (foundContractor != null) {
                    val existingPhones = foundContractor.contact.phoneNumbers

                    val newEmails = arrayListOf(
                        ContactElement(viewModel.viewState.primaryEmail, 2),
                        ContactElement(viewModel.viewState.secondaryEmail, 2)
                    ).filter { !it.value.isNullOrEmpty() }

                    // Existing phone numbers are carried over unchanged, so only the email part of
                    // the contact is replaced.
                    val updatedContact = Contact(existingPhones, ArrayList(newEmails))
                    viewModel.repository.updateContact(viewModel.viewState.contractorId, updatedContact)
                } else {
                    // No matching contractor means no update is sent, and the error surfaces to
                    // the subscriber.
                    Completable.error(Exception("Contractor not found"))
                }
            }

            10 -> {
                val mapper = this.target as ClassCastingMapper
                val envelope = input as ResultEnvelope
                // `cast` returns null for a null payload, and `!!` then throws
                // `NullPointerException`. A payload of another type throws `ClassCastException`
                // from `cast`.
                return mapper.type.cast(envelope.payload)!! as DataModel
            }

            11 -> {
                val mapper = this.target as CopyScheduleHcToDhwAction
                val model = input as GatewayModel
                // Returns null when the gateway has no heating system or no circuits. Otherwise it
                // returns one schedule representation per circuit, in circuit order, named from
                // the circuit index and its week program.
                return model.heatingSystem()?.circuits?.map { circuit ->
                    ScheduleRepresentation(
                        mapper.model.getCircuitName(circuit.index, circuit.weekProgram.name),
                        SchedulePayload.HeatingCircuit(circuit.index)
                    )
                }
            }

            12 -> {
                val presenter = this.target as GeofencingAssistantCircuitListPresenter
                val stringSetMap = input as Map<*, *>

                // Clearing before `putAll` replaces the whole selection, so gateways missing from
                // the new map lose their previously selected pumps.
                presenter.selectedPumpsByGateway.clear()
                @Suppress("UNCHECKED_CAST")
                stringSetMap as Map<String?, Set<String?>>
                presenter.selectedPumpsByGateway.putAll(stringSetMap)

                return Unit
            }

            // Returns whatever `refreshFences` returns, without wrapping it.
            13 -> return (this.target as GeofencingManagerImpl).refreshFences()
            14 -> {
                val store = this.target as SmartNoteStore
                @Suppress("UNCHECKED_CAST")
                val map = input as Map<GeofencingPhoneSettingsManager.SettingType, GeofencingPhoneSettingsManager.SettingState>

                // A `LinkedHashMap` keeps the input map's order, so the resulting evaluators
                // follow the order in which the settings arrived.
                val map2: MutableMap<GeofencingPhoneSettingsManager.SettingType, GeofencingPhoneSettingsManager.SettingState> = LinkedHashMap()
                for (entry in map.entries) {
                    val value = entry.value
                    // Only settings that are not granted or restricted produce a hint. Any other
                    // state is dropped here.
                    if (value is GeofencingPhoneSettingsManager.SettingState.NotGranted ||
                        value is GeofencingPhoneSettingsManager.SettingState.Restricted
                    ) {
                        map2[entry.key] = entry.value
                    }
                }
                val list = ArrayList<SmartNoteType>(map2.keys.size)
                for (settingType in map2.keys) {
                    val builtIn = when (settingType) {
                        GeofencingPhoneSettingsManager.SettingType.Location -> SmartNoteType.GeofencingPhoneSettingsLocation
                        GeofencingPhoneSettingsManager.SettingType.Battery -> SmartNoteType.GeofencingPhoneSettingsBattery
                        GeofencingPhoneSettingsManager.SettingType.Background -> SmartNoteType.GeofencingPhoneSettingsBackground
                        GeofencingPhoneSettingsManager.SettingType.Hibernation -> SmartNoteType.GeofencingPhoneSettingsHibernation
                    }
                    list.add(builtIn)
                }
                val list2 = ArrayList<SmartNoteType>()
                for (obj in list) {
                    // Notes the store reports as dismissed are skipped, so a dismissed hint yields
                    // no evaluator.
                    if (!store.isDismissed(obj)) {
                        list2.add(obj)
                    }
                }
                val list3 = ArrayList<ManifestEvaluator>(list2.size)
                for (smartNoteType in list2) {
                    val evaluator = when (smartNoteType) {
                        SmartNoteType.GeofencingPhoneSettingsLocation -> SettingsHintLocationManifestEvaluator
                        SmartNoteType.GeofencingPhoneSettingsBattery -> SettingsHintBatteryManifestEvaluator
                        SmartNoteType.GeofencingPhoneSettingsBackground -> SettingsHintBackgroundInactiveManifestEvaluator
                        SmartNoteType.GeofencingPhoneSettingsHibernation -> SettingsHintBackgroundRestrictedManifestEvaluator
                        else -> {
                            // Every type produced by the mapping above has an evaluator. If this
                            // branch is reached anyway, the failure is reported and the whole call
                            // returns null instead of a partial list.
                            ErrorReporter.fail("Unreachable")
                            return null
                        }
                    }
                    list3.add(evaluator)
                }
                return list3
            }

            15 -> {
                val viewModel = this.target as GeofencingStatusViewModel
                val error = input as Throwable

                viewModel.log.error("Failed to undo manual Home mode", error)
                synchronized(viewModel) {
                    viewModel.stateProcessor.onNext(
                        viewModel.viewState.copy(
                            showProgress = false
                        )
                    )
                }
                return Unit
            }

            16 -> {
                (this.target as CompletableSubject).onComplete()

                return Unit
            }

            17 -> {
                val switcher = this.target as DemoScenarioSwitcher
                val data = input as DemoPlayback.Snapshot

                val installationId = data.installationId
                if (installationId == "HEMS") {
                    // The elapsed time wraps every 120 seconds. For example, 250 seconds gives
                    // position 10 in the loop.
                    val loopTime = (data.elapsedSeconds % 120L).toInt()
                    // Pick the scenario whose range contains the loop position
                    val scenario: DemoLoopScenario = when {
                        loopTime >= DemoLoopRanges.fireStickRange.first && loopTime <= DemoLoopRanges.fireStickRange.last ->
                            LoopSettingFireStick(loopTime - DemoLoopRanges.fireStickRange.first, true)
                        loopTime >= DemoLoopRanges.exeRange.first && loopTime <= DemoLoopRanges.exeRange.last ->
                            LoopSettingExe(loopTime - DemoLoopRanges.exeRange.first, true)
                        loopTime >= DemoLoopRanges.cubeRange.first && loopTime <= DemoLoopRanges.cubeRange.last ->
                            LoopSettingCube(loopTime - DemoLoopRanges.cubeRange.first, true)
                        loopTime >= DemoLoopRanges.piRange.first && loopTime <= DemoLoopRanges.piRange.last ->
                            LoopSettingPi(loopTime - DemoLoopRanges.piRange.first, true)
                        else -> {
                            // A position outside every range reports a failure and returns null
                            // without emitting a state.
                            Checks.fail("Invalid loop time: $loopTime")
                            return null
                        }
                    }
                    // Playback is shown as running when the snapshot is not paused. Progress is
                    // the offset divided by the scenario length as a float, so offset 5 of length
                    // 20 gives 0.25.
                    val scenarioSwitcherViewState = ScenarioSwitcherViewState(
                        scenario.label,
                        scenario.subtitle,
                        scenario.imageRes,
                        !data.paused,
                        scenario.position.toFloat() / scenario.length,
                        scenario.length
                    )
                    switcher.scenarioStates.onNext(scenarioSwitcherViewState)

                    return Unit
                } else {
                    // Only the installation id "HEMS" is handled. Any other id reports a failure
                    // and returns null.
                    Checks.fail("Not supported installation ID: $installationId")
                    return null
                }
            }

            18 -> {
                val viewModel = this.target as IncludedGatewayDevicesConfigurationViewModel
                val pair = input as Pair<*, *>
                val first = pair.first as List<*>
                val second = pair.second as List<*>
                // Both gateway lists are handed to the reducer, constructed with kind 1, which
                // `updateState` applies to the view model.
                viewModel.updateState(GatewayListsReducer(viewModel, first, second, 1))
                return Unit
            }

            19 -> {
                val viewModel = this.target as InstallationSettingsTabViewModel
                val isStartupScreen = input as Boolean

                // The boolean input directly becomes the loading flag. True shows loading and
                // false hides it.
                synchronized(viewModel) {
                    viewModel.stateProcessor.onNext(
                        viewModel.viewState.copy(
                            isLoading = isStartupScreen
                        )
                    )
                }
                return Unit
            }

            20 -> {
                val viewModel = this.target as ChangeNameViewModel
                viewModel.log.error("Failed to set sensor name", input as Throwable)
                // Both flags change in one copy, so the view never sees loading stopped without
                // the error also shown.
                synchronized(viewModel) {
                    viewModel.stateProcessor.onNext(
                        viewModel.viewState.copy(
                            isLoading = false,
                            showError = true
                        )
                    )
                }
                return Unit
            }

            21 -> {
                val viewModel = this.target as BundleDetailsViewModel
                val error = input as Throwable
                viewModel.log.report(error)
                // Besides flagging the error, this copy sets the duration to zero.
                synchronized(viewModel) {
                    viewModel.stateProcessor.onNext(
                        viewModel.viewState.copy(
                            durationInMonths = 0,
                            showError = true
                        )
                    )
                }
                return Unit
            }

            22 -> {
                val registry = this.target as KnownDeviceRegistry
                val item = input as DeviceItem

                // True only for devices whose id is not yet in the registry, which makes this
                // usable as a filter that keeps unknown devices.
                return !registry.devicesById.containsKey(item.device.id)
            }

            23 -> {
                (this.target as NewsFeedManagerImpl).setItems(input as List<*>, NewsFeedManager.State.Downloaded)
                return Unit
            }

            24 -> {
                (this.target as RetryController).view.showError()
                return Unit
            }

            25 -> {
                val loader = this.target as PlanDetailsLoader
                val viewState = input as PlanViewModel

                val pair = PlanExtras(null, null)
                // Plan details are loaded only when there is a last known subscription that
                // auto-renews. Otherwise the view state is paired with empty extras immediately.
                val source = if (viewState.lastKnownSubscription != null && viewState.isAutoRenewing) {
                    io.reactivex.internal.operators.single.SingleMap(
                        loader.loadDetails(),
                        MapperBridge(PlanFunction(viewState, 26), 0)
                    )
                } else {
                    AsyncResult.just(Pair(viewState, pair))
                }
                // Both paths are wrapped with a fallback built from the same view state and empty
                // extras, which the result falls back to in place of the source.
                return FallbackResult(source, PlanFallbackFunction(viewState, pair), null)
            }

            26 -> return onPurchaseAcknowledgement(input as MonetizationManager.PurchaseState?)
            27 -> {
                (this.target as PowerLimitationSystemIdentification.Interaction).onOpenUri(input as Uri)
                return Unit
            }

            28 -> {
                // The refresh runs only on true. False does nothing and still returns `Unit`.
                if (input as Boolean) {
                    (this.target as RefreshTrigger).refresher.refresh()
                }
                return Unit
            }

            else -> {
                val recommendationsManager = this.target as RecommendationsManager
                val defaultRecommendations = input as Recommendations

                val knownRecommendations = Recommendations()
                // Builds a new map rather than editing the input. Categories are dropped when they
                // are unknown, when they are smart-home ones while the smart room control flag is
                // off, or when they end up with no known types.
                for ((category, recommendations) in defaultRecommendations) {
                    when (category.category) {
                        RecommendationCategory.Unknown -> {
                            RecommendationsManager.logger.warn("Unknown recommendation category: $category, skipping")
                            continue
                        }
                        RecommendationCategory.SmartenUpYourHome -> {
                            if (!recommendationsManager.featureFlags.isEnabled(HomeFeatures.smartRoomControl.key)) {
                                RecommendationsManager.logger.debug("Skipping smarten up your home recommendations as SRC is not supported")
                                continue
                            }
                        }
                        else -> {}
                    }
                    // Recommendations of unknown type are removed individually. For example, a
                    // category holding [Unknown, X] keeps only [X].
                    val knownRecommendationList = recommendations.mapNotNull {
                        if (it.type == RecommendationType.Unknown) {
                            RecommendationsManager.logger.warn("Unknown recommendation type: $it, skipping")
                            null
                        } else {
                            it
                        }
                    }
                    // A category whose items were all unknown is left out entirely rather than
                    // kept as an empty list.
                    if (knownRecommendationList.isEmpty()) {
                        RecommendationsManager.logger.warn("No known recommendations for category: $category, skipping")
                        continue
                    }
                    knownRecommendations[category] = knownRecommendationList
                }

                return knownRecommendations
            }
        }
    }

    /**
     * Every state ends loading except `InProgress`, which turns it on. `Success`, `Error` and null
     * also reload the package details afterwards.
     */
    private fun onPurchaseAcknowledgement(state: MonetizationManager.PurchaseState?): Any? {
        val viewModel = this.target as PackageDetailsViewModel
        when (state) {
            is MonetizationManager.PurchaseState.Idle -> {
                synchronized(viewModel) {
                    viewModel.stateProcessor.onNext(viewModel.viewState.copy(isLoading = false))
                }
            }
            is MonetizationManager.PurchaseState.InProgress -> {
                synchronized(viewModel) {
                    viewModel.stateProcessor.onNext(viewModel.viewState.copy(isLoading = true))
                }
            }
            is MonetizationManager.PurchaseState.Success -> {
                synchronized(viewModel) {
                    viewModel.stateProcessor.onNext(viewModel.viewState.copy(isLoading = false))
                }
                viewModel.reload()
            }
            is MonetizationManager.PurchaseState.Error -> {
                // The failed-purchase popup is shown before the state update and the error report.
                viewModel.popupNotifier.show(PopupNotification.PurchaseFailed)
                synchronized(viewModel) {
                    viewModel.stateProcessor.onNext(viewModel.viewState.copy(isLoading = false))
                }
                viewModel.log.report(IllegalStateException("Failed to acknowledge purchase even tho there was a pending one"))
                viewModel.reload()
            }
            // A null state is treated like a failure without the popup: it is reported as an
            // illegal state, loading stops and the view model reloads.
            null -> {
                LogHelpers.reportIllegalState("MonetizationManager.PurchaseAcknowledgementState is null", viewModel.log)
                synchronized(viewModel) {
                    viewModel.stateProcessor.onNext(viewModel.viewState.copy(isLoading = false))
                }
                viewModel.reload()
            }
        }
        return Unit
    }
}
