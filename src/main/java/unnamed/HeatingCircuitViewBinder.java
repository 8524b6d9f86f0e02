/*
 * Fills the level-setting view of a heating zone screen when an event arrives. It sets the title,
 * the saving and boost flags, an operating-mode message, visibility, and the supply-temperature
 * level control. The view, zone title provider, gateway checks and resources all come from the
 * presenter given at construction.
 */
package unnamed;

import com.zenbetor.vicare.service.resource.level.ScheduleLevelStyle;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.mode.HeatingOperatingMode;
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode;

public final class HeatingCircuitViewBinder implements EventConsumer {
    public final HeatingZoneSettingsPresenter presenter;
    public final DeviceItem device;

    public HeatingCircuitViewBinder(HeatingZoneSettingsPresenter heatingZoneSettingsPresenter, DeviceItem deviceItem) {
        this.presenter = heatingZoneSettingsPresenter;
        this.device = deviceItem;
    }

    @Override
    public final void onResult(EventPayload eventPayload) {
        // The cast throws if the payload is not a DeviceItem; every value below is read from the
        // device captured at construction.
        DeviceItem deviceItem = (DeviceItem) eventPayload;
        HeatingZoneSettingsPresenter heatingZoneSettingsPresenter = this.presenter;
        LevelSettingView levelSettingView = (LevelSettingView) heatingZoneSettingsPresenter.view;
        HeatingZoneTitleProvider heatingZoneTitleProvider = heatingZoneSettingsPresenter.zoneRepository;
        DeviceItem deviceItem2 = this.device;
        String name = deviceItem2.getName();
        // The zone name is resolved from the device's index and raw name together.
        levelSettingView.setTitle(heatingZoneTitleProvider.resolveZoneName(deviceItem2.getIndex(), name));
        CommandStatus commandStatus = CommandStatus.IsExecutable;
        // The same IsExecutable status gates saving, the boost switch and, through canUpdate, the
        // level control.
        levelSettingView.setSaving(deviceItem2.canExecute(commandStatus));
        OperatingModeSource settings = deviceItem2.getSettings();
        // Without a settings feature, boost is off.
        levelSettingView.setBoostEnabled(settings != null ? ((ModeSelectableFeature) settings).canExecute(commandStatus) : false);
        OperatingModeSource settings2 = deviceItem2.getSettings();
        OperatingMode currentMode;
        // A mode message is shown only when settings exist and report a current mode; otherwise
        // the progress indicator is hidden.
        if (settings2 != null && (currentMode = ((ModeSelectableFeature) settings2).currentMode) != null) {
            ModeStyle defaultStyle = OperatingModeLevels.defaultStyle;
            HeatingOperatingMode heatingOperatingMode = (HeatingOperatingMode) currentMode;
            GatewayModel gateway = heatingZoneSettingsPresenter.getGateway();
            GatewayDetails gatewayDetails;
            boolean supported;
            // The gateway counts as supported only when it exists, has details and passes
            // GatewayChecks; a missing gateway or missing details both yield false.
            if (gateway != null && (gatewayDetails = ((GatewayModelImpl) gateway).details) != null) {
                heatingZoneSettingsPresenter.gatewayChecks.getClass();
                supported = GatewayChecks.isSupported(gatewayDetails);
            } else {
                supported = false;
            }
            levelSettingView.showMessage(((OperatingModeLevels.Mapper) null).map(heatingOperatingMode, supported).resolve(heatingZoneSettingsPresenter.resources));
        } else {
            levelSettingView.hideProgress();
        }
        // The view is shown only for devices with a heating circuit.
        levelSettingView.setVisible(deviceItem2.getHeatingCircuit() != null);
        // The level control needs a float value; its editability comes from canUpdate and its
        // range from the float constraints, and without a value the view shows an error.
        if (deviceItem2.getFloatValue() != null) {
            levelSettingView.showLevelSetting(ScheduleLevelStyle.TargetSupplyTemperature.INSTANCE, deviceItem2.canUpdate(commandStatus), deviceItem2.getFloatValue(), deviceItem2.getFloatConstraints());
        } else {
            levelSettingView.showError();
        }
    }
}
