package unnamed

/**
 * Presenter of the screen that DispatchingThunk case 9 names (its close click). No caller in this tree builds
 * that case; the presenter's work is not in this tree.
 */
interface DetailsScreenPresenter {

    fun onCloseClicked()
}
