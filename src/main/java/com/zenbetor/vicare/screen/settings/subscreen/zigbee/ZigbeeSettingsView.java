package com.zenbetor.vicare.screen.settings.subscreen.zigbee;

import com.zenbetor.vicare.view.MenuItemView;

import java.util.List;

import unnamed.Listener;
import unnamed.ViewCallbacks4;

/**
 * Screen contract for the Zigbee settings page. Per-item setters take a String id, so callers must
 * pass the same id the view uses for that item.
 */
public interface ZigbeeSettingsView extends Listener, ViewCallbacks4 {
    void showNotifications(List<ZigbeeDeviceInfoDescriptor.Notification> notifications);

    void closeScreen();

    void dismissDialog();

    void hideKeyboard();

    void hideProgress();

    void hideSearch();

    void navigateBack();

    void refreshDevices();

    void reloadSettings();

    void resetForm();

    void scrollToTop();

    void setAllowed(String id, boolean allowed);

    void setBusy(boolean busy);

    void setConnected(boolean connected);

    void setItemChecked(String id, boolean checked);

    void setItemEnabled(String id, boolean enabled);

    void setLoading(boolean loading);

    void setNotified(String id, boolean notified);

    void setRefreshing(boolean refreshing);

    void setSaveEnabled(boolean enabled);

    void setSwitchState(String id, boolean checked);

    void setVisible(String id, boolean visible);

    /**
     * number is a boxed Integer, so the type allows null, unlike the int position.
     */
    void showDeviceDetails(String text, Integer number, String secondText, int position);

    void showDeviceName(String name);

    void showEmptyState();

    void showErrorMessage(String message);

    void showHelp();

    void showInfoMessage(String message);

    void showLoadingIndicator();

    void showMenuSwitch(MenuItemView.MenuItemSwitchData switchData);

    void showPairingDialog(String title, String message, String confirmText, String cancelText);

    void showPairingState(String id, boolean paired);

    void showRemoveDialog();

    void showSaveButton();

    void showSearchResults();

    /**
     * messageRes is an Android string resource id. text and actionText are passed as ready
     * strings.
     */
    void showSnackbar(int messageRes, String text, String actionText);

    void showSubtitle2(String subtitle);

    void showTitle9(String title);

    void showWarning(String message);

    void startPairing();

    void stopPairing();

    /**
     * Shows the notice that a heating circuit cannot be assigned while the device has no room
     * (tag "assign_hc_without_room_dialog").
     */
    void showAssignCircuitWithoutRoomDialog();

    /**
     * Shows the notice that the thermostat is moved to a room without a heating circuit (tag
     * "assign_room_without_hc_dialog").
     */
    void showAssignRoomWithoutCircuitDialog();

    /**
     * Shows the notice about deleting the last temperature sensor (tag "delete_last_ts_dialog").
     */
    void showDeleteLastThermostatDialog();

    /**
     * Hides the operating-mode row.
     */
    void hideHeatingDetails();

    /**
     * Hides the device info card together with its separator.
     */
    void hideDeviceInfoCard();
}
