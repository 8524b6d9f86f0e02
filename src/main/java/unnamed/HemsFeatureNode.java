/*
 * Builds the energy flow node for one HEMS device of a gateway model. The constructor throws
 * FeatureException when no device with the given name is in the gateway's device list. It always
 * creates the power balance feature. The boost, schedule and eco features are created only when
 * their matching feature is enabled on the model, and stay null otherwise. Last, it subscribes
 * itself to the device values feature of that device and registers a FeatureValueApplier for
 * OnNext events. The gateway model is its tree parent.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.feature.name.DeviceFeatureName;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.limitation.PowerConsumptionLimitation;

public final class HemsFeatureNode extends InstallationFeatureTask<EnergyFlow> implements EnergyFlow {
    public final PowerBalanceFeature baseFeature;
    public final HemsFeature boostFeature;
    public PowerConsumptionLimitation limitation;

    public final FeatureWrapper ecoFeature;

    public final InstallationFeatureSet2 scheduleFeature;

    public final String deviceId;
    public final InstallationGatewayModel parentFeature;

    public HemsFeatureNode(final InstallationGatewayModel model, final String deviceName)
            throws FeatureException {
        super(model);

        Device hemsDevice = AppUtils.findDeviceByName(model.gatewayInfo.devices, deviceName);
        if (hemsDevice == null) {
            throw new FeatureException("Hems device was not present");
        }

        // deviceId holds the name passed in, which is also the key used for the device lookup and
        // the subscription.
        deviceId = deviceName;
        parentFeature = model;

        // Each sub-feature gets this node while the constructor is still running, so fields
        // assigned later, for example baseFeature when boostFeature is built, are still null at
        // that moment.
        boostFeature = this.model.getFeatureForDeviceInfo(
                FeatureRegistry.EmsFeatures.emsKpi).isEnabled()
                ? new HemsFeature(this)
                : null;

        // baseFeature is always created, so getPowerBalance never returns null, unlike
        // getEcoFeature.
        baseFeature = new PowerBalanceFeature(this);

        scheduleFeature = this.model.getFeatureForDeviceInfo(
                FeatureRegistry.Hems.schedule).isEnabled()
                ? new InstallationFeatureSet2(this)
                : null;

        ecoFeature = this.model.getFeatureForDeviceInfo(
                        FeatureRegistry.EmsFeatures.emsPowerFlows).isEnabled()
                ? new FeatureWrapper(this)
                : null;

        FeatureManager store = this.model;
        DeviceFeatureName address = FeatureRegistry.Common.deviceValues;
        // Subscribing comes after every final field is set, so the applier sees the complete node.
        store
                .getFeatureAtAddress(
                        store.gatewayId,
                        deviceName,
                        address)
                .subscribe(this)
                .dispatch(new FeatureValueApplier(this, 9), FeatureChangeAdapter.Event.OnNext);
    }

    @Override
    public final PowerBalanceFeature getPowerBalance() {
        return baseFeature;
    }

    @Override
    public final EnergyFlow getValue4() {
        return this;
    }

    @Override
    public final String getDeviceId() {
        return deviceId;
    }

    @Override
    public final FeatureWrapper getEcoFeature() {
        return ecoFeature;
    }

    @Override
    public final TreeNode3 getParent() {
        return parentFeature;
    }
}
