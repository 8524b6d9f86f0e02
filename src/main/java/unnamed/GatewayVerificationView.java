/*
 * View contract for gateway verification: loading, setup options with an optional manual-entry
 * reason, back or next navigation, retry, success and error.
 */
package unnamed;

public interface GatewayVerificationView extends SettingsToggleView2 {

    void showLoading();

    void showSetupOptions(boolean shouldShowConnectReason, boolean shouldShowEnterManually, boolean shouldShowSupportConnectivity, Integer enterManuallyReason);

    void goBack();

    void showNextStep();

    void setLoadingVisible(boolean newState);

    void showRetry();

    void showSuccess();

    void showError();
}
