/*
 * Carries out one of 30 single-argument callbacks, picked by the fixed id, against the object held
 * in value. Each branch casts value and the incoming argument to the types it expects, so a wrong
 * pairing of id and object fails with ClassCastException. Many branches lock the target, read its
 * current view state, and push a rebuilt copy on its stateProcessor. Other branches return Rx
 * streams, a filtered device-model list, or results of list-scroll and text-substitution handling.
 * The locals found and flag in invoke start as null and false on each call, and several branches
 * reuse them as their result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.os.Bundle
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsightsViewModel
import com.zenbetor.vicare.screen.analysis.savingsrecommendations.RecommendationSourceFactory
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetailsPresenter as AirConditioningPresenter
import com.zenbetor.vicare.screen.details.pricetrend.DynamicPriceTrendDetails
import com.zenbetor.vicare.screen.info.softwareupdate.postpone.SoftwareUpdatePostpone
import com.zenbetor.vicare.screen.main.installation.InstallationMainScreen
import com.zenbetor.vicare.screen.monetization.bundles.BundleDetailsViewModel
import com.zenbetor.vicare.screen.monetization.bundles.MonetizationPackageBundleDetails
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.DhwHysteresisViewModel
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.ScreenState
import com.zenbetor.vicare.screen.settings.subscreen.device.airconditioning.powerselection.AirConditioningPowerSelection
import com.zenbetor.vicare.screen.settings.subscreen.device.drycontact.DryContactDevice
import com.zenbetor.vicare.screen.settings.subscreen.device.drycontact.DryContactDeviceViewModel
import com.zenbetor.vicare.screen.settings.subscreen.device.rename.DeviceRenamePresenter
import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.chargelevels.VCSChargeLevels
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assigned.VentilationAssignedRemoteController
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assigned.VentilationAssignedRemoteControllerPresenter
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing.PowerLimitationPairing
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing.PowerLimitationPairingPresenter
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.notification.NotificationDelayTimeSettings
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.ventilationunit.AssignVentilationUnit
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.typeselector.TariffsTypeSelector
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.value.NumberUnit
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.monetization.MonetizationManager
import com.zenbetor.viconnect.logic.monetization.value.MonetizationStoreBasePlan
import com.zenbetor.viconnect.logic.monetization.value.wrappers.SubscriptionId
import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager
import com.zenbetor.viconnect.logic.roomcontrol.impl.SrcCommissioningManagerImpl
import com.zenbetor.viconnect.logic.schedules.SchedulePayload
import com.zenbetor.viconnect.logic.user.value.UserRole
import io.reactivex.internal.operators.single.SingleMap
import unnamed.ChargeLevelsViewModel as VcsChargeLevelsViewModel
import unnamed.ApiMapper as LoaderLambda
import unnamed.RxFunctionAdapter as LambdaFunctionAdapter

/**
 * Single-argument callback whose behaviour is selected by [id]; [value] is the object the callback acts on.
 */
public class IndexedFunction(
    public val value: Any?,
    public val id: Int
) : Function1<Any?, Any?> {

    /**
     * Emits a copy of the current screen state built with copyWithDefaults, passing true as its
     * first flag; the copy is read again inside the call, so the local state goes unused.
     */
    private fun markBundleDetailsLoading(): Any {
        val viewModel = value as BundleDetailsViewModel
        // The lock makes the read of the current state and the onNext on the processor one step
        // against other blocks synchronized on the same view model.
        synchronized(viewModel) {
            val processor = viewModel.stateProcessor
            val state = viewModel.getViewState() as MonetizationPackageBundleDetails.ScreenState
            processor.onNext(MonetizationPackageBundleDetails.ScreenState.copyWithDefaults(
                viewModel.getViewState() as MonetizationPackageBundleDetails.ScreenState,
                true, 0, null, null, null, false, null, 253))
        }
        return Unit
    }

    /**
     * Under the presenter's lock, emits a copy of the notification-delay state with the generic
     * error string resolved from the presenter's resources.
     */
    private fun showNotificationDelayError(): Any {
        val presenter = value as NotificationDelayPresenter
        synchronized(presenter) {
            presenter.stateProcessor.onNext(NotificationDelayTimeSettings.ScreenState.copyWithDefaults(
                presenter.getViewState(), false, false, null, null, null,
                RankingTileHeader.Style.resolveString(presenter.resources.context, com.zenbetor.vicare.R.string.common_generic_error), 62))
        }
        return Unit
    }

    /**
     * Under the presenter's lock, emits a copy of the current pairing state with true as the first
     * flag and the remaining fields passed as null or false.
     */
    private fun markPowerLimitationPairingLoading(): Any {
        val presenter = value as PowerLimitationPairingPresenter
        synchronized(presenter) {
            presenter.stateProcessor.onNext(PowerLimitationPairing.ViewState.copyWithDefaults(
                presenter.getViewState() as PowerLimitationPairing.ViewState, true, null,
                null, null, null, null, null, false, null, null, false, 1790))
        }
        return Unit
    }

    /**
     * Under the view model's lock, emits a copy of the postpone state with true as the first
     * value.
     */
    private fun markSoftwareUpdatePostponeLoading(): Any {
        val viewModel = value as SoftwareUpdatePostponeViewModel
        synchronized(viewModel) {
            viewModel.stateProcessor.onNext(SoftwareUpdatePostpone.ViewState.copy(
                viewModel.getViewState() as SoftwareUpdatePostpone.ViewState, true, null, false, 30))
        }
        return Unit
    }

    /**
     * Builds a new state rather than copying, so only showsHeating and showsFeedIn carry over from
     * the current state; the first constructor argument is always true.
     */
    private fun markTariffsTypeLoading(): Any {
        val presenter = value as TariffTypeSelectorPresenter
        synchronized(presenter) {
            val processor = presenter.stateProcessor
            val state = presenter.getViewState() as TariffsTypeSelector.ViewState
            val showsHeating = state.showsHeating
            val showsFeedIn = state.showsFeedIn
            processor.onNext(TariffsTypeSelector.ViewState(true, showsHeating, showsFeedIn))
        }
        return Unit
    }

    /**
     * Under the view model's lock, emits a copy of the charge-levels state whose third boolean is
     * true and whose other two booleans are false.
     */
    private fun markChargeLevelsLoading(): Any {
        val viewModel = value as VcsChargeLevelsViewModel
        synchronized(viewModel) {
            viewModel.stateProcessor.onNext(VCSChargeLevels.ViewState.copyWithDefaults(
                viewModel.getViewState() as VCSChargeLevels.ViewState, null, null, null, null, null,
                null, false, false, true, 255))
        }
        return Unit
    }

    /**
     * Returns Unit for the branches that only cause side effects, and a value, stream or Boolean
     * for the others; every branch returns from within the when, so nothing follows it.
     */
    public override fun invoke(arg: Any?): Any? {
        // Holds the lookup result for ids 7 and 12; if no case assigns it, null is returned.
        var found: Any? = null
        // Reused as the prefetch direction in id 13, the "no remote control" switch in id 23 and
        // the result in id 25.
        var flag = false
        when (id) {
            0 -> {
                // Logs the failure, then lets the presenter switch to its error state.
                val presenter = value as AirConditioningPresenter
                val error = arg as Throwable
                presenter.log.error("Failed to cancel air conditioning standby timer", error)
                presenter.showErrorState()
                return Unit
            }
            1 -> {
                val viewModel = value as AirConditioningPowerSelectionViewModel
                val error = arg as Throwable
                viewModel.log.error("Error happened while setting power limit", error)
                // The error is logged before the lock is taken, so the lock covers only the state
                // read and the onNext.
                synchronized(viewModel) {
                    viewModel.stateProcessor.onNext(AirConditioningPowerSelection.ViewState.copyWithDefaults(
                        viewModel.getViewState() as AirConditioningPowerSelection.ViewState,
                        0, false, false, true, 11))
                }
                return Unit
            }
            2 -> {
                val viewModel = value as AssignVentilationUnitViewModel
                // Ignores the argument and emits a copy of the current state with true as its
                // first flag.
                synchronized(viewModel) {
                    viewModel.stateProcessor.onNext(AssignVentilationUnit.ViewState.copyWithDefaults(
                        viewModel.getViewState() as AssignVentilationUnit.ViewState, true,
                        null, false, null, false, false, null, 126))
                }
                return Unit
            }
            3 -> {
                val navigator = value as Navigator
                val error = arg as Throwable
                // Logs the error and then still navigates to the discovery-channel item, so a
                // failure leads to that screen rather than ending the flow.
                ComparisonTile.LOGGER.logError(error)
                navigator.navigateInstallationItem(InstallationMainScreen.NavigationItem.DiscoveryChannel)
                return Unit
            }
            4 -> {
                val manager = value as TextFieldSelectionManager
                // Returns a new SelectionDisposable for the manager each time, whatever the
                // argument.
                return SelectionDisposable(manager)
            }
            5 -> {
                val presenter = value as DeviceRenamePresenter
                val error = arg as Throwable
                presenter.log.error("Failed to set the device name", error)
                // After logging, the state change is handed to updateViewState as a StateReducer
                // bound to this presenter with selector 11.
                presenter.updateViewState(StateReducer(presenter, 11))
                return Unit
            }
            6 -> {
                val viewModel = value as DhwHysteresisViewModel
                val role = arg as UserRole
                synchronized(viewModel) {
                    val processor = viewModel.stateProcessor
                    val state = viewModel.getViewState() as ScreenState
                    // The user role sets two fields of the copied state: write access from
                    // hasWriteAccess and installer status from isInstaller.
                    val isInstaller = role.isInstaller()
                    processor.onNext(ScreenState.copyWithDefaults(state, false, null, null, null, role.hasWriteAccess(), isInstaller, false,
                        null, false, false, false, null, null, null, null, false, null, null, 262095))
                }
                return Unit
            }
            7 -> {
                val viewModel = value as DryContactDeviceViewModel
                val model = arg as GatewayModel
                val params = viewModel.params
                val type = params.type
                // The device type in the view model's params picks the lookup: the gateway's heat
                // pump, or the generic consumer stored under params.address.
                when (type) {
                    DryContactDevice.DryContactDeviceType.DryContactHeatPump ->
                        found = model.heatPump()
                    DryContactDevice.DryContactDeviceType.DryContactGenericConsumer ->
                        found = model.genericConsumers().get(params.address) as Addressable?
                    else ->
                        ErrorReporter.unreachable()
                }
                return found
            }
            8 -> {
                val viewModel = value as DynamicAssistantInsightsViewModel
                val frame = arg as RangeTimeFrame
                viewModel.log.debug("Setting time frame: " + frame)
                val provider = viewModel.dataProvider
                // The time frame is set on the provider before insights() is read, so the returned
                // insights belong to the new frame.
                provider.setTimeFrame(frame)
                return provider.insights()
            }
            9 -> {
                val loader = value as AssistantInsightTileLoader
                val source = loader.load(null)
                val mapper = LoaderLambda(9)
                val adapter = LambdaFunctionAdapter(mapper, 11)
                // startWith makes every subscriber receive the Loading value first, followed by
                // the mapped result of load(null).
                return io.reactivex.internal.operators.single.SingleMap(source, adapter).toObservable()
                    .startWith(DynamicPriceTrendDetails.DynamicInsights.Loading)
            }
            // Copies the string out of the OptionalStringValue into the DataBinding's value and
            // returns Unit.
            10 -> {
                (value as DataBinding).value = (arg as OptionalStringValue).value
                return Unit
            }
            11 -> {
                val holder = value as ValueHolder
                val reading = arg as ValueReadingHolder
                holder.reading = reading
                // The holder keeps the raw reading and also a NumberUnit built from its value as a
                // Float plus its unit.
                holder.value = NumberUnit(reading.value.toFloat(), reading.unit())
                return Unit
            }
            12 -> {
                val device = value as InstallationDevice
                val payload = arg as SchedulePayload
                // The payload must be a HeatingCircuit; any other SchedulePayload subtype fails
                // the cast with ClassCastException.
                val measurement = device.getMeasurement((payload as SchedulePayload.HeatingCircuit).circuit())
                // A found measurement is returned; otherwise requireFailed is called with the
                // message shown.
                if (measurement != null) {
                    found = measurement
                } else {
                    ErrorReporter.requireFailed("Required value was null.")
                }
                return found
            }
            13 -> {
                val listState = value as LazyListState
                val prefetcher = listState.r
                val tracker = listState.a_4
                val prefetchEnabled = listState.k
                // The incoming float is negated; the negation is undone on return, so the caller
                // gets back the amount in its own sign convention.
                var delta = -(arg as Float)
                // A negative delta needs d() true and a positive one needs b() true; otherwise
                // delta becomes zero and the call returns zero without touching h.
                if (delta < 0.0f && !listState.d() || delta > 0.0f && !listState.b()) {
                    delta = 0.0f
                } else {
                    // h must lie within plus or minus 0.5 at the start; otherwise fail is called
                    // with the message shown.
                    if (!(Math.abs(listState.h) <= 0.5f)) {
                        ErrorReporter.fail("entered drag with non-zero pending scroll")
                    }
                    listState.d = true
                    // The whole delta is added to h; for example, with h at 0.2 and delta 3.7, h
                    // becomes 3.9.
                    listState.h += delta
                    if (Math.abs(listState.h) > 0.5f) {
                        val pending = listState.h
                        // Rounds h to a whole amount, so an h of 3.9 is passed on as 4.
                        val rounded = Math.round(pending)
                        // The current measure result taken from f is asked for a copy scrolled by
                        // the rounded amount; the second argument is the negation of b_3.
                        var measureResult = ((listState.f as StateHolder).value as ListMeasureResult).scrolledBy(rounded, !listState.b_3)
                        // When c holds a result, it is scrolled by the same amount; if that fails,
                        // measureResult is set to null so both results stay in step or neither is
                        // used.
                        if (measureResult != null) {
                            val approachResult = listState.c
                            if (approachResult != null) {
                                val scrolledApproach = approachResult.scrolledBy(rounded, true)
                                if (scrolledApproach != null) {
                                    listState.c = scrolledApproach
                                } else {
                                    measureResult = null
                                }
                            }
                        }
                        // With a usable scrolled result, it is applied through g and w is
                        // invalidated; otherwise the else branch runs the same prefetch steps
                        // against the layout info from j().
                        if (measureResult != null) {
                            listState.g(measureResult, listState.b_3, true)
                            StateInvalidation.invalidate(listState.w)
                            // Consumed is how much h fell while the result was applied; for
                            // example, with pending 3.9 and h left at 0.1, consumed is 3.8.
                            val consumed = pending - listState.h
                            if (prefetchEnabled) {
                                if (!measureResult.items().isEmpty()) {
                                    // A negative consumed amount sets flag, and flag chooses the
                                    // direction used for the prefetch target and urgency checks
                                    // below.
                                    if (consumed < 0.0f) {
                                        flag = true
                                    }
                                    // The target must fall within 0 until itemCount; otherwise
                                    // nothing is scheduled, although lastDelta is still updated.
                                    val targetIndex = PrefetchTracker.targetIndex(measureResult, flag)
                                    if (targetIndex >= 0 && targetIndex < measureResult.itemCount()) {
                                        if (targetIndex != tracker.index) {
                                            // A change of direction cancels the old handle and
                                            // resets the index to -1, so a prefetch scheduled for
                                            // the other direction is not kept.
                                            if (tracker.backward != flag) {
                                                tracker.index = -1
                                                val handle = tracker.handle
                                                if (handle != null) {
                                                    handle.cancel()
                                                }
                                                tracker.handle = null
                                            }
                                            tracker.backward = flag
                                            tracker.index = targetIndex
                                            // A new prefetch is scheduled only when the target
                                            // index differs from the tracked one; repeated scrolls
                                            // toward the same index reuse the handle.
                                            tracker.handle = prefetcher.schedule(targetIndex)
                                        }
                                        if (flag) {
                                            val lastItem = measureResult.items().last()
                                            val trailingPadding = measureResult.trailingPadding()
                                            val offset = lastItem.offset
                                            // Urgent when the space left past the last item is
                                            // smaller than the scroll; for example, size 100 at
                                            // offset 950, padding 0 and endOffset 1000 leave 50,
                                            // and a consumed of -60 makes 50 < 60 true.
                                            if (lastItem.size() + offset + trailingPadding - measureResult.endOffset() < -consumed) {
                                                val handle = tracker.handle
                                                if (handle != null) {
                                                    handle.markUrgent()
                                                }
                                            }
                                        } else {
                                            val firstItem = measureResult.items().first()
                                            // The forward test: urgent when the space before the
                                            // first item, startOffset minus its offset, is smaller
                                            // than the consumed amount.
                                            if (measureResult.startOffset() - firstItem.offset < consumed) {
                                                val handle = tracker.handle
                                                if (handle != null) {
                                                    handle.markUrgent()
                                                }
                                            }
                                        }
                                    }
                                }
                                // lastDelta is written whenever prefetch is enabled, even when the
                                // item list is empty or the target index is out of range.
                                tracker.lastDelta = consumed
                            }
                        } else {
                            // Without a scrolled result, l, if present, is asked to remeasure
                            // before consumed is worked out from h.
                            val layoutWaiter = listState.l
                            if (layoutWaiter != null) {
                                layoutWaiter.requestRemeasure()
                            }
                            val consumed = pending - listState.h
                            val layoutInfo = listState.j()
                            if (prefetchEnabled) {
                                if (!layoutInfo.items().isEmpty()) {
                                    if (consumed < 0.0f) {
                                        flag = true
                                    }
                                    val targetIndex = PrefetchTracker.targetIndex(layoutInfo, flag)
                                    if (targetIndex >= 0 && targetIndex < layoutInfo.itemCount()) {
                                        if (targetIndex != tracker.index) {
                                            if (tracker.backward != flag) {
                                                tracker.index = -1
                                                val handle = tracker.handle
                                                if (handle != null) {
                                                    handle.cancel()
                                                }
                                                tracker.handle = null
                                            }
                                            tracker.backward = flag
                                            tracker.index = targetIndex
                                            tracker.handle = prefetcher.schedule(targetIndex)
                                        }
                                        if (flag) {
                                            val lastItem = layoutInfo.items().last()
                                            val trailingPadding = layoutInfo.trailingPadding()
                                            val offset = lastItem.offset
                                            if (lastItem.size() + offset + trailingPadding - layoutInfo.endOffset() < -consumed) {
                                                val handle = tracker.handle
                                                if (handle != null) {
                                                    handle.markUrgent()
                                                }
                                            }
                                        } else {
                                            val firstItem = layoutInfo.items().first()
                                            if (layoutInfo.startOffset() - firstItem.offset < consumed) {
                                                val handle = tracker.handle
                                                if (handle != null) {
                                                    handle.markUrgent()
                                                }
                                            }
                                        }
                                    }
                                }
                                tracker.lastDelta = consumed
                            }
                        }
                    }
                    // Any remainder in h above 0.5 is taken off delta and h is cleared; for
                    // example, delta 3.7 with 1.2 left gives 2.5, so the call reports -2.5.
                    if (!(Math.abs(listState.h) <= 0.5f)) {
                        delta -= listState.h
                        listState.h = 0.0f
                    }
                }
                return -delta
            }
            14 -> {
                val combiner = value as ListCombiner
                val pair = arg as Pair<*, *>
                val first = pair.first as List<*>
                val second = pair.second as List<*>
                // Splits the Pair into two lists and passes them to combine with true between
                // them.
                return combiner.combine(first, true, second)
            }
            15 -> {
                val manager = value as MonetizationManager
                val packageInfo = arg as MonetizationPackageInformation
                val billingApi = manager.billingApi
                val plans = packageInfo.basePlans as Iterable<MonetizationStoreBasePlan>
                // Each base plan yields its subscription id in the same order, and that list is
                // sent to the billing query in one call.
                val subscriptionIds: List<SubscriptionId> = plans.map { plan -> plan.subscriptionId }
                val query = billingApi.querySubscriptions(subscriptionIds)
                val lambda = BillingLambda(22)
                val adapter = LambdaPredicateAdapter(lambda, 15)
                // The query result is mapped through the adapter built around BillingLambda, and
                // orDefault is then called on it with false.
                return SingleMap(query, adapter).orDefault(false)
            }
            16 -> return markBundleDetailsLoading()
            17 -> {
                val bundle = value as Bundle
                val key = arg as String
                // Works as a predicate that is true only when the Bundle has no entry for the key.
                return !bundle.containsKey(key)
            }
            18 -> return showNotificationDelayError()
            19 -> return markPowerLimitationPairingLoading()
            20 -> {
                val factory = value as RecommendationSourceFactory
                val key = arg as String
                // Returns the repository stream for the given key as is.
                return factory.repository.observe(key)
            }
            21 -> {
                val manager = value as SmartNoteManager
                // Ignores the argument and returns the note repository's observeNotes stream.
                return manager.noteRepository.observeNotes()
            }
            22 -> return markSoftwareUpdatePostponeLoading()
            23 -> {
                val manager = value as SrcCommissioningManagerImpl
                val model = arg as GatewayModel
                val roles: Set<DeviceRole> = model.deviceInfo().roles()
                val modemInfo = model.modemInfo()
                val hasModemDetails = modemInfo != null && modemInfo.details != null
                val supportsRoomControl = model.hasRoomControl()
                // The flags below come from the gateway's roles, modem info, room-control support
                // and the feature toggle.
                val isLegacy = roles.contains(DeviceRole.Legacy)
                val srcEnabled = manager.featureToggles.isEnabled(Features.SrcFlag.feature)
                val isObng = roles.contains(DeviceRole.OBNG)
                val isVitodens = roles.any { role ->
                    listOf(DeviceRole.ProductVitodens100, DeviceRole.ProductVitodens50, DeviceRole.ProductVitodens100NA).contains(role)
                }
                // A Legacy or OBNG role, or any of the three listed product roles, sets flag, and
                // flag later drops the remote-control model.
                if (isLegacy || isObng || isVitodens) {
                    flag = true
                }
                // Modem details take priority: with them and the toggle on, only the climate
                // sensor and two repeater models are offered, and that list has no remote control
                // to drop.
                val deviceModels: Iterable<*> = if (hasModemDetails && srcEnabled) {
                    listOf(SrcCommissioningManager.DeviceModel.ViCareClimateSensor,
                        SrcCommissioningManager.DeviceModel.ViCareRepeater,
                        SrcCommissioningManager.DeviceModel.UbisysRepeater)
                } else if (supportsRoomControl && srcEnabled) {
                    // With room-control support and the toggle on but no modem details, every
                    // model returned by all() is offered.
                    SrcCommissioningManager.DeviceModel.all()
                } else {
                    // With the toggle off, or with neither modem details nor room control, two
                    // repeaters and the remote control are offered; a Legacy gateway, for example,
                    // is left with only the two repeaters.
                    listOf(SrcCommissioningManager.DeviceModel.ViCareRepeater,
                        SrcCommissioningManager.DeviceModel.UbisysRepeater,
                        SrcCommissioningManager.DeviceModel.RemoteControl)
                }
                // Keeps the chosen order and leaves out only the remote-control entry when flag is
                // set.
                val available = ArrayList<Any?>()
                for (deviceModel in deviceModels) {
                    // A remote control is not offered when the gateway already has a controlling device
                    if (deviceModel == SrcCommissioningManager.DeviceModel.RemoteControl && flag) {
                        continue
                    }
                    available.add(deviceModel)
                }
                return available
            }
            24 -> return markTariffsTypeLoading()
            25 -> {
                val delegate = value as SelectionStaticTextDelegate
                val showing = arg as Boolean
                val substitution = delegate.substitution
                // Does nothing and returns false when no substitution is present.
                if (substitution != null) {
                    val callback = delegate.onSubstitutionChange
                    if (callback != null) {
                        callback.invoke(substitution)
                    }
                    // The substitution is read again after the callback has run, so the showing
                    // flag is set on whatever substitution is current at that point.
                    val current = delegate.substitution
                    if (current != null) {
                        current.isShowingSubstitution = showing
                    }
                    // Measurements, layout and semantics of the delegate's node are invalidated,
                    // in that order, so the change in the showing state reaches all three.
                    LayoutNodeAccess.nodeOf(delegate).invalidateMeasurements()
                    LayoutNodeAccess.nodeOf(delegate).invalidateLayout()
                    SemanticsInvalidation.invalidate(delegate)
                    flag = true
                }
                return flag
            }
            26 -> {
                val placeable = value as androidx.compose.ui.layout.Placeable
                // Places the placeable at offset 0,0 inside the given placement scope, in relative
                // placement.
                with(arg as androidx.compose.ui.layout.Placeable.PlacementScope) { placeable.placeRelative(0, 0) }
                return Unit
            }
            27 -> {
                val presenter = value as BypassPresenter
                val newText = (arg as androidx.compose.ui.text.AnnotatedString).d
                val substitution = presenter.substitution
                // With an existing substitution, only a changed text causes an update; the same
                // text leaves the cache as it is.
                if (substitution != null) {
                    if (newText != substitution.substitutionText) {
                        substitution.substitutionText = newText
                        val layoutCache = substitution.layoutCache
                        if (layoutCache != null) {
                            val style = presenter.style
                            val fontFamilyResolver = presenter.fontFamilyResolver
                            val overflow = presenter.overflow
                            val softWrap = presenter.softWrap
                            val maxLines = presenter.maxLines
                            val minLines = presenter.minLines
                            layoutCache.text = newText
                            layoutCache.style = style
                            layoutCache.fontFamilyResolver = fontFamilyResolver
                            layoutCache.overflow = overflow
                            layoutCache.softWrap = softWrap
                            layoutCache.maxLines = maxLines
                            layoutCache.minLines = minLines
                            // The flags are shifted left by two and bit 2 is set; for example, a
                            // value of 1 becomes 6.
                            layoutCache.layoutFlags = layoutCache.layoutFlags shl 2 or 2L
                            layoutCache.invalidate()
                        }
                    }
                } else {
                    // The first substitution keeps the presenter's current text next to the new
                    // one and gets its own layout cache built from the presenter's style and
                    // layout settings.
                    val created = BypassPresenter.TextSubstitution(presenter.text, newText)
                    val layoutCache = TextLayoutCache(newText, presenter.style, presenter.fontFamilyResolver, presenter.overflow, presenter.softWrap, presenter.maxLines, presenter.minLines)
                    // The new cache takes its density from the presenter's layout node, so
                    // requireLayoutNode must succeed when this runs.
                    layoutCache.setDensity(presenter.requireLayoutNode().density)
                    created.layoutCache = layoutCache
                    presenter.substitution = created
                }
                // Invalidation runs on every path, even when the text did not change, and the call
                // always returns true.
                LayoutNodeAccess.nodeOf(presenter).invalidateMeasurements()
                LayoutNodeAccess.nodeOf(presenter).invalidateLayout()
                SemanticsInvalidation.invalidate(presenter)
                return true
            }
            28 -> return markChargeLevelsLoading()
            else -> {
                // Every id outside 0 to 28, negative values included, lands here and is handled as
                // a failed remote-controller unassignment.
                val presenter = value as VentilationAssignedRemoteControllerPresenter
                val error = arg as Throwable
                // The state copy is emitted under the lock before the error is logged.
                synchronized(presenter) {
                    presenter.stateProcessor.onNext(VentilationAssignedRemoteController.ViewState.copyWithDefaults(
                        presenter.getViewState() as VentilationAssignedRemoteController.ViewState,
                        false, null, null, false, true, 14))
                }
                presenter.log.error("Failed to remove remote controller assignment", error)
                return Unit
            }
        }
    }
}
