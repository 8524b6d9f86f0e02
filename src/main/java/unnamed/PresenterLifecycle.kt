package unnamed

/**
 * Attaches and detaches a screen's presenter.
 */
interface PresenterLifecycle {
    fun attachPresenter()

    fun detachPresenter()
}
