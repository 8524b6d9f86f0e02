/*
 * Keeps one device's buffer tank readings in nullable fields that change as features report. The
 * constructor takes the device id from the owner, finds each feature under the model's gateway,
 * and subscribes this task twice per feature. New values are converted and written to the field
 * chosen by position, disable events write null, and both then call dispatch. The operating mode
 * is wrapped once, at construction. getValue4 returns the task itself and getParent returns its
 * FeatureSink owner.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor;

import java.util.Collections;

/**
 * The buffer tank of a heating device (FeatureSink.scheduleSettings): its temperature sensors, its
 * charging levels and its operating mode. Every reading is null until its feature reports a value,
 * and goes back to null when the feature is disabled. The registry names no mid-top, middle or
 * mid-bottom temperature feature, so those three readings stay null.
 */
public final class BufferData extends InstallationFeatureTask {
    public final FeatureSink owner;
    public CopyableSensor bufferTemperature;
    public CopyableSensor topBufferTemperature;
    public CopyableSensor midTopBufferTemperature;
    public CopyableSensor middleBufferTemperature;
    public CopyableSensor midBottomBufferTemperature;
    public CopyableSensor bottomBufferTemperature;
    public Float chargingLevelTotal;
    public Float chargingLevelTop;
    public Float chargingLevelMiddle;
    public Float chargingLevelBottom;
    /**
     * The buffer's operating mode (heating or cooling); null when the device has no such feature.
     */
    public final ModeSelectableFeature modeFeature;

    public BufferData(FeatureSink owner) throws FeatureException {
        super(owner);
        this.owner = owner;
        String deviceId = owner.featureId;
        // model is set by the InstallationFeatureTask constructor, so every lookup here depends on
        // super(owner) having run first.
        FeatureManager manager = this.model;
        // The second argument is the position that watchSensor passes on to setSensor, so it picks
        // which field this feature writes.
        watchSensor(manager.getFeatureAtAddress(manager.gatewayId, deviceId, FeatureRegistry.HeatingFeatures.heatingBufferSensorsTemperatureMain), 0);
        watchSensor(manager.getFeatureAtAddress(manager.gatewayId, deviceId, FeatureRegistry.Heating.bufferTemperatureTop), 1);
        watchSensor(manager.getFeatureAtAddress(manager.gatewayId, deviceId, FeatureRegistry.Heating.bufferTemperatureBottom), 2);
        watchLevel(manager.getFeatureAtAddress(manager.gatewayId, deviceId, FeatureRegistry.HeatingFeatures.heatingBufferChargingLevelTotal), 0);
        watchLevel(manager.getFeatureAtAddress(manager.gatewayId, deviceId, FeatureRegistry.HeatingFeatures.heatingBufferChargingLevelTop), 1);
        watchLevel(manager.getFeatureAtAddress(manager.gatewayId, deviceId, FeatureRegistry.HeatingFeatures.heatingBufferChargingLevelMiddle), 2);
        watchLevel(manager.getFeatureAtAddress(manager.gatewayId, deviceId, FeatureRegistry.HeatingFeatures.heatingBufferChargingLevelBottom), 3);
        ObservableFeature modeSource = manager.getFeatureAtAddress(manager.gatewayId, deviceId, FeatureRegistry.HeatingFeatures.heatingBufferOperatingModesActive);
        // isEnabled is asked only here and the field is final. A feature that becomes enabled
        // later never gets a wrapper, and one disabled later keeps its wrapper.
        this.modeFeature = modeSource.isEnabled() ? new ModeSelectableFeature(this, modeSource, Collections.emptyList()) : null;
    }

    /**
     * Sensor 0 is the main (whole-buffer) temperature, 1 the top and 2 the bottom one.
     */
    private void watchSensor(ObservableFeature feature, int position) throws FeatureException {
        // The lambda captures the position, so each handler always writes the same field.
        feature.subscribe(this).dispatch(value -> {
            // The value must be a SensorSource; what is stored is the result of CopyFactory.copyOf
            // on its sensor.
            setSensor(position, CopyableSensor.CopyFactory.copyOf(((SensorSource) value).getSensor()));
            // The field is written before dispatch runs, so whatever dispatch notifies reads the
            // new value.
            dispatch();
        }, FeatureChangeAdapter.Event.OnNext);
        feature.subscribe(this).dispatch(value -> {
            setSensor(position, null);
            dispatch();
        }, FeatureChangeAdapter.Event.OnDisabled);
    }

    private void setSensor(int position, CopyableSensor sensor) {
        switch (position) {
            case 0:
                this.bufferTemperature = sensor;
                return;
            case 1:
                this.topBufferTemperature = sensor;
                return;
            // Position 2, and any position other than 0 or 1, lands in the bottom sensor.
            default:
                this.bottomBufferTemperature = sensor;
        }
    }

    /**
     * Level 0 is the total charging level, then top, middle and bottom.
     */
    private void watchLevel(ObservableFeature feature, int position) throws FeatureException {
        feature.subscribe(this).dispatch(value -> {
            // The value must be a ValueWithUnit. Its number is narrowed with floatValue, so a
            // reported 45.7 is stored as the float 45.7f and the unit is not kept.
            setLevel(position, ((ValueWithUnit) value).getValue().floatValue());
            dispatch();
        }, FeatureChangeAdapter.Event.OnNext);
        feature.subscribe(this).dispatch(value -> {
            setLevel(position, null);
            dispatch();
        }, FeatureChangeAdapter.Event.OnDisabled);
    }

    private void setLevel(int position, Float level) {
        switch (position) {
            case 0:
                this.chargingLevelTotal = level;
                return;
            case 1:
                this.chargingLevelTop = level;
                return;
            case 2:
                this.chargingLevelMiddle = level;
                return;
            // Position 3, and any position above 2, lands in the bottom level.
            default:
                this.chargingLevelBottom = level;
        }
    }

    @Override
    public final Object getValue4() {
        // Readers get the task itself and read its public fields as they change, not a snapshot.
        return this;
    }

    @Override
    public final TreeNode3 getParent() {
        return this.owner;
    }
}
