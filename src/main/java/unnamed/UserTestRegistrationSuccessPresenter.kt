package unnamed

/**
 * Presenter of the user test registration success screen: its only action leaves the screen.
 */
class UserTestRegistrationSuccessPresenter(
    val view: UserTestRegistrationSuccessView,
    private val navigationManager: NavigationManager,
) {

    fun onNext() {
        navigationManager.navigateBack()
    }
}
