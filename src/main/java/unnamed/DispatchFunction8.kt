/*
 * Packs many unrelated one-argument callbacks into one Function1. The caller fixes kind at
 * construction, and invoke casts target and the argument to the types that branch expects, so a
 * mismatched pair fails with ClassCastException. Kinds 0 to 28 have their own branches; any other
 * value falls to the final picker-offset branch. Side-effect branches return Unit, the rest a
 * Boolean, Pair, stream or Float for the calling code. Several view-model branches copy the
 * current view state and push it to stateProcessor while synchronized on the view model.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl.DoIpWifiSetupPresenter
import com.zenbetor.vicare.screen.dashboard.impl.DashboardFragment
import com.zenbetor.vicare.screen.dashboard.impl.DashboardPresenter
import com.zenbetor.vicare.screen.eventhistory.autopilot.AutopilotEventHistory
import com.zenbetor.vicare.screen.eventhistory.autopilot.AutopilotEventHistoryViewModel
import com.zenbetor.vicare.screen.monetization.model.PlanViewModel
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator
import com.zenbetor.vicare.screen.settings.filters.device.DeviceSettingsTab
import com.zenbetor.vicare.screen.settings.filters.device.DeviceSettingsTabViewModel
import com.zenbetor.vicare.screen.settings.filters.installation.InstallationSettingsTab
import com.zenbetor.vicare.screen.settings.filters.installation.InstallationSettingsTabViewModel
import com.zenbetor.vicare.screen.settings.subscreen.device.battery.BatteryDevicePresenter
import com.zenbetor.vicare.screen.settings.subscreen.device.heating.fuel.warning.FuelLevelWarning
import com.zenbetor.vicare.screen.settings.subscreen.gateway.description.GatewayDescriptionChange
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.status.GeofencingStatus
import com.zenbetor.vicare.view.address.impl.AddressViewWidget
import com.zenbetor.viconnect.backend.gateway.airconditioning.AirConditioningGatewayBackend
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.value.GatewayVerification
import com.zenbetor.viconnect.logic.legaldocument.LegalDocumentType
import com.zenbetor.viconnect.logic.liveupdate.SystemNotificationEvent
import com.zenbetor.viconnect.logic.tariffs.model.Tariff
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffStatus
import io.reactivex.Observable
import unnamed.ConsumedInsetsNode as TraversableModifierNode
import unnamed.ValueProvider12 as TraversableNodeRef
import unnamed.LoadingTracker as SubscriptionCounter
import androidx.compose.ui.graphics.GraphicsLayerScope as LayerScope

// Runs the lambda body selected by [kind] against [target].
class DispatchFunction8(@JvmField val target: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {

    /**
     * Fixes kind at 27, the branch that builds the dynamic-insights section for a plan.
     */
    constructor(planViewModel: PlanViewModel, locator: MonetizationLocator) : this(planViewModel, 27)

    override fun invoke(obj: Any?): Any? {
        return when (kind) {
            // Returns true when obj is in the target collection, by that collection's own contains
            // rules.
            0 -> (target as Collection<*>).contains(obj)
            // Keeps only tariffs whose type equals tariffType, publishes the first Active one or
            // Tariff.EMPTY, then shows the filtered list. Example: [A type X inactive, B type X
            // active, C type Y active] with tariffType X shows [A, B] and publishes B; an empty
            // input publishes Tariff.EMPTY.
            1 -> {
                val target = target as TariffListPresenter
                val passedTariffs = obj as List<*>
                target.view.hideLoading()
                val filteredTariffs = mutableListOf<Tariff>()
                for (element in passedTariffs) {
                    val tariff = element as Tariff
                    if (tariff.type == target.tariffType) {
                        filteredTariffs.add(tariff)
                    }
                }
                val tariffRepository = target.selectedTariff
                val tariff = filteredTariffs.find { it.status == TariffStatus.Active }
                tariffRepository.publish(tariff ?: Tariff.EMPTY)
                target.showTariffs(filteredTariffs)
                Unit
            }
            2 -> {
                val target = target as AddressViewWidget.InputBinding
                val str = obj as String
                target.presenter.onAddressChanged(str)
                Unit
            }
            3 -> {
                val target = target as AirConditioningGatewayBackend
                // The Long is cast but not read: each emission starts a new connection-status
                // request, which is returned.
                obj as Long
                target.restApi.getConnectionStatus()
            }
            4 -> {
                val target = target as CursorHandleState
                val selectionMenu = obj as SemanticsPropertySink
                val cursor = SelectionHandleSemantics.INFO_KEY
                val handle = Handle.Cursor
                // The position is read when semantics are built, and the cursor handle is
                // published under INFO_KEY with a middle anchor.
                val position = target.position()
                val anchor = SelectionHandleAnchor.Middle
                selectionMenu.set(cursor, HandleInfo(handle, position, anchor, true))
                Unit
            }
            5 -> {
                val target = target as LifecycleAwareComponent
                // A null holder or lifecycle skips registration; otherwise an Observer wrapping
                // target is handed to the lifecycle.
                val mapView = obj as LifecycleHolder?
                mapView?.lifecycle?.a(LifecycleAwareComponent.Binding.Observer(target))
                Unit
            }
            6 -> {
                val target = target as AutopilotEventHistoryViewModel
                val newSwitchStates = obj as List<*>
                // The lock keeps this read-copy-publish from interleaving with other blocks
                // synchronized on the view model; the new state turns loading off and carries the
                // switch states.
                synchronized(target) {
                    target.stateProcessor.onNext(
                        (target.viewState as AutopilotEventHistory.ScreenState).copy(
                            isLoading = false,
                            newSwitchStates = newSwitchStates
                        )
                    )
                }
                Unit
            }
            7 -> {
                val target = target as BatteryDevicePresenter
                val gatewayModel = obj as GatewayModel
                val externalDeviceId = target.args.deviceId
                // Prefers the photovoltaic matching args.deviceId; with no device ID or no match
                // it falls back to the gateway's own photovoltaic.
                if (externalDeviceId != null) {
                    val photovoltaic = gatewayModel.findPhotovoltaic(externalDeviceId)
                    if (photovoltaic != null) return photovoltaic
                    gatewayModel.photovoltaic
                } else {
                    gatewayModel.photovoltaic
                }
            }
            8 -> {
                val target = target as androidx.compose.material3.SheetState
                val fz = obj as LayerScope
                val d = target.d
                val f1 = (d.j as FloatStateCell).readValue()
                val d2 = (d.e()).d()
                // The gap is how far the first value falls short of the second, never negative.
                // scaleY = height / (height + gap), with height from the low 32 bits of the packed
                // size. Example: height 400 and gap 100 give 0.8; no gap gives 1; zero height with
                // a gap gives 0.
                val f2 = if (f1 < d2) (d2 - f1) else 0f
                val f3 = if (f2 > 0f) {
                    1.0f / ((Float.fromBits((fz.size() and 0xffffffffL).toInt()) + f2) /
                        Float.fromBits((fz.size() and 0xffffffffL).toInt()))
                } else {
                    1.0f
                }
                fz.setScaleY(f3)
                // Pivot fractions 0.5 and 0 put the origin at the middle of the top edge, so
                // scaling keeps that edge fixed.
                fz.setTransformOrigin(UiHelpers.packOrigin(0.5f, 0f))
                Unit
            }
            9 -> {
                val target = target as LoadingScreenPresenter
                // obj is ignored; any emission switches loading on.
                target.view.setLoading(true)
                Unit
            }
            10 -> {
                val target = target as DashboardFragment
                val dashboardEntry = obj as DashboardEntry
                val presenter = target.presenter as DashboardPresenter
                // Replaces viewState with a copy and emits the current state with loading off
                // before any tracking. Each entry subtype maps to its DashboardEntryKind id; an
                // unknown subtype reaches noWhenBranchMatched and returns null, and without a
                // banner provider nothing is tracked.
                presenter.viewState = presenter.viewState.copy()
                presenter.stateProcessor.onNext(presenter.currentState().copy(isLoading = false))
                presenter.bannerProvider?.let { bannerProvider ->
                    val eventType = when (dashboardEntry) {
                        is DeviceDashboardEntry -> DashboardEntryKind.DEVICE.id
                        is GroupDashboardEntry -> DashboardEntryKind.GROUP.id
                        is HintDashboardEntry -> DashboardEntryKind.HINT.id
                        is ServiceDashboardEntry -> DashboardEntryKind.SERVICE.id
                        else -> {
                            Failures.noWhenBranchMatched()
                            return null
                        }
                    }
                    bannerProvider.trackEntry(eventType)
                    return Unit
                }
                Unit
            }
            11 -> {
                val target = target as LocalizedTextResolver
                val matchResult = obj as MatchResult
                // Regex replacement callback over named groups type, key and args. A type outside
                // supportedTypes keeps the matched text, and a missing key replaces it with an
                // empty string.
                val group = matchResult.groups
                val type = group["type"]?.value
                if (type !in LocalizedTextTypes.supportedTypes) {
                    return matchResult.value
                }
                val key = group["key"]?.value
                    ?: return ""
                val argsString = group["args"]?.value
                // String looks up key alone; FormattedString splits args on '|', trims and drops
                // blanks, so " a | |b" gives [a, b]. Both fall back to the raw key when lookup
                // yields null, as does any other supported type.
                if (type == "String") {
                    return target.lookupString(key) ?: key
                } else if (type == "FormattedString") {
                    val args = argsString?.let { argsStr ->
                        argsStr.split('|').map { it.trim() }
                            .filter { it.isNotEmpty() }
                    } ?: emptyList<String>()
                    return target.lookupFormattedString(key, args) ?: key
                }
                key
            }
            12 -> {
                val target = target as GatewayVerificationHandler
                val gatewayVerification = obj as GatewayVerification
                // Stores the verification's code in gatewayCode.
                target.gatewayCode.update(gatewayVerification.code)
                Unit
            }
            13 -> {
                val target = target as DeviceSettingsTabViewModel
                val viewState = obj as DeviceSettingsTab.ViewState
                // Close and refresh events, the latter observed with REFRESH_OPTIONS, are merged
                // and each mapped to a state by a mapper seeded with viewState; startWith emits
                // viewState first, so subscribers get a state at once.
                val mergedEvents = Observable.merge(
                    target.closeRelay,
                    RelayOperators.observe(target.refreshRelay, DeviceSettingsTabViewModel.REFRESH_OPTIONS)
                )
                val mapper = ViewStateMappers(viewState, 7)
                mergedEvents.map(RxFunctionAdapter(mapper, 7)).startWith(viewState)
            }
            14 -> {
                val target = target as DeviceListGate
                val devices = obj as List<*>
                // Same as flag enabled and list non-empty: with DEVICE_SETTINGS off, takeIf yields
                // null and the result is false.
                target.featureToggles.isEnabled(FeatureFlags.DEVICE_SETTINGS.key).takeIf { it }
                    ?.let { devices.isNotEmpty() } ?: false
            }
            15 -> {
                val target = target as DoIpWifiSetupPresenter
                val it = obj as Int
                // Only status 64 marks setup finished; any other code passes false.
                target.view.setSetupFinished(it == 64)
                Unit
            }
            16 -> {
                val target = target as InputMapper
                val input = obj as MapperInput
                target.invoke(input)
            }
            17 -> {
                val target = target as com.zenbetor.vicare.screen.settings.subscreen.device.heating.fuel.warning.FuelLevelWarningViewModel
                val error = obj as Throwable
                // Logs first, then under the lock emits a state with showError set and other
                // fields kept.
                target.log.error("Error occurred during setting minimal fuel value", error)
                synchronized(target) {
                    target.stateProcessor.onNext(
                        (target.viewState as FuelLevelWarning.ViewState).copy(
                            showError = true
                        )
                    )
                }
                Unit
            }
            18 -> {
                val target = target as com.zenbetor.vicare.screen.settings.subscreen.gateway.description.GatewayDescriptionChangeViewModel
                // obj is ignored; only the loading flag is set.
                synchronized(target) {
                    target.stateProcessor.onNext(
                        (target.viewState as GatewayDescriptionChange.ViewState).copy(
                            isLoading = true
                        )
                    )
                }
                Unit
            }
            19 -> {
                val target = target as Boolean
                val pair = obj as Map<*, *>
                // Returns the map first and the captured flag second.
                pair to target
            }
            20 -> {
                val target = target as com.zenbetor.vicare.screen.settings.subscreen.geofencing.status.GeofencingStatusViewModel
                val error = obj as Throwable
                // After logging, the state is re-emitted with showHomeModeActivatedSnackbar false.
                target.log.error("Failed to switch to Home mode manually", error)
                synchronized(target) {
                    target.stateProcessor.onNext(
                        (target.viewState as GeofencingStatus.ScreenState).copy(
                            showHomeModeActivatedSnackbar = false
                        )
                    )
                }
                Unit
            }
            21 -> {
                val target = target as InfoRepository
                val infos = obj as List<*>
                // Each item passes through both map stages in order, the second bound to the
                // repository, and toList collects them into a Single; an empty input gives a
                // Single of an empty list.
                Observable.fromIterable(infos)
                    .map(RxMapFunction(SimpleMappers(17), 25))
                    .map(RxTransformFunction(BoundMappers(target, 23), 26))
                    .toList()
            }
            22 -> {
                val target = target as TraversableModifierNode
                val it = obj as TraversableNodeRef
                // Copies the nearest ancestor's currentInsets into this node's consumedInsets.
                target.consumedInsets = (it as TraversableModifierNode).currentInsets
                false
            }
            23 -> {
                val target = target as InstallationSettingsTabViewModel
                val filterState = obj as InstallationFilters.Selection
                synchronized(target) {
                    // All three selected-filter texts go into the view state in one emission.
                    target.stateProcessor.onNext(
                        (target.viewState as InstallationSettingsTab.ViewState).copy(
                            gatewaySelectedText = filterState.gatewayText,
                            modelSelectedText = filterState.modelText,
                            typeSelectedText = filterState.typeText
                        )
                    )
                }
                Unit
            }
            24 -> {
                val target = target as LegalDocumentType
                val requiredAcceptance = obj as List<*>
                // The callable is only wrapped here; it runs on each subscription to the returned
                // Maybe.
                io.reactivex.internal.operators.maybe.MaybeFromCallable(MultiTaskCallable(5, requiredAcceptance, target))
            }
            25 -> {
                val target = target as SubscriptionCounter
                // obj is ignored; each call reports one started task.
                target.onTaskStarted()
                Unit
            }
            26 -> {
                val target = target as WidgetRefresher
                // The analytics event is sent before the widget refresh starts.
                com.zenbetor.viconnect.logic.analytics.AnalyticsTracker.trackEvent("widget_added_or_refreshed")
                target.widgetUpdater.refresh()
                Unit
            }
            27 -> {
                val target = target as PlanViewModel
                val dynamicInsightData = obj as DynamicInsightInfo
                val dataState = dynamicInsightData.dataState
                val canBeReviewed = dynamicInsightData.reviewInfo
                // The last flag is true only when prices exist and the plan is active; the title
                // falls back to the basic assistant string when the plan has no resources.
                // Example: null prices give false even for an active plan.
                val hasPrices = target.prices != null
                val isCurrentlyActive = target.isActive
                val dynamicLabel = MonetizationLocator.getPlanResources(target.plan)?.titleRes
                    ?: R.string.monetization_package_dynamicAssistantBasic_title

                SectionLists.of(
                    PackageDetails.DataSection.DynamicInsightsEntryPoint(
                        dataState,
                        dynamicLabel,
                        canBeReviewed,
                        hasPrices && isCurrentlyActive
                    )
                )
            }
            28 -> {
                val target = target as com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetailsViewModel
                val it = obj as SystemNotificationEvent
                // Only monetization-change notifications trigger a reload; other subtypes are
                // ignored.
                if (it.subtype == SystemNotificationEvent.Subtype.MONETIZATION_CHANGE) {
                    target.reload()
                }
                Unit
            }
            else -> {
                val target = target as com.zenbetor.vicare.design.compose.ui.pickers.improved.PickerState2
                val pixels = obj as Float
                // Moves the offset by pixels, clamps it to [minOffset, maxOffset] and returns the
                // amount applied. Example: offset 90, range 0 to 100, pixels 20 stores 100 and
                // returns 10. coerceIn throws IllegalArgumentException if minOffset exceeds
                // maxOffset.
                val oldValue = target.offset.floatValue
                val newValueClamped =
                    (pixels + oldValue).coerceIn(
                        target.minOffset.floatValue,
                        target.maxOffset.floatValue
                    )
                target.offset.floatValue = newValueClamped
                newValueClamped - oldValue
            }
        }
    }
}
