/*
 * A Consumer that redraws the room control settings screen from current data each time it accepts
 * a Boolean event. It reads the gateway's devices, the rooms data and the room device list. It
 * then sets, in order, the main switch and its menu item, the button states and empty-section
 * visibility, the room list with its editable and refreshing flags, and last the low-power radio
 * alert. The view and its helpers come from the presenter, and every call casts the view to
 * InstallationSettingsView.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.RoomControlPresenter;
import com.zenbetor.vicare.view.MenuItemView;
import com.zenbetor.vicare.view.alert.AlertListWidget;
import com.zenbetor.vicare.view.alert.AlertView;
import com.zenbetor.viconnect.logic.installation.model.RoomModel;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;
import io.reactivex.functions.Consumer;

public final class RoomControlConsumer implements Consumer {
    public final RoomControlPresenter presenter;
    public final RoomsData deviceHost;
    public final DeviceRepository roomSource;
    public final CommandableValue radioStatus;
    public final Gateway2 deviceListSource;

    public RoomControlConsumer(final RoomControlPresenter roomControlPresenter,
            final RoomsData roomsData,
            final DeviceRepository roomSource,
            final CommandableValue radioStatus,
            final Gateway2 deviceListSource) {
        this.presenter = roomControlPresenter;
        this.deviceHost = roomsData;
        this.roomSource = roomSource;
        this.radioStatus = radioStatus;
        this.deviceListSource = deviceListSource;
    }

    @Override
    public final void accept(final Object installationDeletedEvent) {
        // The event's value is not used, but it must be a non-null Boolean or the call throws.
        Objects.requireNonNull((Boolean) installationDeletedEvent);
        
        final List<Device> devicesOfGateway = deviceListSource.getDevices();

        Objects.requireNonNull(devicesOfGateway);
        
        final RoomControlPresenter presenterInstance = presenter;
        final PendingDeviceChecker pendingDeviceChecker = presenterInstance.gatewayEvents;
        final ComposedContract view = presenterInstance.view;
        
        final RoomsData roomsData = deviceHost;

        final Device target = roomsData.getDevice();
        // The switch is turned off when the device has the OBNG role, in the Legacy case below, or
        // when the rooms data is invalid and has no empty rooms; otherwise it is turned on and
        // gets a menu item.
        Objects.requireNonNull(target);

        // Legacy devices only get room control when the gateway has a heating device
        if (target.getRoles().contains(DeviceRole.OBNG) || (target.getRoles().contains(DeviceRole.Legacy) && devicesOfGateway.stream().noneMatch(gatewayDevice -> gatewayDevice.getRoles().contains(DeviceRole.BusinessDomainHeating))) || (!roomsData.isValid() && roomsData.getEmptyRooms().isEmpty())) {
            ((InstallationSettingsView) view).setSwitchChecked(false);
        } else {
            final MenuItemView.MenuItemSwitchData switchData;
            ((InstallationSettingsView) view).setSwitchChecked(true);
            // When isLocked(IsExecutable) holds, the item is a toggle showing isValid; otherwise
            // it is a text label the context provider picks from isValid.
            if (roomsData.isLocked(CommandStatus.IsExecutable)) {
                switchData = new MenuItemView.MenuItemToggleData(roomsData.isValid(), true);
            } else {
                final String text = presenterInstance.contextProvider.getLabel(roomsData.isValid());
                switchData = new MenuItemView.MenuItemLabelData(text);
            }
            ((InstallationSettingsView) view).showMenuItemSwitch(switchData);
        }
        
        // With no room devices, all three button flags are false and the section is shown.
        // Otherwise the section is hidden and the flags are true, whether any device needs
        // attention, and whether any needs attention within the sorted rooms.
        if (roomSource.getDeviceList().isEmpty()) {
            ((InstallationSettingsView) view).setButtonsState(false, false, false);
            ((InstallationSettingsView) view).setSectionVisible(true);
        } else {
            ((InstallationSettingsView) view).setSectionVisible(false);

            final InstallationSettingsView v = (InstallationSettingsView) view;
            // Each check streams the device list afresh and stops at its first match.
            final boolean anyDeviceNeedsAttention = roomSource.getDeviceList().stream().anyMatch(pendingDeviceChecker::needsAttention);
            final boolean anyDeviceNeedsAttentionInRooms = roomSource.getDeviceList().stream().anyMatch(installationDevice -> pendingDeviceChecker.deviceNeedsAttentionIn(installationDevice, roomsData.getRoomsSorted()));
            v.setButtonsState(true, anyDeviceNeedsAttention, anyDeviceNeedsAttentionInRooms);
        }
        
        final List<RoomModel> rooms = roomsData.getRooms();
        final ArrayList<RoomControlEntry> listItems = new ArrayList<>(av1.n(rooms, 10));
        for (final RoomModel model : rooms) {
            // Each room becomes one entry that shares the presenter's pending device checker.
            listItems.add(new RoomControlEntry(model, pendingDeviceChecker));
        }

        // With no rooms, an empty list is shown with editable and refreshing both true. With
        // rooms, editable is false and refreshing is true only if no entry matches the filter
        // predicate.
        if (listItems.isEmpty()) {
            ((InstallationSettingsView) view).showItems(EmptyList.INSTANCE, false);
            ((InstallationSettingsView) view).setEditable(true);
            ((InstallationSettingsView) view).setRefreshing(true);
        } else {
            ((InstallationSettingsView) view).showItems(listItems, true);
            ((InstallationSettingsView) view).setEditable(false);
            ((InstallationSettingsView) view).setRefreshing(!listItems.stream().anyMatch(new FilterPredicate5(new ValueMapper6(21), 2)));
        }
        
        final RoomControlAlertSource alertSource = presenterInstance.roomControlData;
        final CommandableValue radio = this.radioStatus;
        // The activate action is built even when no button will use it.
        final SelectAction activateAction = new SelectAction(9, presenterInstance, radio);
        final Context context = alertSource.context;
        final ArrayList<AlertListWidget.AlertItem> alerts = new ArrayList<>();
        // The alert is added only when the radio is supported but not enabled; it gets an activate
        // button only when the radio command is executable, otherwise its button is null.
        if (radio.isSupported() && !radio.isEnabled()) {
            final AlertListWidget.AlertButton button;
            if (radio.hasStatus(CommandStatus.IsExecutable)) {
                final AlertButtonAction action = new AlertButtonAction(new RoomControlAlertCallback(activateAction, 0));
                button = new AlertListWidget.AlertButton(R.string.warning_low_power_radio_button_activate, action);
            } else {
                button = null;
            }
            final AlertView.Type type = AlertView.Type.Warning;
            final String title = context.getString(R.string.warning_low_power_radio_title);
            final Object[] formatArgs = new Object[1];
            final Resources resources = context.getResources();
            formatArgs[0] = AppUtils2.getBrandName(resources);
            // The message is formatted with the brand name taken from the resources.
            final String message = ResourceStrings.format(context, R.string.warning_low_power_radio_message_brand_any, formatArgs);
            alerts.add(new AlertListWidget.AlertItem(type, title, message, button, null));
        }
        // alerts holds at most the one radio warning; when empty, the alerts are hidden and the
        // method ends.
        if (alerts.isEmpty()) {
            ((InstallationSettingsView) view).hideAlerts();
            return;
        }
        ((InstallationSettingsView) view).showAlerts(alerts);
    }
}
