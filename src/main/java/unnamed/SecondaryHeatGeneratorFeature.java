/*
 * Model of a device's secondary heat generator, built on a fixed set of features at that device's
 * address. The constructor looks up each feature through the inherited FeatureManager model using
 * the gateway id and deviceId. For most features it registers the address with notifyTargets,
 * subscribes this object, and attaches handler objects for OnNext, OnEnabled or OnDisabled events.
 * The handlers receive this object. Apart from device, deviceId and secondaryGenerator, the fields
 * are assigned nowhere in this class, and the getters only return their current values. The three
 * send…Command methods ask the on, auto and off features whether a command with a given status is
 * pending.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureObserver;
import com.zenbetor.viconnect.logic.installation.feature.name.HeatingFeatureName;
import com.zenbetor.viconnect.logic.installation.model.SecondaryHeatGeneratorModel;
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

import java.util.Collections;

public final class SecondaryHeatGeneratorFeature extends InstallationFeatureTask implements SecondaryHeatGeneratorModel {
    /**
     * Returned by getParent. Its featureId becomes deviceId, the address part of every lookup.
     */
    public final FeatureSink device;
    public final String deviceId;
    /**
     * Built only when the active operating-modes feature is enabled during construction, and null
     * when it was disabled at that moment.
     */
    public final ModeSelectableFeature secondaryGenerator;
    public Status status;
    public ModeSelectableFeature state;
    public FeatureScheduleModel pumpConnection;
    /**
     * These boxed values and constraints start as null and are filled from outside this class.
     */
    public Float currentOutput;
    public Float targetTemperature;
    public Float minOutput;
    public Float maxOutput;
    public Float outputLimit;
    public Float deviceCapacity;
    public FloatConstraints temperatureConstraints;
    public FloatConstraints outputConstraints;
    public FloatConstraints limitConstraints;
    public FloatConstraints levelConstraints;
    public FloatConstraints powerConstraints;

    public SecondaryHeatGeneratorFeature(FeatureSink device) throws FeatureException {
        // model, used throughout the constructor, is inherited from InstallationFeatureTask.
        super(device);
        this.device = device;
        this.deviceId = device.featureId;

        FeatureManager featureModel = model;
        HeatingFeatureName registryEntry = FeatureRegistry.HeatingFeatures.heatingSecondaryHeatGeneratorOperatingModesActive;
        // The same address is looked up once for the enabled check and again for the
        // ModeSelectableFeature argument.
        ObservableFeature isAvailableFeature = featureModel.getFeatureAtAddress(featureModel.gatewayId, deviceId, registryEntry);
        this.secondaryGenerator = isAvailableFeature.isEnabled() ? new ModeSelectableFeature(this, featureModel.getFeatureAtAddress(featureModel.gatewayId, deviceId, registryEntry), Collections.emptyList())
                : null;

        // Each block below follows the same order: register the address, subscribe this, then
        // attach handlers. A handler given two events runs on either one.
        notifyTargets(new FeatureId[]{featureModel.getFeatureAtAddress(featureModel.gatewayId, deviceId, FeatureRegistry.HeatingFeatures.heatingSecondaryHeatGeneratorOperatingModesActive).address});
        FeatureObserver activeObserver = featureModel.getFeatureAtAddress(featureModel.gatewayId, deviceId, FeatureRegistry.HeatingFeatures.heatingSecondaryHeatGeneratorOperatingModesActive).subscribe(this);
        activeObserver.dispatch(new FeatureListener(this, 1), FeatureChangeAdapter.Event.OnEnabled);
        activeObserver.dispatch(new FeatureUpdater(this, 15), FeatureChangeAdapter.Event.OnDisabled);
        activeObserver.dispatch(new FeatureValueUpdater3(this, 13), FeatureChangeAdapter.Event.OnEnabled, FeatureChangeAdapter.Event.OnDisabled);

        notifyTargets(new FeatureId[]{featureModel.getFeatureAtAddress(featureModel.gatewayId, deviceId, FeatureRegistry.INSTANCE.secondaryHeatGeneratorOn).address});
        FeatureObserver onObserver = featureModel.getFeatureAtAddress(featureModel.gatewayId, deviceId, FeatureRegistry.INSTANCE.secondaryHeatGeneratorOn).subscribe(this);
        // For the on, auto and off switches, value updates and disabling each get their own
        // handler, plus one shared handler for both.
        onObserver.dispatch(new FeatureUpdater2(this, 11), FeatureChangeAdapter.Event.OnNext);
        onObserver.dispatch(new ModelBinder(this, 9), FeatureChangeAdapter.Event.OnDisabled);
        onObserver.dispatch(new StatusUpdater(this, 11), FeatureChangeAdapter.Event.OnNext, FeatureChangeAdapter.Event.OnDisabled);

        notifyTargets(new FeatureId[]{featureModel.getFeatureAtAddress(featureModel.gatewayId, deviceId, FeatureRegistry.INSTANCE.secondaryHeatGeneratorAuto).address});
        ObservableFeature observableFeature = featureModel.getFeatureAtAddress(featureModel.gatewayId, deviceId, FeatureRegistry.INSTANCE.secondaryHeatGeneratorAuto);
        FeatureObserver autoObserver = observableFeature.subscribe(this);
        autoObserver.dispatch(new FeatureListener(this, 9), FeatureChangeAdapter.Event.OnNext);
        autoObserver.dispatch(new ValueConsumer(this, 10), FeatureChangeAdapter.Event.OnDisabled);
        autoObserver.dispatch(new FeatureUpdateDispatcher(this, 6), FeatureChangeAdapter.Event.OnNext, FeatureChangeAdapter.Event.OnDisabled);

        notifyTargets(new FeatureId[]{featureModel.getFeatureAtAddress(featureModel.gatewayId, deviceId, FeatureRegistry.INSTANCE.secondaryHeatGeneratorOff).address});
        FeatureObserver offObserver = featureModel.getFeatureAtAddress(featureModel.gatewayId, deviceId, FeatureRegistry.INSTANCE.secondaryHeatGeneratorOff).subscribe(this);
        offObserver.dispatch(new StatusListener(this, 9), FeatureChangeAdapter.Event.OnNext);
        offObserver.dispatch(new FeatureListener(this, 11), FeatureChangeAdapter.Event.OnDisabled);
        offObserver.dispatch(new StatusUpdater(this, 11), FeatureChangeAdapter.Event.OnNext, FeatureChangeAdapter.Event.OnDisabled);

        notifyTargets(new FeatureId[]{featureModel.getFeatureAtAddress(featureModel.gatewayId, deviceId, FeatureRegistry.HeatingFeatures.heatingSecondaryHeatGeneratorTemperatureCurrent).address});
        FeatureObserver temperatureObserver = featureModel.getFeatureAtAddress(featureModel.gatewayId, deviceId, FeatureRegistry.HeatingFeatures.heatingSecondaryHeatGeneratorTemperatureCurrent).subscribe(this);
        temperatureObserver.dispatch(new ValueApplier(this, 12), FeatureChangeAdapter.Event.OnNext);
        temperatureObserver.dispatch(new ViewStateUpdater(this, 12), FeatureChangeAdapter.Event.OnDisabled);
        temperatureObserver.dispatch(new FeatureEventDispatcher(this, 13), FeatureChangeAdapter.Event.OnNext, FeatureChangeAdapter.Event.OnDisabled);

        notifyTargets(new FeatureId[]{featureModel.getFeatureAtAddress(featureModel.gatewayId, deviceId, FeatureRegistry.INSTANCE.secondaryHeatGeneratorOutput).address});
        FeatureObserver outputObserver = featureModel.getFeatureAtAddress(featureModel.gatewayId, deviceId, FeatureRegistry.INSTANCE.secondaryHeatGeneratorOutput).subscribe(this);
        outputObserver.dispatch(new DeviceUpdater(this, 11), FeatureChangeAdapter.Event.OnNext);
        outputObserver.dispatch(new SensorFieldUpdater(this, 13), FeatureChangeAdapter.Event.OnDisabled);
        outputObserver.dispatch(new StateUpdater2(this, 13), FeatureChangeAdapter.Event.OnNext, FeatureChangeAdapter.Event.OnDisabled);

        notifyTargets(new FeatureId[]{featureModel.getFeatureAtAddress(featureModel.gatewayId, deviceId, FeatureRegistry.INSTANCE.secondaryHeatGeneratorLimit).address});
        FeatureObserver limitObserver = featureModel.getFeatureAtAddress(featureModel.gatewayId, deviceId, FeatureRegistry.INSTANCE.secondaryHeatGeneratorLimit).subscribe(this);
        limitObserver.dispatch(new FeatureListener(this, 0), FeatureChangeAdapter.Event.OnNext);
        limitObserver.dispatch(new FeatureListener(this, 10), FeatureChangeAdapter.Event.OnDisabled);
        limitObserver.dispatch(new ValueUpdater(this, 12), FeatureChangeAdapter.Event.OnNext, FeatureChangeAdapter.Event.OnDisabled);

        // This feature is observed without registering its address
        FeatureObserver pumpObserver = featureModel.getFeatureAtAddress(featureModel.gatewayId, deviceId, FeatureRegistry.INSTANCE.secondaryHeatGeneratorPumpConnection).subscribe(this);
        // Only value updates are handled for the pump connection, and it has no OnDisabled
        // handler.
        pumpObserver.dispatch(new FeatureUpdater3(this, 10), FeatureChangeAdapter.Event.OnNext);

        notifyTargets(new FeatureId[]{featureModel.getFeatureAtAddress(featureModel.gatewayId, deviceId, FeatureRegistry.HeatingFeatures.heatingSecondaryHeatGeneratorStatus).address});
        // Despite the variable name, this block subscribes to the status feature.
        FeatureObserver powerObserver = featureModel.getFeatureAtAddress(featureModel.gatewayId, deviceId, FeatureRegistry.HeatingFeatures.heatingSecondaryHeatGeneratorStatus).subscribe(this);
        powerObserver.dispatch(new FeatureValueApplier(this, 13), FeatureChangeAdapter.Event.OnNext);
        powerObserver.dispatch(new FeatureValueUpdater2(this, 9), FeatureChangeAdapter.Event.OnDisabled);
        powerObserver.dispatch(new ValueUpdateHandler(this, 11), FeatureChangeAdapter.Event.OnNext, FeatureChangeAdapter.Event.OnDisabled);
    }

    @Override
    public final TreeNode3 getParent() {
        // The device sink serves as this model's parent tree node.
        return device;
    }

    @Override
    public final Float getOutputLimit() {
        return outputLimit;
    }

    @Override
    public final Float getMaxOutput() {
        return maxOutput;
    }

    @Override
    public final ScheduleParams getPumpConnection() {
        return pumpConnection;
    }

    @Override
    public final Object getValue4() {
        // The model returns itself as its value.
        return this;
    }

    @Override
    public final Float getTargetTemperature() {
        return targetTemperature;
    }

    /**
     * The on feature is fetched again on each call. If it has no feature object yet, the answer is
     * false. Otherwise the cast requires a FloatValueCommandView and throws ClassCastException for
     * any other type.
     */
    public final boolean sendOnCommand(CommandStatus commandStatus) {
        FeatureManager featureModel = model;
        ObservableFeature feature = featureModel.getFeatureAtAddress(featureModel.gatewayId, deviceId, FeatureRegistry.INSTANCE.secondaryHeatGeneratorOn);
        if (feature.feature != null) {
            return ((FloatValueCommandView) feature.feature).isCommandPending(commandStatus);
        }
        return false;
    }

    /**
     * The check matches sendOnCommand, applied to the auto feature.
     */
    public final boolean sendAutoCommand(CommandStatus commandStatus) {
        FeatureManager featureModel = model;
        ObservableFeature feature = featureModel.getFeatureAtAddress(featureModel.gatewayId, deviceId, FeatureRegistry.INSTANCE.secondaryHeatGeneratorAuto);
        if (feature.feature != null) {
            return ((FloatValueCommandView) feature.feature).isCommandPending(commandStatus);
        }
        return false;
    }

    /**
     * The check matches sendOnCommand, applied to the off feature.
     */
    public final boolean sendOffCommand(CommandStatus commandStatus) {
        FeatureManager featureModel = model;
        ObservableFeature feature = featureModel.getFeatureAtAddress(featureModel.gatewayId, deviceId, FeatureRegistry.INSTANCE.secondaryHeatGeneratorOff);
        if (feature.feature != null) {
            return ((FloatValueCommandView) feature.feature).isCommandPending(commandStatus);
        }
        return false;
    }
}
