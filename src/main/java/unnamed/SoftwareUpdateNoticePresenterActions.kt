package unnamed

/**
 * The actions of the software update smart note details screen (SoftwareUpdateNoteFragment), implemented by
 * SoftwareUpdateNoticePresenter: load the rollout once the view is ready, continue to the notice screen, skip the note,
 * and retry the load after the try-again dialog.
 */
interface SoftwareUpdateNoticePresenterActions : PresenterView4 {
    fun onViewReady()

    fun openNoticeScreen()

    fun onRetry()

    fun onSkipButton()
}
