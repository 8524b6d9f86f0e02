/*
 * Updates the operating-mode settings view held by the presenter when validate receives an old and
 * an updated tree node. If the updated node is a ConfigurableValue, it retitles the view from the
 * old device's index and week-program name. It then shows either the text provider's default
 * description, when the gateway's feature set has a matching device, or a formatted operating-mode
 * description naming this updater's own climate zone.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;

public final class OperatingModeUpdater2 implements ModelValidator {
    public final HeatingCircuitModePresenter presenter;
    public final GatewayModel gatewayModel;
    public final ClimateZoneDevice climateZoneDevice;

    public OperatingModeUpdater2(HeatingCircuitModePresenter presenter, GatewayModel gatewayModel, ClimateZoneDevice climateZoneDevice) {
        this.presenter = presenter;
        this.gatewayModel = gatewayModel;
        this.climateZoneDevice = climateZoneDevice;
    }

    @Override
    public final void validate(TreeNode3 old, TreeNode3 updated) {
        // old must be a ClimateZoneDevice and neither argument may be null, otherwise the cast or
        // getClass() throws.
        ClimateZoneDevice oldDevice = (ClimateZoneDevice) old;
        oldDevice.getClass();
        updated.getClass();
        if (updated instanceof ConfigurableValue) {
            SettingsView10 settingsView = (SettingsView10) this.presenter.view;
            OperatingModeTextProvider textProvider = this.presenter.textProvider;
            String name = oldDevice.getWeekProgram().name;
            int index = oldDevice.getIndex();
            // The title is built from the old device's data, not from the updated node.
            settingsView.setTitle(textProvider.nameSource.format(index, name));
        }
        GatewayDeviceQuery gatewayDeviceQuery = this.presenter.deviceQuery;
        GatewayFeatureSet featureSet = this.gatewayModel.getFeatureSet();
        boolean hasMatchingDevice = GatewayDeviceQuery.hasMatchingDevice(featureSet);
        // Only one message is shown: the early return keeps the formatted description from
        // replacing the default one.
        if (hasMatchingDevice) {
            String stringValueForProgram = this.presenter.textProvider.defaultDescription;
            ((SettingsView10) this.presenter.view).showMessage(stringValueForProgram);
            return;
        }
        SettingsView10 settingsView2 = (SettingsView10) this.presenter.view;
        OperatingModeTextProvider textProvider2 = this.presenter.textProvider;
        Context context = textProvider2.context;
        Object[] objArr = new Object[1];
        CircuitNameSource circuitNameSource = textProvider2.nameSource;
        String name2 = this.climateZoneDevice.getWeekProgram().name;
        // This description names the climate zone given to the constructor, which is a separate
        // object from the validated old device.
        objArr[0] = circuitNameSource.getCircuitName(this.climateZoneDevice.getIndex(), name2);
        String description = ResourceUtils.getStringSafely(context, (int) R.string.operating_mode_description, objArr);
        settingsView2.showMessage(description);
    }
}
