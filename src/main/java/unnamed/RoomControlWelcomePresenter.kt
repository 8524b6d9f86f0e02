package unnamed

/**
 * What the room control welcome screen (RoomControlWelcomeFragment) asks of its presenter: the
 * action button's click, and the "addDevice" argument handed on at creation. The screen's factory
 * case (SelectingPresenterFactory kind 2) builds DashboardRoomControlWelcomePresenter, whose
 * clearError and setBusy do this.
 */
interface RoomControlWelcomePresenter : PresenterView4 {
    fun onButtonClick()

    fun setBusy(busy: Boolean)
}
