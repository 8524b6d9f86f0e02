package unnamed

/**
 * Presenter of the screen that DispatchingThunk case 4 names (its confirm click). No caller in this tree builds
 * that case; the presenter's work is not in this tree.
 */
interface ConfirmationScreenPresenter {

    fun onConfirmClicked()
}
