/*
 * Drives the pairing-success screen shown after a device is commissioned, choosing the text,
 * image, navigation buttons and continue action from the device model that the commissioning
 * manager reports. onStart fills the view, and showUserGuide opens a guide for the two models that
 * have one. onContinueClicked runs a fixed order of checks against the model that
 * getInstallationModel returns, then picks the next view step or a refresh. setGatewayModel stores
 * the incoming model and, for a monovalent installation with a known device id, asks the device's
 * registry node to create a node with a callback into this presenter.
 */
package unnamed;

import com.zenbetor.common.exceptions.UnsupportedCaseException;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.base.BaseZigbeeCommissioningPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.userguide.UserGuideType;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager;
import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager.DeviceModel;

import java.util.List;

public final class PairingSuccessPresenter extends BaseZigbeeCommissioningPresenter<UserGuideView>
        implements ViewCallbacks13 {
    public final String screenName = "src_commissioning_pairing_success";
    /**
     * When true, onContinueClicked only shows the intro, before it even reads the device model.
     */
    public boolean verified;

    public PairingSuccessPresenter(InstallationModelManager installationModelManager,
                                   ConnectionManager connectionManager,
                                   UserGuideView view,
                                   SessionGatewayLifecycle lifecycle,
                                   SrcCommissioningManager commissioningManager,
                                   NavigationManager navigationManager,
                                   ResourceWrapper resourceWrapper) {
        super(installationModelManager, lifecycle, commissioningManager, resourceWrapper,
                navigationManager, connectionManager, view);
    }

    @Override
    public void onStart() {
        super.onStart();
        DeviceModel model = commissioningManager.getDeviceModel();
        // Without a device model the view is left untouched.
        if (model == null) return;
        UserGuideView view = this.view;
        int subtitleRes;
        switch (model) {
            case ViCareThermostat:
                subtitleRes = R.string.screen_srcCommissioning_pairingSuccess_message_thermostat_decolored;
                break;
            case ViCareClimateSensor:
                subtitleRes = R.string.screen_srcCommissioning_pairingSuccess_message_cs_decolored;
                break;
            case ViCareCO2Sensor:
                subtitleRes = R.string.screen_srcCommissioning_pairingSuccess_message_co2_decolored;
                break;
            case ViCareRepeater:
                subtitleRes = R.string.screen_srcCommissioning_pairingSuccess_message_zenbetorRepeater_decolored;
                break;
            case UbisysRepeater:
                subtitleRes = R.string.screen_srcCommissioning_pairingSuccess_message_ubisysRepeater_decolored;
                break;
            case RemoteControl:
                subtitleRes = R.string.screen_srcCommissioning_pairingSuccess_message_remoteControl_brand_zenbetor_decolored;
                break;
            case ViCareFloorThermostat:
                subtitleRes = R.string.screen_srcCommissioning_pairingSuccess_message_floorThermostat_brand_zenbetor_decolored;
                break;
            // Any other model is reported as unexpected, and the view then gets no step, no
            // buttons and no image.
            default:
                ErrorReporter.unexpectedCase();
                return;
        }
        view.showStep(subtitleRes);
        // Next is enabled only for the thermostat and the climate sensor, which are the two models
        // showUserGuide supports; back is enabled only for the floor thermostat.
        view.setNextEnabled(model == DeviceModel.ViCareThermostat || model == DeviceModel.ViCareClimateSensor);
        view.setBackEnabled(model == DeviceModel.ViCareFloorThermostat);
        int imageId;
        // This second switch picks a string resource for showImage. Only the thermostat, climate
        // sensor and floor thermostat have one, so the others, such as a repeater, return with no
        // image shown.
        switch (model) {
            case ViCareThermostat:
                imageId = R.string.screen_srcCommissioning_pairingSuccess_etrv_press_instructions;
                break;
            case ViCareClimateSensor:
                imageId = R.string.mountingMode_instructions_infotext;
                break;
            case ViCareFloorThermostat:
                imageId = R.string.screen_srcCommissioning_pairingSuccess_fht_hint_brand_zenbetor;
                break;
            default:
                return;
        }
        view.showImage(imageId);
    }

    @Override
    public void showUserGuide() {
        DeviceModel model = commissioningManager.getDeviceModel();
        if (model == null) return;
        UserGuideType type;
        switch (model) {
            case ViCareThermostat:
                type = UserGuideType.ThermostatInstallation;
                break;
            case ViCareClimateSensor:
                type = UserGuideType.ClimateSensorInstallation;
                break;
            // Any other model, such as the floor thermostat, throws UnsupportedCaseException
            // instead of opening a guide.
            default:
                throw new UnsupportedCaseException(model);
        }
        view.openUserGuide(type);
    }

    @Override
    public void onContinueClicked() {
        if (verified) {
            view.showIntro();
            return;
        }
        SrcCommissioningManager manager = commissioningManager;
        DeviceModel model = manager.getDeviceModel();
        if (model == null) return;
        // Each getInstallationModel result is cast to InstallationGatewayModel, so any other
        // GatewayModel subtype would throw ClassCastException here and below.
        GatewayModel installationModel = getInstallationModel();
        GatewayState gatewayState = installationModel != null
                ? ((InstallationGatewayModel) installationModel).gatewayState : null;
        GatewayRegistration registration = gatewayState != null ? gatewayState.registration : null;
        if (registration != null) {
            GatewayModel currentModel = getInstallationModel();
            GatewayState currentState = currentModel != null
                    ? ((InstallationGatewayModel) currentModel).gatewayState : null;
            GatewayRegistration currentRegistration = currentState != null ? currentState.registration : null;
            String identifier = currentRegistration != null ? currentRegistration.identifier : null;
            // A gateway that is registered but has no identifier, combined with a remote control
            // and no SRC devices yet, shows the remote control hint instead of going on. The hint
            // is left out when the device or its name is missing, but the method still returns.
            if (identifier == null && model == DeviceModel.RemoteControl) {
                GatewayModel latestModel = getInstallationModel();
                SrcConfiguration configuration;
                List<SrcDevice> devices;
                if (latestModel == null
                        || (configuration = ((InstallationGatewayModel) latestModel).srcConfiguration) == null
                        || (devices = configuration.devices) == null || devices.isEmpty()) {
                    Device device = manager.getDevice();
                    if (device != null) {
                        String name = device.name();
                        if (name != null) {
                            view.showRemoteControlHint(name);
                        }
                    }
                    return;
                }
            }
        }

        // A remote control with at least one configured device refreshes through the helper with
        // action code 17 and stops. For example, a registered gateway with a null identifier and
        // one device passes the check above and ends here.
        GatewayModel commissionedModel = getInstallationModel();
        if (commissionedModel != null) {
            SrcConfiguration configuration = ((InstallationGatewayModel) commissionedModel).srcConfiguration;
            if (configuration != null) {
                List<SrcDevice> devices = configuration.devices;
                if (devices != null && !devices.isEmpty() && model == DeviceModel.RemoteControl) {
                    commissioningHelper.refresh(new SwitchedAction(this, 17));
                    return;
                }
            }
        }

        // A thermostat that already has a device id goes straight to the second success step.
        if (model == DeviceModel.ViCareThermostat && manager.getDeviceId() != null
            && !verified)
        {
            view.showSuccess2();
            return;
        }

        // A floor thermostat always ends here: an existing device list shows the error, otherwise
        // loading is shown.
        if(model == DeviceModel.ViCareFloorThermostat) {
            GatewayModel floorModel = getInstallationModel();
            if (floorModel != null) {
                SrcConfiguration configuration = ((InstallationGatewayModel) floorModel).srcConfiguration;
                if (configuration != null) {
                    List<SrcDevice> devices = configuration.devices;
                    if (devices != null && !devices.isEmpty()) {
                        this.view.showError();
                        return;
                    }
                }
            }
            this.view.showLoading();
            return;
        }


        // Monovalent models on an installation that already has the monovalent feature only hide
        // loading.
        if (model.isMonovalent()) {
            GatewayModel monovalentModel = getInstallationModel();
            if ((monovalentModel != null ? ((InstallationGatewayModel) monovalentModel).monovalentFeature : null) != null) {
                view.hideLoading();
                return;
            }
        }

        // Every case not handled above refreshes through the helper with dispatcher code 12, for
        // instance a thermostat with no device id whose monovalent check did not return.
        LambdaDispatcher14 checkVerificationDispatcher = new LambdaDispatcher14(this, 12);
        commissioningHelper.refresh(checkVerificationDispatcher);
    }

    @Override
    public void onSkipClicked() {
        // Skipping ignores the device model and always shows the second success step.
        view.showSuccess2();
    }

    @Override
    public String getScreenName() {
        return screenName;
    }

    @Override
    public void setGatewayModel(GatewayModel gatewayModel) {
        this.gatewayModel = gatewayModel;
        // The argument must be non-null, since its feature is read at once. The model is stored
        // first, so it is kept even when the early returns skip the node lookup.
        if (gatewayModel.getMonovalentFeature() == null || commissioningManager.getDeviceId() == null) return;
        FeatureParent2 registry = gatewayModel.getDeviceRegistry();
        if (registry == null) return;
        TreeNode3 node = registry.findDevice(commissioningManager.getDeviceId());
        if (node == null) return;
        // The registry node gets a dispatcher with code 2 that points back at this presenter.
        ListenerDispatcher2 deviceHolderDispatcher = new ListenerDispatcher2(this, 2);
        node.createNode(deviceHolderDispatcher);
    }
}
