/*
 * Bundles several unrelated callbacks into one function object. The integer type chosen at
 * construction picks the branch that invoke runs. element is the captured receiver and obj is the
 * call argument, and each branch casts both to the types it expects. A mismatched element,
 * argument or type therefore fails with a ClassCastException only when invoked, not when built.
 * Most branches return Unit. Type 5 returns a Boolean saying whether a toggle state was set. Any
 * type outside 0 to 7 runs a database update instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.SavingsOverviewRedesignedPresenter
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.SavingsOverviewRedesginedDetailsScreen
import com.zenbetor.vicare.screen.info.softwareupdate.notice.SoftwareUpdateNotice
import com.zenbetor.vicare.screen.settings.subscreen.users.list.Users
import com.zenbetor.vicare.screen.settings.subscreen.users.list.UsersViewModel
import com.zenbetor.viconnect.logic.analysis.savingsoverview.SavingsOverviewState
import com.zenbetor.viconnect.logic.installation.model.ZigbeeModel
import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager
import com.zenbetor.viconnect.logic.roomcontrol.impl.SrcCommissioningManagerImpl
import kotlin.jvm.internal.Ref
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.toggleableState
import unnamed.ActionHandler as PresenterAction

class MultiActionLambda(val element: Any?, val type: Int) : (Any?) -> Any? {

    constructor(textFieldSelectionState: TextFieldSelectionState, longRef: Ref.LongRef, longRef2: Ref.LongRef) :
        this(textFieldSelectionState, 4)

    /**
     * Builds the pairing-status branch (type 3) around the given subject.
     */
    internal constructor(stateProcessor: StatusSubject, srcCommissioningManagerImpl: SrcCommissioningManagerImpl) :
        this(stateProcessor, 3)

    override fun invoke(obj: Any?): Any? {
        when (type) {
            0 -> {
                val presenter = element as SavingsOverviewRedesignedPresenter
                val state = obj as SavingsOverviewState
                val logger = presenter.logger
                val view = presenter.view
                logger.debug("observeData: $state")
                // The state is stored before branching, so loading, empty and error states are
                // recorded as well as present ones.
                presenter.dateRangeState = state
                when (state) {
                    SavingsOverviewState.Loading -> presenter.showLoading()
                    // An empty result is reported as a load failure with no cause, while Error
                    // passes its throwable.
                    SavingsOverviewState.Empty -> presenter.onLoadFailed(view, null)
                    is SavingsOverviewState.Error -> presenter.onLoadFailed(view, state.throwable)
                    is SavingsOverviewState.Present -> {
                        val tabDhw = SavingsOverviewRedesginedDetailsScreen.Tab.DHW
                        val dhwTab = if (state.hasDhwSavings()) tabDhw else null
                        val tabHeating = SavingsOverviewRedesginedDetailsScreen.Tab.HEATING
                        val heatingTab = if (state.hasHeatingSavings()) tabHeating else null
                        val tabAutomation = SavingsOverviewRedesginedDetailsScreen.Tab.AUTOMATION
                        // The list keeps a null slot for each hidden tab, so it always has three
                        // entries, in DHW, heating, automation order.
                        presenter.visibleTabs = listOf(dhwTab, heatingTab,
                            if (state.hasGeofencingSavings()) tabAutomation else null)
                        // Each savings kind that is present adds one series at the next free
                        // position, so positions stay contiguous. With no DHW but heating and
                        // automation present, heating gets 0 and automation gets 1. With all three
                        // present, they get 0, 1 and 2.
                        val series = TimeSeriesStore(null)
                        // Position of the next series in the chart
                        var seriesIndex: Long
                        val dhwSavings = state.dhwSavings
                        val barWithIconLevel0: BarWithIconConfig?
                        if (dhwSavings != null) {
                            series.addSeries("dhw", SeriesEntry(tabDhw, 0L, dhwSavings.toFloat()))
                            barWithIconLevel0 = BarWithIconConfig("dhw", R.color.savingsOverviewRedesignedDhwColor,
                                R.drawable.ic_dhw_on, true)
                            seriesIndex = 1L
                        } else {
                            barWithIconLevel0 = null
                            seriesIndex = 0L
                        }
                        val heatingSavings = state.heatingSavings
                        val barWithIconLevel1: BarWithIconConfig?
                        if (heatingSavings != null) {
                            series.addSeries("heating", SeriesEntry(tabHeating, seriesIndex, heatingSavings.toFloat()))
                            barWithIconLevel1 = BarWithIconConfig("heating",
                                R.color.savingsOverviewRedesignedHeatingColor, R.drawable.ic_heating_level0, true)
                            seriesIndex += 1L
                        } else {
                            barWithIconLevel1 = null
                        }
                        val automationSavings = state.automationSavings
                        val barWithIconLevel2: BarWithIconConfig?
                        if (automationSavings != null) {
                            series.addSeries("automation",
                                SeriesEntry(tabAutomation, seriesIndex, automationSavings.toFloat()))
                            barWithIconLevel2 = BarWithIconConfig("automation",
                                R.color.savingsOverviewRedesignedAutomationColor, R.drawable.ic_automation, true)
                        } else {
                            barWithIconLevel2 = null
                        }
                        // Samples at position 0 fix the chart range. All non-negative savings give
                        // a range from 0 to max. Otherwise the range is symmetric, so a max of
                        // 12.5 gives -12.5 to 12.5. Without a max, no range samples are added.
                        val maxSavings = state.maxSavings
                        if (maxSavings != null) {
                            val max = maxSavings.toFloat()
                            if (state.allNonNegative) {
                                series.addSamples(0L, SampleEntry("min", 0.0f), SampleEntry("max", max))
                            } else {
                                series.addSamples(0L, SampleEntry("min", -max), SampleEntry("max", max))
                            }
                        }
                        // The bar list keeps null slots for absent kinds, so it lines up with the
                        // DHW, heating, automation order used above.
                        view.setChartConfig(
                            SavingsOverviewChartConfig(
                                SeriesPoint(com.zenbetor.viconnect.logic.installation.value.Unit.KilowattHour,
                                    OneDigitFormatter.INSTANCE),
                                listOf(barWithIconLevel0, barWithIconLevel1, barWithIconLevel2), series, null))
                        val listMapper = presenter.viewModelListMapper
                        val settings = presenter.settings
                        val itemAction = PresenterAction(presenter, 3)
                        // The item builders run with settings as receiver. The total item gets no
                        // click handler, while the three detail items share one.
                        val items = with(settings) {
                            listOf(
                                state.totalItem(null, null),
                                state.dhwItem(onClick = itemAction),
                                state.heatingItem(onClick = itemAction),
                                state.automationItem(onClick = itemAction)
                            )
                        }
                        view.setItems(listMapper.toViewModelList(items))
                        // onLoaded is called only after the chart and the items have both been set
                        // on the view.
                        presenter.onLoaded()
                    }
                }
                return Unit
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = element as (Boolean) -> Any?
                if ((obj as ShapeFlags).isClosed()) {
                    callback(true)
                }
                return Unit
            }
            2 -> {
                val softwareUpdateNoticeViewModel = element as SoftwareUpdateNoticeViewModel
                val error = obj as Throwable
                softwareUpdateNoticeViewModel.log.error("Failed to fetch agreement notice", error)
                // The view state is read, copied and emitted while holding the view model's lock.
                // Another update synchronized on the same object therefore cannot run between the
                // read and the emit and be overwritten.
                synchronized(softwareUpdateNoticeViewModel) {
                    softwareUpdateNoticeViewModel.stateProcessor.onNext(
                        softwareUpdateNoticeViewModel.viewState.copy(
                            noticeFailureDialogType = SoftwareUpdateNotice.NoticeFailureDialogType.NoticeFetchingFailure
                        )
                    )
                }
                return Unit
            }
            3 -> {
                val stateProcessor = element as StatusSubject
                val learningStatus = obj as ZigbeeModel.LearningStatus
                // Searching maps to Searching and Learning maps to Pairing. Connecting and Success
                // both map to Connecting, so a successful learning step is reported as Connecting.
                val pairingStatus = when (learningStatus) {
                    ZigbeeModel.LearningStatus.Searching -> SrcCommissioningManager.PairingStatus.Searching
                    ZigbeeModel.LearningStatus.Learning -> SrcCommissioningManager.PairingStatus.Pairing
                    ZigbeeModel.LearningStatus.Connecting,
                    ZigbeeModel.LearningStatus.Success -> SrcCommissioningManager.PairingStatus.Connecting
                }
                stateProcessor.onNext(pairingStatus)
                return Unit
            }
            4 -> {
                val selectionState = element as TextFieldSelectionState
                selectionState.javaClass
                throw NullPointerException()
            }
            5 -> {
                val receiver = element as SemanticsPropertyReceiver
                val enabledState = (obj as OptionalTextProvider).enabledState
                // Type 5 sets the toggleable semantics only when an enabled state exists, and it
                // returns whether it did.
                if (enabledState != null) {
                    receiver.toggleableState = toggleStateOf(enabledState)
                    return true
                }
                return false
            }
            6 -> {
                val usersViewModel = element as UsersViewModel
                // Emits a copy of the current state with its first property set to true. The lock
                // serves the same read-and-emit purpose as in type 2.
                synchronized(usersViewModel) {
                    usersViewModel.stateProcessor.onNext(usersViewModel.viewState.copy(true))
                }
                return Unit
            }
            7 -> {
                val lifecycleHolder = element as LifecycleHolder
                // A null owner registers nothing. Otherwise an observer wrapping the holder is
                // passed to the lifecycle's a method.
                val owner = obj as LifecycleProvider?
                owner?.lifecycle?.a(LifecycleHolder.Binding.LifecycleHolderObserver(lifecycleHolder))
                return Unit
            }
            else -> {
                val workSpecId = element as String
                val connection = obj as DatabaseConnection
                // SQL evaluates the CASE against the row as it was before this update. The stop
                // reason therefore depends on the old state, not the newly set one.
                val statement = connection.prepare("UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?")
                // The statement is closed in finally, so it is released even if binding or
                // stepping throws. The changed-row result is read before the close.
                try {
                    statement.bindText(1, workSpecId)
                    statement.step()
                    return VentilationInformationProvider.getTotalChangedRows(connection)
                } finally {
                    statement.close()
                }
            }
        }
    }
}
