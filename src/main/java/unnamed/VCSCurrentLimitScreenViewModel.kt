package unnamed

/**
 * What the VCS current limit screen (ConsentlessWriter, opened by NavigationManager.openVcsCurrentLimit)
 * asks of its presenter, CurrentLimitPresenter (built by MultiSourceFactory's CurrentLimitPresenter
 * case). Its help button calls ErrorView2's onDismiss, which shows the explanation of the limit.
 */
interface VCSCurrentLimitScreenViewModel : ErrorView2 {
    /**
     * Sends [value] as the station's current limit and closes the screen once it is set.
     */
    fun saveCurrentLimitAndClose(value: Int?)

    /**
     * Remembers the picked [value], so a recreated screen shows it again.
     */
    fun onValueChanged(value: Int?)
}
