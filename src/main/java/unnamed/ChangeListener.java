/*
 * Reacts to a change between two tree nodes by updating one of three owners, picked by actionId
 * and cast from the stored owner object. Id 0 closes a device settings tab when the new node is an
 * empty placeholder. Id 1 rebuilds a dry-contact device screen state from the old node's settings
 * and reading. Any other id refreshes the outlet sensor shown by a heating circuit presenter. The
 * owner must have the class its id expects, or the cast throws ClassCastException.
 */
package unnamed;

import com.zenbetor.vicare.screen.details.heating.HeatingCircuitDetailsPresenter;
import com.zenbetor.vicare.screen.settings.filters.device.DeviceSettingsTabViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.device.drycontact.DryContactDevice;
import com.zenbetor.vicare.screen.settings.subscreen.device.drycontact.DryContactDeviceViewModel;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;
import com.zenbetor.viconnect.logic.installation.value.sensor.SensorValue;

public final class ChangeListener implements ModelValidator {
    
    /**
     * Selects the branch in validate and is fixed at construction, so one instance always takes
     * the same branch.
     */
    public final int actionId;
    public final Object owner;

    public ChangeListener(Object owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public final void validate(TreeNode3 oldValue, TreeNode3 newValue) {
        switch (actionId) {
            case 0: {
                DeviceSettingsTabViewModel viewModel = (DeviceSettingsTabViewModel) this.owner;
                // Both checks are needed: an empty node that is not a PlaceholderNode leaves the
                // tab open.
                if (newValue.isEmpty3() && newValue instanceof PlaceholderNode) {
                    viewModel.closeRelay.accept(kotlin.Unit.INSTANCE);
                    break;
                }
                break;
            }
            case 1: {
                DryContactDeviceViewModel viewModel = (DryContactDeviceViewModel) this.owner;
                // This branch reads the old node, not the new one, and requires it to be
                // Addressable.
                Addressable addressable = (Addressable) oldValue;
                CircuitSettings settings = addressable.getCircuitSettings();
                // A missing settings object, a null name and an empty name all collapse to null;
                // for example a name of "" becomes null and then the fixed placeholder below.
                String name = (settings == null || (name = settings.name) == null || name.length() <= 0) ? null : name;
                if (name == null) {
                    name = "\u2010\u2010";
                }
                NumberUnit<Float> numberUnit = addressable.getNumberUnit();
                Float value = numberUnit != null ? numberUnit.getValue() : null;
                // Without a NumberUnit, both the unit and the value passed to the formatter are
                // null.
                String formattedValue = StringResources2.formatValue(numberUnit != null ? numberUnit.getUnit() : null, value);
                DryContactDevice.DryContactDeviceType deviceType = viewModel.params.deviceType;
                String deviceLabel;
                // Heat pumps take their label from the screen's title callback, and generic
                // consumers take it from the coordinator's name for this node.
                switch (deviceType) {
                    case DryContactHeatPump: {
                        deviceLabel = (String) viewModel.contentCallbacks.heatPumpTitle.getValue();
                        break;
                    }
                    case DryContactGenericConsumer: {
                        deviceLabel = viewModel.coordinator.getDeviceName(addressable);
                        break;
                    }
                    // For any other type, noWhenBranchMatched is called and the return skips the
                    // state update.
                    default: {
                        ErrorReporter.noWhenBranchMatched();
                        return;
                    }
                }
                viewModel.updateState(new ScreenStateMapper3(deviceLabel, viewModel, name, formattedValue));
                break;
            }
            default: {
                HeatingCircuitDetailsPresenter presenter = (HeatingCircuitDetailsPresenter) this.owner;
                SensorValue outletSensor = null;
                ClimateZoneDevice climateZoneDevice = presenter.climateZoneDevice;
                // With no climate zone device the view is left untouched; otherwise sensor B is
                // shown, or null when shouldHideSensor is true.
                if (climateZoneDevice != null) {
                    SensorValue sensorB = climateZoneDevice.getSensorB();
                    outletSensor = sensorB;
                    if (presenter.shouldHideSensor()) {
                        outletSensor = null;
                    }
                    presenter.detailsView.showOutletSensor(outletSensor);
                }
                return;
            }
        }
    }
}
