/*
 * Implements a one-argument function whose behaviour is fixed at construction by caseId: invoke
 * casts target and the argument to the types that case expects, then either emits a new view
 * state, updates a view, or returns a computed value. Many branches are Rx callbacks run on
 * subscribe or on error; they lock the presenter or view model, read its current view state and
 * push a modified copy through its stateProcessor. Cases 23 and 28 hand off to the private
 * helpers. Every cast uses as, so a target or argument of the wrong type for the chosen case
 * throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import io.reactivex.disposables.Disposable

import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.vicare.compose.ui.card.AutopilotFeedbackOption
import com.zenbetor.vicare.screen.analysis.AnalysisScreen
import com.zenbetor.vicare.screen.analysis.energy.main.HemsEnergyDataAnalysisPresenter
import com.zenbetor.vicare.screen.monetization.freemium.FreemiumManager
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetailsViewModel
import com.zenbetor.vicare.screen.monetization.purchasepackage.PurchasePackage
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator
import com.zenbetor.vicare.screen.roomsettings.common.schedule.ScheduleRepresentation
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.DhwHysteresisActions
import com.zenbetor.vicare.screen.settings.filters.app.AppSettingsViewModel
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.ActivateFullPotentialSettings
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing.PowerLimitationPairing
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing.PowerLimitationPairingPresenter
import com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.edit.PvPowerPrioritizationEdit
import com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.edit.PvPowerPrioritizationEditPresenter
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.SoftwareUpdates
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.SoftwareUpdatesViewModel
import com.zenbetor.vicare.util.branding.ParameterisedIntStringResourceLocator
import com.zenbetor.vicare.view.HorizontalDatePicker
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.time.PeriodTimeFrame
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame
import com.zenbetor.viconnect.logic.analysis.time.TotalTimeFrame
import com.zenbetor.viconnect.logic.geofencing.value.FenceListingEvent
import com.zenbetor.viconnect.logic.installation.model.RoomModel
import com.zenbetor.viconnect.logic.installation.value.TimePeriod
import com.zenbetor.viconnect.logic.installation.value.climate.room.RoomTemperatureLevel
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import com.zenbetor.viconnect.logic.legaldocument.XotaMode
import com.zenbetor.viconnect.logic.monetization.value.MonetizationStoreBasePlan
import com.zenbetor.viconnect.logic.schedules.SchedulePayload
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import java.util.Locale
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import androidx.compose.ui.text.input.BackspaceCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.MoveCursorCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.SetComposingRegionCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand

/**
 * Runs one of several small callbacks on [target], selected by [caseId].
 */
class ActionDispatcher4(@JvmField val target: Any?, @JvmField val caseId: Int) : Function1<Any?, Any?> {

    // The third argument is not used.
    constructor(caseId: Int, target: Any?, unusedArg: Any?) : this(target, caseId)

    /**
     * Called for case 23 when a subscription starts: the argument is only type-checked as a
     * Disposable, and the presenter's current view state is re-emitted as a copy with the flags
     * and mask passed here.
     */
    private fun updatePvPowerPrioritizationState(value: Any?): Any? {
        val presenter = target as PvPowerPrioritizationEditPresenter
        value as Disposable
        // Locking the presenter makes reading the current state and emitting its copy one step
        // with respect to other updates that lock the same object, so two updates cannot both
        // start from the same state and drop each other's change.
        synchronized(presenter) {
            presenter.stateProcessor.onNext(
                PvPowerPrioritizationEdit.ViewState.copy(
                    presenter.getViewState() as PvPowerPrioritizationEdit.ViewState, true,
                    false, null, null, false, null, 62
                )
            )
        }
        return Unit
    }

    /**
     * Called for case 28 with a pair of the legal-document data and a document list, and shows
     * either the agreement text or an error state.
     */
    private fun updateSoftwareUpdatesState(value: Any?): Any? {
        val viewModel = target as SoftwareUpdatesViewModel
        val pair = value as Pair<*, *>
        val agreement = pair.first as XotaLegalDocumentData
        val documents = pair.second as List<*>
        // The mode alone decides where the text comes from; the document list is passed through
        // unchanged to the state.
        val mode = agreement.mode
        val content: String?
        when (mode) {
            // Both XOTA modes take the notice from the fetched document, which is null when the
            // document itself is null and then leads to the error state below.
            XotaMode.XOTA, XotaMode.XOTASecurity -> {
                content = agreement.document?.notice
            }
            // With no XOTA mode the text comes from a local string resource, filled with the
            // company name string as its parameter.
            XotaMode.None -> {
                val resourceProvider = viewModel.resourceProvider
                content = ParameterisedIntStringResourceLocator(
                    R.string.xota_mode_none_agreement_content_brand_any,
                    listOf(R.string.company_name)
                ).getString(resourceProvider.resources)
            }
            else -> {
                // Any other mode is reported and nothing is emitted; null is returned rather than
                // Unit.
                ErrorReporter.noWhenBranchMatched()
                return null
            }
        }
        // A non-null text yields a normal state carrying the mode's header, the text and the
        // documents; a null text yields the other copy, which only sets the error flag.
        if (content != null) {
            synchronized(viewModel) {
                val stateProcessor = viewModel.stateProcessor
                val state = viewModel.getViewState()
                // The mode is read again inside the lock, but from the same agreement object, so
                // it equals the mode that chose the branch above.
                val currentMode = agreement.mode
                stateProcessor.onNext(
                    SoftwareUpdates.ViewState.copy(
                        state, false, XotaHeaderMapper.getXotaModeHeader(currentMode), content, documents, false, 16
                    )
                )
            }
        } else {
            synchronized(viewModel) {
                viewModel.stateProcessor.onNext(
                    SoftwareUpdates.ViewState.copy(viewModel.getViewState(), false, null, null, null, true, 14)
                )
            }
        }
        return Unit
    }

    /**
     * Each case below reads Data as the type that case expects; the comments name what the caller
     * must pass.
     */
    override fun invoke(Data: Any?): Any? {
        when (caseId) {
            0 -> {
                // Error callback: the Throwable is only type-checked, and the screen state is
                // re-emitted with the flag arguments given here.
                val viewModel = target as ActivateFullPotentialViewModel
                Data as Throwable
                synchronized(viewModel) {
                    viewModel.stateProcessor.onNext(
                        ActivateFullPotentialSettings.ScreenState.copy(
                            viewModel.getViewState() as ActivateFullPotentialSettings.ScreenState,
                            false, false, false, true, 6
                        )
                    )
                }
                return Unit
            }
            1 -> {
                // Maps a loaded analysis data set to a SeriesPair that keeps this configuration
                // with the set's summary and time series.
                val configuration = target as ReportConfiguration
                val dataSet = Data as AnalysisDataSet
                val summary = dataSet.summary
                val timeseries = dataSet.timeseries
                return SeriesPair(configuration, summary, timeseries)
            }
            2 -> {
                // Refreshes the floating text toolbar by invalidating the current action mode;
                // when no action mode is shown nothing happens.
                val actionMode = (target as androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider).actionMode
                actionMode?.invalidate()
                return Unit
            }
            3 -> {
                // Per-frame animation callback that copies the animated value into the drag offset
                // state.
                val dragState = target as FloatStateHolder
                val floatValue = ((Data as androidx.compose.animation.core.AnimationScope<*, *>).value as Number).toFloat()
                val offset = dragState.valueState
                // The value is clamped to the range from dragState.value up to 0, so
                // dragState.value must not be above zero or coerceIn throws; with a lower bound of
                // -100, an animated -150 becomes -100 and 20 becomes 0.
                val clamped = floatValue.coerceIn(dragState.value, 0.0f)
                offset.floatValue = clamped
                return Unit
            }
            4 -> {
                val viewModel = target as AppSettingsViewModel
                val list = Data as List<*>
                // Builds a stream that first emits the given list, then emits each later change of
                // the stored filters setting mapped through ListMapper.
                val changes = RxSettings.observe(viewModel.settingsStore, AppSettingsViewModel.FILTERS_KEY)
                val mapper = ListMapper(list, 0)
                return changes.map(FunctionAdapter(mapper, 3)).startWith(list as Any)
            }
            5 -> {
                // Layout placement callback: the placeable goes at offset 0,0, and because
                // placeRelative is used the x position is mirrored in a right-to-left layout.
                val placeable = target as androidx.compose.ui.layout.Placeable
                with(Data as androidx.compose.ui.layout.Placeable.PlacementScope) { placeable.placeRelative(0, 0) }
                return Unit
            }
            6 -> {
                val emitter = target as ValueEmitter
                // Completable.fromAction runs nothing until subscription; each subscription then
                // runs the dispatcher with the emitter and the captured argument.
                val dispatcher = AsyncCapturedStateArgDispatcher(0, emitter, Data)
                return io.reactivex.Completable.fromAction(dispatcher)
            }
            7 -> {
                // On subscribe, the presenter's state is cleared before the new work runs; the
                // Disposable is only type-checked.
                val presenter = target as BaseInstallationPresenter<*>
                Data as Disposable
                presenter.clearState()
                return Unit
            }
            8 -> {
                val viewport = target as ChartViewport
                val point = Data as ChartDataPoint
                // The sample id is turned into a Double so the point can be tested against the
                // viewport's x range; the result is returned as the predicate's Boolean.
                return viewport.isInXRange(point.sampleId.toDouble(), 1.0)
            }
            9 -> {
                // On subscribe the copy-day view is re-enabled; the Disposable is only
                // type-checked.
                val presenter = target as CopyDaySelectionScreen
                Data as Disposable
                (presenter.view as CopyDayView).setEnabled(true)
                return Unit
            }
            10 -> {
                val provider = target as DashboardBannerDataProvider
                // Caches the received plan on the provider and returns true so the value counts as
                // accepted by the caller's filter.
                val plan = Data as MonetizationPlan
                provider.monetizationPlanCache = plan
                return true
            }
            11 -> {
                // Syncs the date bottom sheet with a time frame: a total frame shows the all-data
                // view and the last tab, a period frame shows the date picker in the matching mode
                // and tab.
                val timeFrame = target as TimeFrame
                val holder = Data as FragmentHemsEnergyBottomSheetDateBinding
                val totalView = holder.allData
                val datePicker = holder.datePicker
                val isTotal = timeFrame is TotalTimeFrame
                // Tab shown for the total time frame
                var tabIndex = 3
                // For a period of Months this branch hides the all-data view, shows the picker in
                // MonthYear mode with the frame's instant, and the later block selects tab 1.
                if (isTotal) {
                    datePicker.setVisibility(View.GONE)
                    totalView.setVisibility(View.VISIBLE)
                } else if (timeFrame is PeriodTimeFrame) {
                    totalView.setVisibility(View.GONE)
                    datePicker.setVisibility(View.VISIBLE)
                    // Only Days, Months and Years are mapped; any other period is reported, and if
                    // that call returns this branch returns null without selecting a tab.
                    val mode = when (timeFrame.timePeriod) {
                        TimePeriod.Days -> HorizontalDatePicker.Mode.DayMonthYear
                        TimePeriod.Months -> HorizontalDatePicker.Mode.MonthYear
                        TimePeriod.Years -> HorizontalDatePicker.Mode.Year
                        else -> {
                            Errors.throwIllegalState("Not supported time period")
                            return null
                        }
                    }
                    datePicker.mode = mode
                    datePicker.instant = timeFrame.instant
                }
                val tabs = holder.tabLayout
                // A frame that is neither total nor a period leaves both views untouched above and
                // is rejected here, returning null.
                if (!isTotal) {
                    if (timeFrame !is PeriodTimeFrame) {
                        ErrorReporter.unsupportedOperation("Unsupported time period")
                        return null
                    }
                    // Tab order is Days 0, Months 1, Years 2, with 3 kept for the total frame.
                    tabIndex = when (timeFrame.timePeriod) {
                        TimePeriod.Days -> 0
                        TimePeriod.Months -> 1
                        TimePeriod.Years -> 2
                        else -> {
                            Errors.throwIllegalState("Not supported time period")
                            return null
                        }
                    }
                }
                // The tab is picked from the index computed above and selected with true as the
                // second argument.
                tabs.selectTab(tabs.getTabAt(tabIndex), true)
                return Unit
            }
            12 -> {
                val actions = target as DhwHysteresisActions
                // Forwards the chosen feedback option's value to the hysteresis actions.
                val option = Data as AutopilotFeedbackOption
                actions.onAutopilotFeedback(option.value)
                return Unit
            }
            13 -> {
                val presenter = target as FreemiumPresenter
                val access = Data as FreemiumManager.PlanAccess
                // A BehindPlanAccess shows the package offer and sets a pending action; any other
                // access shows the no-package view and leaves pendingAction as it was.
                val isBehindPlan = access is FreemiumManager.PlanAccess.BehindPlanAccess
                val view = presenter.view
                if (isBehindPlan) {
                    val freemiumView = view as FreemiumView
                    val behindPlanAccess = access as FreemiumManager.PlanAccess.BehindPlanAccess
                    val planDetails = behindPlanAccess.planDetails
                    val isActive = planDetails.plan.isActive
                    // The offer title and whether the plan is active are both passed to the view.
                    freemiumView.showPackage(behindPlanAccess.offer.title(), isActive)
                    // The pending action depends on the same isActive flag: an active plan gets a
                    // presenter-only action, an inactive one gets an action that also captures
                    // this access.
                    if (planDetails.plan.isActive) {
                        presenter.pendingAction = PresenterActionDispatcher(presenter, 8)
                    } else {
                        presenter.pendingAction = PresenterArgActionDispatcher(5, presenter, access)
                    }
                } else {
                    (view as FreemiumView).showNoPackage()
                }
                return Unit
            }
            14 -> {
                // Renders one line of an edit-command list, marking the command that is the same
                // instance as target.
                val current = target as EditCommand
                val command = Data as EditCommand
                // Identity, not equality, chooses the marker: only the very same object gets " >
                // ", others get three spaces so the lines stay aligned.
                val prefix = if (current === command) " > " else "   "
                val description: String
                // For commit and composing-text commands only the text length and cursor position
                // are shown, not the text; a commit of "abc" with cursor 1 gives
                // CommitTextCommand(text.length=3, newCursorPosition=1).
                if (command is CommitTextCommand) {
                    val builder = StringBuilder("CommitTextCommand(text.length=")
                    builder.append(command.annotatedString.text.length)
                    builder.append(", newCursorPosition=")
                    description = StringBuilders.appendClosing(builder, command.newCursorPosition, ')')
                } else if (command !is SetComposingTextCommand) {
                    description = if (command is SetComposingRegionCommand) {
                        command.toString()
                    } else if (command is DeleteSurroundingTextCommand) {
                        command.toString()
                    } else if (command is DeleteSurroundingTextInCodePointsCommand) {
                        command.toString()
                    } else if (command is SetSelectionCommand) {
                        command.toString()
                    } else if (command is FinishComposingTextCommand) {
                        "FinishComposingTextCommand()"
                    } else if (command is BackspaceCommand) {
                        "BackspaceCommand()"
                    } else if (command is MoveCursorCommand) {
                        "MoveCursorCommand(amount=0)"
                    } else if (command is DeleteAllCommand) {
                        "DeleteAllCommand()"
                    } else {
                        // A command of any other type is named by its class; an anonymous class
                        // has no simple name and gets the fixed placeholder.
                        val name = command::class.simpleName
                        "Unknown EditCommand: " + (name ?: "{anonymous EditCommand}")
                    }
                } else {
                    val builder = StringBuilder("SetComposingTextCommand(text.length=")
                    builder.append(command.annotatedString.text.length)
                    builder.append(", newCursorPosition=")
                    description = StringBuilders.appendClosing(builder, command.newCursorPosition, ')')
                }
                return prefix + description
            }
            15 -> {
                // Turns the backend notes into items of the filter-exchange-in-14-days type using
                // NoteToItemMapper.
                val builder = target as SmartNoteFlows
                val list = Data as List<*>
                return builder.buildNotesSimple(list, BackendSmartNote.SmartNoteType.FilterExchangeNeededIn14Days, NoteToItemMapper)
            }
            16 -> {
                // The subscription result handles the fence event that was captured as target, and
                // its return value is passed on.
                val event = target as FenceListingEvent
                val result = Data as GeofencingSubscriptionResult
                return result.handleFenceEvent(event)
            }
            17 -> {
                // Builds the schedule entry of one heating circuit from a climate zone device.
                val source = target as HeatingCircuitScheduleSource
                val device = Data as ClimateZoneDevice
                val titleSource = source.titleSource
                val programName = device.weekProgram.name
                // The title comes from the circuit name lookup using the device index and its week
                // program name.
                val title = titleSource.getCircuitName(device.index, programName)
                val index = device.index
                val circuit = SchedulePayload.HeatingCircuit(index)
                // A device that reports ready is not editable, so editable is true only while it
                // is not ready.
                val editable = !device.isReady()
                return ScheduleRepresentation(title, circuit, editable)
            }
            18 -> {
                val presenter = target as HemsEnergyDataAnalysisPresenter
                // A refresh event reloads only when the current view state holds energy data; with
                // no state or no data yet the event is ignored.
                Data as RefreshEvent
                val state = presenter.viewStateStore.current.get() as AnalysisScreen.ViewState?
                if (state?.energyData != null) {
                    presenter.reload()
                }
                return Unit
            }
            19 -> {
                // Formats a base plan price with its duration unit: a price of 4.99 with a
                // localized unit of Month gives "4.99 month".
                val locator = target as MonetizationLocator
                val plan = Data as MonetizationStoreBasePlan
                val price = plan.price
                // Locale.ROOT keeps the lowercasing independent of the device locale, whose case
                // rules can differ from the default ones.
                val unit = locator.localizedUnit(plan.duration.unit).lowercase(Locale.ROOT)
                return price + " " + unit
            }
            20 -> {
                // Error callback: the error is logged first, then the screen state is re-emitted
                // with the generic error dialog set.
                val viewModel = target as PackageDetailsViewModel
                val error = Data as Throwable
                viewModel.logger.error(error)
                synchronized(viewModel) {
                    val stateProcessor = viewModel.stateProcessor
                    val state = viewModel.getViewState() as PackageDetails.ScreenState
                    stateProcessor.onNext(
                        PackageDetails.ScreenState.copy(
                            viewModel.getViewState() as PackageDetails.ScreenState, false, null, null,
                            false, false, null, null, false, false, false, false,
                            PackageDetails.DialogToShow.GENERIC_ERROR, 8190
                        )
                    )
                }
                return Unit
            }
            21 -> {
                // On subscribe the pairing state is re-emitted from the current one with the
                // arguments and mask given here.
                val presenter = target as PowerLimitationPairingPresenter
                Data as Disposable
                synchronized(presenter) {
                    presenter.stateProcessor.onNext(
                        PowerLimitationPairing.ViewState.copyWithDefaults(
                            presenter.getViewState() as PowerLimitationPairing.ViewState,
                            true, null, null, null, null, null, null, false, null, null, false, 1790
                        )
                    )
                }
                return Unit
            }
            22 -> {
                // On subscribe the purchase state is re-emitted from the current one with the
                // arguments and mask given here.
                val viewModel = target as PurchasePackageViewModel
                Data as Disposable
                synchronized(viewModel) {
                    val stateProcessor = viewModel.stateProcessor
                    val state = viewModel.getViewState() as PurchasePackage.ScreenState
                    stateProcessor.onNext(
                        PurchasePackage.ScreenState.copy(
                            viewModel.getViewState() as PurchasePackage.ScreenState, null, true,
                            null, null, false, false, null, false, null, false, false, false, 8189
                        )
                    )
                }
                return Unit
            }
            23 -> return updatePvPowerPrioritizationState(Data)
            24 -> {
                // Asks the room whether the given level can be set, passing IsSupported as the
                // command status to check.
                val room = target as RoomModel
                val level = Data as RoomTemperatureLevel
                return room.canSetLevel(level, CommandStatus.IsSupported)
            }
            25 -> {
                // Click callback: the clicked View is only type-checked; the fragment's presenter
                // is updated if it supports updates.
                val fragment = target as PresenterFragment2<*>
                Data as View
                val presenter = fragment.getPresenter()
                if (presenter is UpdateCallback) {
                    presenter.onUpdate()
                } else {
                    // A presenter that is missing or does not implement UpdateCallback leads to
                    // the fragment's fallback.
                    fragment.onPresenterUnavailable()
                }
                return Unit
            }
            26 -> {
                val holder = target as androidx.compose.runtime.State<*>
                val value = Data as Float
                // The State must hold a one-argument function; it is called with the float and its
                // Number result is converted back to Float.
                return ((holder.value as Function1<Any?, Any?>).invoke(value) as Number).toFloat()
            }
            27 -> {
                val item = target as SelectableItem
                // Returns whether the holder's item equals the target item, using equals rather
                // than identity.
                return (Data as ItemHolder).item == item
            }
            28 -> return updateSoftwareUpdatesState(Data)
            else -> {
                // Any caseId outside 0 to 28, negative ones included, lands here: the Throwable is
                // classified and only recoverable errors restart the handler's recovery.
                val handler = target as ErrorRecoveryHandler
                val error = Data as Throwable
                if (ErrorClassifier.isRecoverable(error)) {
                    handler.recovery.restart()
                }
                return Unit
            }
        }
    }
}
