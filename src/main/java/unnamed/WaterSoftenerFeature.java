/*
 * Installation feature for one named device. On construction it subscribes to five feature
 * addresses of the inherited model and routes each one's OnNext events to its own updater object.
 * It exposes nullable status fields through the DeviceStatusSource getters and its command status
 * through commandBridge. Only the waterSoftenerSaltLevelDays feature is kept in a field:
 * acceptsCommandStatus and readFeature use its handler and fall back when that handler is null.
 */
package unnamed;

import io.reactivex.Completable;
import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureObserver;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode;

public final class WaterSoftenerFeature extends InstallationFeatureTask<DeviceStatusSource> implements DeviceStatusSource {

    public final String featureName;
    public final Device device;
    public final InstallationGatewayModel parent;
    public final ObservableFeature<InstallationCommandHandler> feature;
    public final FeatureSubscription2 commandBridge;

    /**
     * Each status field starts null, the Java default, and its getter returns it unchanged.
     */
    public OperatingMode operatingMode;
    public Float temperatureSetpoint;
    public Float minTemperature;
    public Float currentTemperature;
    public Float outdoorTemperature;
    public Float humidity;
    public Boolean alarmState;
    /**
     * Written by the updaters registered in the constructor: the hardness level (FeatureEventDispatcher
     * 16), the value FeatureValueUpdater 15 reads from the flow feature, and the weekly consumption
     * summary's current/previous figure and current value (FeatureUpdater 20). Null until the first
     * update; the dashboard shows the water softener tile only once hardnessLevel is known.
     */
    public Float hardnessLevel;
    public Float saltLevel;
    public Float regenerationLevel;
    public Float bypassLevel;
    public Float flowValue;

    public WaterSoftenerFeature(InstallationGatewayModel parent, String name) throws FeatureException {
        super(parent);

        // The device is looked up by name among the gateway's devices. Without a match the
        // constructor throws before any subscription is made, though the superclass constructor
        // has already run.
        Device device = AppUtils.findDeviceByName(parent.gatewayInfo.devices, name);
        if(device == null) {
            throw new FeatureException("Water softener device was not present");
        }

        this.featureName = name;
        this.device = device;
        this.parent = parent;

        // Built before the subscriptions, with this passed to FeatureSubscription2. getStatus
        // returns this same object.
        this.commandBridge = new FeatureSubscription2(this);
        // Each address gets its own observer and updater, both bound to this. The observers are
        // not kept in fields.
        FeatureObserver hardnessLevelFeature = model.getFeatureForDeviceSettings(FeatureRegistry.waterSoftener.hardnessLevel).subscribe(this);
        hardnessLevelFeature.dispatch(new FeatureEventDispatcher(this, 16), new FeatureChangeAdapter.Event[]{FeatureChangeAdapter.Event.OnNext});
        FeatureObserver flowValueFeature = model.getFeatureForDeviceSettings(FeatureRegistry.waterSoftener.flowValue).subscribe(this);
        flowValueFeature.dispatch(new FeatureValueUpdater(this, 15), new FeatureChangeAdapter.Event[]{FeatureChangeAdapter.Event.OnNext});
        FeatureObserver regenerationLevelFeature = model.getFeatureForDeviceSettings(FeatureRegistry.WaterFeatures.waterConsumptionSummary).subscribe(this);
        regenerationLevelFeature.dispatch(new FeatureUpdater(this, 20), new FeatureChangeAdapter.Event[]{FeatureChangeAdapter.Event.OnNext});
        FeatureObserver bypassLevelFeature = model.getFeatureForDeviceSettings(FeatureRegistry.WaterFeatures.waterValvesShutoffPosition).subscribe(this);
        bypassLevelFeature.dispatch(new FeatureValueUpdater3(this, 18), new FeatureChangeAdapter.Event[]{FeatureChangeAdapter.Event.OnNext});

        // Unlike the four addresses above, this one is kept, because acceptsCommandStatus and
        // readFeature need its handler. It is subscribed on the next line in the same way.
        feature = model.getFeatureForDeviceSettings(FeatureRegistry.WaterFeatures.waterSoftenerSaltLevelDays);
        feature.subscribe(this).dispatch(new FeatureCommandUpdater(this, 16), new FeatureChangeAdapter.Event[]{FeatureChangeAdapter.Event.OnNext});
    }

    @Override
    public Device getDevice() {
        return this.device;
    }

    @Override
    public String getLabel() {
        return featureName;
    }

    @Override
    public Float getOutdoorTemperature() {
        return outdoorTemperature;
    }

    @Override
    public Float getCurrentTemperature() {
        return currentTemperature;
    }

    @Override
    public Float getTemperatureSetpoint() {
        return temperatureSetpoint;
    }

    @Override
    public Float getMinTemperature() {
        return minTemperature;
    }

    @Override
    public Float getHumidity() {
        return humidity;
    }

    @Override
    public Boolean getAlarmState() {
        return alarmState;
    }

    @Override
    public OperatingMode getOperatingMode() {
        return operatingMode;
    }

    /**
     * Active once any of outdoor temperature, current temperature or setpoint is non-null. The
     * other fields do not count, so a device that reports only hardness reads as inactive.
     */
    @Override
    public boolean isActive() {
        boolean result = (outdoorTemperature != null) || (currentTemperature != null) || (temperatureSetpoint != null);
        return result;
    }

    @Override
    public FeatureSubscription2 getStatus() {
        return commandBridge;
    }

    /**
     * Returns this, as the feature and its value are the same object.
     */
    @Override
    public DeviceStatusSource getValue4() {
        return this;
    }

    @Override
    public TreeNode3 getParent() {
        return parent;
    }

    /**
     * No handler means false; otherwise the handler decides whether the status marks a successful
     * command.
     */
    @Override
    public boolean acceptsCommandStatus(CommandStatus status) {
        boolean commandSuccessful = false;
        if (feature.feature != null) {
            commandSuccessful = feature.feature.isCommandSuccessful(status);
        }

        return commandSuccessful;
    }

    /**
     * Refreshes the feature through its command handler.
     * Fails with a {@link FeatureException} when the feature is missing.
     *
     * @return the completion of the refresh.
     */
    public final Completable readFeature() {
        Completable result;

        // With a handler, FunctionAdapter12 observes the feature with a request made by
        // createRequest(false). Without one, the error message names the feature address.
        if (feature.feature != null) {
            InstallationCommandHandler handler = feature.feature;
            result = FunctionAdapter12.observeFeature(feature, handler, handler.createRequest(false));
        } else {
            result = Completable.error(new FeatureException("Feature was null, name: " + feature.address.name));
        }

        return result;
    }
}
