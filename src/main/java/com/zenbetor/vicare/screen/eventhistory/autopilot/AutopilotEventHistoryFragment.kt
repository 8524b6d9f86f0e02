/*
 * Builds the autopilot event history screen. The fragment draws its state with
 * AutopilotEventHistoryScreen, passing its callback in as the interaction. createViewModel reads
 * the Args the companion factory stored, turns them into a history filter, and hands that filter
 * to AutopilotEventHistoryViewModel with a relative time formatter, the autopilot repository and
 * the router.
 */
package com.zenbetor.vicare.screen.eventhistory.autopilot

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.vicare.util.formatter.value.time.RelativeTimeFormatter
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotHistoryFilter
import unnamed.AndroidComponent
import unnamed.AutopilotEventHistoryState
import unnamed.CoreComponent
import unnamed.LogicComponent
import unnamed.ParcelableArgFragmentFactory
import unnamed.ScopedViewFragment

class AutopilotEventHistoryFragment : ScopedViewFragment<AutopilotEventHistory.ScreenState, AutopilotEventHistoryState>() {

    /**
     * The companion creates this fragment; its Args are read back in createViewModel through
     * getArgument.
     */
    companion object : ParcelableArgFragmentFactory({ AutopilotEventHistoryFragment() })

    @Composable
    override fun renderState(
        viewState: AutopilotEventHistory.ScreenState,
        callback: AutopilotEventHistoryState,
    ) {
        AutopilotEventHistoryScreen(viewState, callback)
    }

    override fun createViewModel(
        coreComponent: CoreComponent,
        androidComponent: AndroidComponent,
        logicComponent: LogicComponent,
    ): StateViewModel<AutopilotEventHistory.ScreenState> {
        // The Args come from this fragment's arguments, so the fragment must be created through
        // the companion factory.
        val args = getArgument<AutopilotEventHistory.Args>(this)
        val feature = args.feature
        val formatter = RelativeTimeFormatter(androidComponent.resources())
        val repository = logicComponent.autopilotRepository()
        val router = androidComponent.autopilotRouter()
        // Used as a value, this when must cover every Args subtype. Adding a subtype needs a
        // branch here. Only the smart heating curve filter is narrowed to one circuit.
        val historyFilter = when (args) {
            is AutopilotEventHistory.Args.SmartHysteresis -> AutopilotHistoryFilter.smartHysteresis
            is AutopilotEventHistory.Args.SmartHeatingCurve -> AutopilotHistoryFilter.smartHeatingCurve(args.circuitId)
        }
        return AutopilotEventHistoryViewModel(feature, formatter, repository, router, historyFilter)
    }
}

/** The autopilot feature the history is shown for. */
private val AutopilotEventHistory.Args.feature
    get() = autopilotFeature

/** The heating circuit whose smart heating curve history is shown. */
private val AutopilotEventHistory.Args.SmartHeatingCurve.circuitId
    get() = index
