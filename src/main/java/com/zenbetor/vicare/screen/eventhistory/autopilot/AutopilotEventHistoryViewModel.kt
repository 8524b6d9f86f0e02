package com.zenbetor.vicare.screen.eventhistory.autopilot

import com.zenbetor.mvi.StateViewModel
import com.zenbetor.mvi.ViewIntent
import com.zenbetor.vicare.util.formatter.value.time.RelativeTimeFormatter
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotFeature
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotValue
import io.reactivex.disposables.Disposable
import unnamed.AutopilotApi
import unnamed.AutopilotEventHistoryState
import unnamed.NavigationManager
import unnamed.UiActionInvoker

/**
 * The autopilot event history screen of one feature. A click on an entry deletes it through
 * [autopilotApi] (UiActionInvoker case 0): the deleted id goes to [eventKeys], the state is set
 * loading while the request runs, and success shows the deletion snackbar with the new list while a
 * failure shows the error snackbar. Nothing loads the history yet: its fetch (AutopilotHistoryCallable,
 * whose result and failure DispatchFunction8 case 6 and SwitchedFunction1 handle) is missing from the
 * tree, so the screen stays in its initial state until that is written.
 */
class AutopilotEventHistoryViewModel(
    @JvmField val feature: AutopilotFeature,
    @JvmField val formatter: RelativeTimeFormatter,
    @JvmField val autopilotApi: AutopilotApi,
    private val router: NavigationManager,
    @JvmField val autopilotValue: AutopilotValue<*>
) : StateViewModel<AutopilotEventHistory.ScreenState>(AutopilotEventHistory.ScreenState(), ViewIntent.NoopIntent.INSTANCE),
    AutopilotEventHistoryState {

    /** Ids of the history entries deleted on this screen. */
    @JvmField
    val eventKeys: MutableSet<String> = LinkedHashSet()

    override fun onBack() {
        router.goBack()
    }

    override fun onItemClick(id: String) {
        addOnStopDisposable { UiActionInvoker(0, this, id).invoke() as Disposable? }
    }

    override fun onSnackbarDismissed() {
        updateViewState { state -> state.copy(showDeletionSnackBar = false, showErrorSnackbar = false) }
    }
}
