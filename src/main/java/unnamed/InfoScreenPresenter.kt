package unnamed

/**
 * Presenter of the screen that DispatchingThunk's else branch names (its action click). No caller
 * in this tree builds any case that branch covers; the presenter's work is not in this tree.
 */
interface InfoScreenPresenter {

    fun onActionClicked()
}
