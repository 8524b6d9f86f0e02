/*
 * Presenter for a low-battery smart note: its title is a fixed key string, and its message action
 * opens the Zigbee device details for a serial.
 */
package unnamed;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;

public final class BatteryLevelLowPresenter extends AbstractScreenPresenter<Object> implements TextDisplay {
    public final String alertKey;
    public final NavigationManager navigator;

    public BatteryLevelLowPresenter(NavigationManager navigationManager, SmartNoteDetailsFragment smartNoteDetailsFragment) {
        super(smartNoteDetailsFragment);
        this.navigator = navigationManager;
        this.alertKey = "battery_level_low_f732";
    }

    @Override // unnamed.TextDisplay
    public final String getTitle() {
        return this.alertKey;
    }

    @Override // unnamed.TextDisplay
    public final void showMessage(String str) {
        // A null serial throws NullPointerException here.
        str.getClass();
        // An empty serial only logs a warning, and no screen is opened.
        if (str.length() > 0) {
            this.navigator.openZigbeeDeviceInfo(str, false);
        } else {
            Logger2.warn("device serial is empty, cannot open device details screen", new Object[0]);
        }
    }
}
