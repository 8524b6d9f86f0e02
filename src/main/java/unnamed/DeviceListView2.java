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
}
