package unnamed;

/**
 * View contract for a device list: progress, retry, messages and back navigation.
 */
public interface DeviceListView2 extends PresenterView4, UpdateCallback {
    void showProgress();

    void hideProgress();

    void onRetry();

    void showMessage(String message);

    void onBackPressed();

    /** The user leaves the screen's flow (UserEmailPresenter: the wizard is cancelled). */
    void onCancelClicked();

    /** The user accepted the confirmation of the entered e-mail address (UserEmailFragment's dialog). */
    void onConfirmEmailClicked();
}
