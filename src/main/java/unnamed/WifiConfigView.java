/*
 * View contract a presenter drives for the Wi-Fi configuration screen: connection, loading,
 * search, retry, empty, success and error states, a reachable config shown with or without a key,
 * and SSID and password errors.
 */
package unnamed;

import com.zenbetor.viconnect.logic.wifigateway.ReachableWifiConfig;

public interface WifiConfigView extends PresenterView4 {
    void showConnecting();
    void showConnected();

    void showWifiConfig(ReachableWifiConfig reachableWifiConfig);
    void showLoading();

    void showRetry();
    void showSearching();
    void showSsidError(String errorMessage);
    void showWifiConfigWithKey(ReachableWifiConfig reachableWifiConfig, String key);

    void hideProgress();
    void showError(IllegalStateException throwable);
    void showEmpty();

    void showSuccess();
    void onCancel();
    void showPasswordError(String errorMessage);
}
