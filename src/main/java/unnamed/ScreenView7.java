package unnamed;

/**
 * Presenter-facing screen contract covering loading, error and empty states and navigation.
 */
public interface ScreenView7 extends PresenterView4 {
    void showLoading();

    void hideLoading();

    void showError();

    void dismiss();

    void retry();

    void showDetails(RoomControlEntry entry);

    void navigateBack();

    void showEmpty();

    /**
     * Starts the setup of the room control (the setup button).
     */
    void onSetupClicked();
}
