package unnamed

/**
 * Presenter of a detail screen, as the click cases that name it call it: ClickHandler6 case 9
 * toggles the view, SharedClickListener case 15 reports a click on the detail. No caller in this
 * tree builds either case; the presenter's work is not in this tree.
 */
interface DetailPresenter {

    fun onToggleView()

    fun onDetailClicked()
}
