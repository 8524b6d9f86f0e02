package unnamed

/**
 * What the VCS current limit screen (ConsentlessWriter, opened by NavigationManager.openVcsCurrentLimit)
 * asks of its presenter, CurrentLimitPresenter (built by VcsCurrentLimitViewModelFactory).
 */
interface VCSCurrentLimitScreenViewModel : PresenterView4 {
    /**
     * Sends [value] as the station's current limit and closes the screen once it is set.
     */
    fun saveCurrentLimitAndClose(value: Int?)

    /**
     * Remembers the picked [value], so a recreated screen shows it again.
     */
    fun onValueChanged(value: Int?)

    /**
     * Shows the explanation of the current limit.
     */
    fun onHelpClicked()
}
