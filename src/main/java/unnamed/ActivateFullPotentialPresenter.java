package unnamed;

/**
 * What the full potential settings screen asks of its view model (ActivateFullPotentialViewModel):
 * the top bar's navigate up, the toggle, the turn-off confirmation's answers and the error
 * dialog's confirmation.
 */
public interface ActivateFullPotentialPresenter {
    /**
     * Leaves the screen (the top bar's navigate up).
     */
    void dismissWarning();

    /**
     * Closes the turn-off confirmation without turning off (its cancel button and its dismissal).
     */
    void hideProgress();

    /**
     * Closes the error dialog.
     */
    void showLoadingFailed();

    /**
     * The toggle: turns full potential on, or asks for confirmation before turning it off.
     */
    void toggleFullPotential();

    /**
     * The confirmed turn-off.
     */
    void turnOffFullPotential();
}
