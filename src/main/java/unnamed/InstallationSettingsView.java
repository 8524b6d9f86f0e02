/*
 * View contract for the installation settings screen. Through these calls the presenter drives
 * progress, refresh and overlay state, button and section visibility, switch and toggle states,
 * alert lists, configuration items and room-control entries.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.RoomControlAvailability;
import com.zenbetor.vicare.view.MenuItemView;
import com.zenbetor.vicare.view.alert.AlertListWidget;

import java.util.List;

public interface InstallationSettingsView extends ComposedContract, Listener {
    void hideProgress();

    /**
     * Hides the alert list (RoomControlConsumer, when there is no alert to show).
     */
    void hideAlerts();

    /**
     * Sets all three button states in a single call rather than through one setter per button.
     */
    void setButtonsState(boolean oldSettingsEnabled, boolean addButtonEnabled, boolean showBluetoothSetupButton);

    void setDividerVisible(boolean visible);

    void setEditable(boolean editable);

    void setHeaderVisible(boolean visible);

    void setOverlayVisible(boolean visible);

    void setRefreshing(boolean value);

    void setSectionVisible(boolean visible);

    void setSwitchChecked(boolean checked);

    void setToggleChecked(boolean checked);

    void showAlerts(List<AlertListWidget.AlertItem> alerts);

    void showEmptyState();

    /**
     * The room-control screen's second maximum-reached dialog (RoomControlFragment); nothing in this
     * tree calls it yet.
     */
    void showMaximumSrcReachedDialog();

    /**
     * Takes the configuration items as a raw List, together with the flag for the
     * unsubscribed-device alert.
     */
    void showItems(List configurationItems, boolean showUnsubscribedDeviceAlert);

    void showMenuItemSwitch(MenuItemView.MenuItemSwitchData data);

    void showProgress();

    void showRoomControl(RoomControlAvailability roomControlAvailability);

    /**
     * Receives the same RoomControlAvailability type as showRoomControl, but for the details view.
     */
    void showRoomControlDetails(RoomControlAvailability controlAvailability);
}
