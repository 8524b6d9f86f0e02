/*
 * Callbacks a screen's view forwards for user actions: navigation, retry and refresh, undo, and
 * links to geofencing settings, device management, home mode and the FAQ.
 */
package unnamed;

public interface ScreenCallbacks8 extends BaseScreenView2 {
    void onBack();

    void onClear();

    void onContinue();

    void onDismiss();

    void onFinish();

    void onRefresh();

    void onRetry();

    void onStart();

    void onBackClicked();

    void onUndoClicked();

    void onGeofencingSettingsClicked();

    void onManageDevicesClicked();

    void onSwitchToHomeModeClicked();

    void onVisitFaqClicked();
}
