package unnamed

import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.info.softwareupdate.model.RolloutData
import com.zenbetor.vicare.screen.info.softwareupdate.model.SmartNoteRolloutData
import com.zenbetor.vicare.screen.info.softwareupdate.notice.SoftwareUpdateNoticeFragment
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.android.schedulers.AndroidSchedulers

class SoftwareUpdateNoticePresenter(
    view: DetailActions,
    private val rolloutData: RolloutData,
    private val smartNote: BackendSmartNote,
    private val rolloutLoader: RolloutLoader,
    private val smartNoteStore: SmartNoteStore,
    private val smartNotes: ActionHandler2,
    private val navigationManager: NavigationManager
) : AbstractScreenPresenter<DetailActions>(view), SoftwareUpdateNoticePresenterActions {

    override fun getScreenName() = "software_update_smart_note_details"

    /**
     * Starts loading as soon as the view is ready.
     */
    override fun onViewReady() {
        loadRolloutData()
    }

    private fun loadRolloutData() {
        // The disposable goes into the presenter's disposables. The spinner shows on subscribe and
        // hides on completion. Errors go to handleUnrecoverableError. Callbacks run on the UI
        // thread because they touch the view.
        rolloutLoader.loadRolloutData(rolloutData.rolloutId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SafeCompletableObserver()
                .addDisposableConsumer(Consumer(disposables::add))
                .addSubscribeAction(Action(::beginTask))
                .addCompleteAction(Action(::endTask))
                .addErrorConsumer(Consumer(::handleUnrecoverableError)))
    }

    override fun openNoticeScreen() {
        val payload = SmartNoteRolloutData(smartNote, rolloutData)
        // Only MainActivity can host the notice fragment. Any other current activity, including
        // none, only logs a navigation failure and shows nothing.
        navigationManager.activityProvider.currentActivity.let { activity ->
            if (activity is MainActivity) {
                activity.replaceFragment(SoftwareUpdateNoticeFragment.newFragmentWithArgument(payload), "SoftwareUpdateNoticeFragment")
            } else {
                NavigationManager.logNavigationFailure()
            }
        }
    }

    /**
     * A failed load is logged, ends the loading task and offers the try-again dialog, whose
     * dismissal calls onRetry.
     */
    private fun handleUnrecoverableError(error: Throwable) {
        logger.error("Unrecoverable error occurred. Screen would need to reload to operate correctly.", error)
        endTask()
        view.showTryAgainDialog()
    }

    /**
     * Skip is offered for FEATURE rollouts only.
     * Assumption (plainest reading of its name; nothing in this tree shows more): skip leaves the note
     * without opening the notice screen. The backend's rollout skip (EverestRolloutApi.skipSystemUpdate)
     * is called by no repository in this tree.
     */
    override fun onSkipButton() {
        navigationManager.dismissScreen()
    }

    /**
     * Retry repeats the same load for the same rollout id.
     */
    override fun onRetry() {
        loadRolloutData()
    }
}
