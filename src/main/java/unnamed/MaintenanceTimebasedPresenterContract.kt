package unnamed

/**
 * What the time-based maintenance note (v2) asks of its presenter (MaintenanceTimebasedPresenter).
 */
interface MaintenanceTimebasedPresenterContract : PresenterView4 {
    /**
     * The note's see-more-details link: opens the note's url as its browser type says.
     */
    fun onSeeMoreDetailsClicked()
}
