/*
 * Completion action for a Zigbee device toggle command: it refreshes the device view, then sets
 * the switch to the captured value, enabled only if the feature's command is currently executable.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeDevicePresenter;
import com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeDeviceView;
import com.zenbetor.vicare.view.MenuItemView;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

public final class ZigbeeToggleRunnable implements io.reactivex.functions.Action {
    public final ZigbeeDevicePresenter screen;
    public final boolean value;
    public final OperatingModeSource feature;

    public ZigbeeToggleRunnable(ZigbeeDevicePresenter screen, boolean value, OperatingModeSource feature) {
        this.screen = screen;
        this.value = value;
        this.feature = feature;
    }

    @Override
    public final void run() {
        // The presenter's view is cast to ZigbeeDeviceView, so the presenter must hold that view
        // type when the action runs.
        ScreenView view = this.screen.view;
        ((ZigbeeDeviceView) view).refresh();
        ZigbeeDeviceView deviceView = (ZigbeeDeviceView) view;
        // Whether the command is allowed is read when run executes, not when the action was built.
        boolean allowed = this.feature.isAllowed(CommandStatus.IsExecutable);
        deviceView.setSwitchData(new MenuItemView.MenuItemToggleData(this.value, allowed));
    }
}
