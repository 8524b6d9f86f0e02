/*
 * Presenter action that applies a loaded on/off value to one of three settings screens, chosen by
 * kind: 0 for geofencing owner settings, 1 for the water softener device, anything else for the
 * Zigbee device. Each branch casts the shared presenter and its view to concrete types, so if kind
 * and presenter do not match, run throws ClassCastException.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.WaterSoftenerDevicePresenter;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.owner.GeofencingSettingsOwnerPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeDevicePresenter;
import com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeSettingsView;
import com.zenbetor.vicare.view.MenuItemView;

public final class ToggleSettingRunnable implements PresenterAction {
    /**
     * Branch selector for run; fixed at construction.
     */
    public final int kind;
    /**
     * Declared as GatewayModelPresenter and cast in run to the presenter type for the chosen kind.
     */
    public final GatewayModelPresenter presenter;
    public final boolean enabled;

    public ToggleSettingRunnable(GatewayModelPresenter presenter, boolean enabled, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                final GeofencingSettingsOwnerPresenter geofencingPresenter = (GeofencingSettingsOwnerPresenter) this.presenter;
                final boolean ownerEnabled = this.enabled;
                final ViewContract4 view = geofencingPresenter.toggleSubject;
                ((GeofencingSettingsOwnerView) view).setSectionsVisible(true, true, true);
                final GeofencingSettingsOwnerView view2 = (GeofencingSettingsOwnerView) view;
                view2.hideLoading();
                view2.setOwnerToggle(ownerEnabled);
                geofencingPresenter.onGatewayLoaded();
                return;
            case 1:
                final WaterSoftenerDevicePresenter waterSoftenerPresenter = (WaterSoftenerDevicePresenter) this.presenter;
                final boolean softenerEnabled = this.enabled;
                final ComposedContract view3 = waterSoftenerPresenter.view;
                final SettingsView3 settingsView3 = (SettingsView3) view3;
                settingsView3.hideProgress();
                // The toggle carries the loaded value, with false as its second flag.
                settingsView3.setSwitchData(new MenuItemView.MenuItemToggleData(softenerEnabled, false));
                return;
            // Covers every kind other than 0 and 1, for example 2 or -1.
            default:
                final ZigbeeDevicePresenter zigbeePresenter = (ZigbeeDevicePresenter) this.presenter;
                final boolean zigbeeEnabled = this.enabled;
                final ComposedContract view4 = zigbeePresenter.view;
                final ZigbeeSettingsView settingsView4 = (ZigbeeSettingsView) view4;
                settingsView4.hideProgress();
                settingsView4.showMenuSwitch(new MenuItemView.MenuItemToggleData(zigbeeEnabled, false));
                return;
        }
    }
}
