package unnamed

/**
 * The VCS current limit screen's view (ConsentlessWriter). It is handed to CurrentLimitPresenter as
 * its ViewActions, whose members the screen maps onto these.
 */
interface VcsCurrentLimitView : ViewActions {
    /**
     * Offers every whole limit from [from] to [to], both included.
     */
    fun setupValues(from: Int, to: Int)

    fun setSaveButtonEnabled(enabled: Boolean)

    fun showTooltip()

    fun setCurrentValue(value: Int)
}
