/*
 * Store listener that sends a change notification to one of two view models, chosen by kind. The
 * target is cast only when onChanged runs, so the kind must match the target's real class or a
 * ClassCastException is thrown.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.filters.device.DeviceSettingsTabViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.device.zigbee.ZigbeeDeviceViewModel;

import kotlin.Unit;

public final class ActionListener implements ListenerStore.StoreListener {

    /**
     * Selects the branch in onChanged: 0 for the device-settings tab model, any other value for
     * the Zigbee device model.
     */
    public final int kind;
    public final AttachedInstallationViewModel target;

    public ActionListener(final AttachedInstallationViewModel target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged() {
        // Kind 0 emits Unit on closeRelay. Every other kind refreshes the paired devices.
        switch (this.kind) {
            default: {
                ((ZigbeeDeviceViewModel)this.target).refreshPairedDevices();
                return;
            }
            case 0: {
                ((DeviceSettingsTabViewModel)this.target).closeRelay.accept(Unit.INSTANCE);
                return;
            }
        }
    }
}
