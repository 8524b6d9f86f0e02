/*
 * Writes a value taken from a ScheduledItem into one installation feature object. The constructor
 * fixes both the target feature and a branch index. initialize uses that index to decide which
 * concrete types the feature and the item are cast to and which fields are copied. Most branches
 * end with notifyChanged, so that observers of the feature see the new state.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.NumberUnit;
import com.zenbetor.viconnect.logic.installation.value.channel.ChannelOptimization;
import com.zenbetor.viconnect.logic.installation.value.mode.HeatingRegulationMode;
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;

/* Applies a loaded value to the feature kind selected by switchIndex. */
public final class SensorFieldUpdater implements FeatureInitializer {
    /**
     * Selects the branch in initialize. It must match the real type of feature, or the cast in
     * that branch throws ClassCastException.
     */
    public final int switchIndex;
    /**
     * Target that every branch writes into; it is shared across calls, so repeated initialize
     * calls overwrite earlier values.
     */
    public final InstallationFeatureTask feature;

    public SensorFieldUpdater(InstallationFeatureTask installationFeatureTask, int i) {
        this.switchIndex = i;
        this.feature = installationFeatureTask;
    }

    @Override
    public final void initialize(ScheduledItem scheduledItem) {
        // Indices 0 to 14 have their own branches; any other value, including a negative one,
        // takes the default branch.
        int i = this.switchIndex;
        InstallationFeatureTask task = this.feature;
        switch (i) {
            case 0: {
                NumberValueFeature numberFeature = (NumberValueFeature) task;
                // The number feature stores the item's value converted together with its unit.
                numberFeature.value = ((ValueWithUnit) scheduledItem).toFloatUnit();
                numberFeature.notifyChanged();
                break;
            }
            case 1: {
                CallForHeatZone zone = (CallForHeatZone) task;
                Sensor sensor = ((SensorSource) scheduledItem).getSensor();
                int none = CopyableSensor.STABILITY;
                zone.sensor = ((CopyableSensor.CopyFactory) null).copyOf(sensor);
                zone.notifyChanged();
                break;
            }
            case 2: {
                WeeklyScheduleFeature src = (WeeklyScheduleFeature) task;
                CommandScheduleSource commandScheduleSource = (CommandScheduleSource) scheduledItem;
                src.days = null;
                src.startHour = null;
                src.startMinute = null;
                src.endHour = null;
                src.endMinute = null;
                break;
            }
            case 3: {
                InstallationFeatureTask dryContact = (DryContactFeature) task;
                ValueWithUnit it = (ValueWithUnit) scheduledItem;
                new NumberUnit<>(it.getValue().floatValue(), it.getUnit());
                dryContact.notifyChanged();
                break;
            }
            case 4: {
                EnergyStorageModelImpl energyStorage = (EnergyStorageModelImpl) task;
                // Only the float form of the number is kept, with no unit.
                energyStorage.baseValue = ((NumberValueSource) scheduledItem).getValue().floatValue();
                energyStorage.notifyChanged();
                break;
            }
            case 5: {
                StatusFeature statusFeature = (StatusFeature) task;
                // The status is copied as is, then observers are notified.
                statusFeature.status = ((StatusSource) scheduledItem).getStatus();
                statusFeature.notifyChanged();
                break;
            }
            case 6: {
                FeatureValueNode valueNode = (FeatureValueNode) task;
                NumberValueSource numberValueSource = (NumberValueSource) scheduledItem;
                // Only values whose int form is 1 or more enable the feature; 0 and negatives
                // disable it.
                valueNode.enabled = numberValueSource.getValue().intValue() > 0;
                valueNode.notifyChanged();
                break;
            }
            case 7: {
                FeatureSink heatingFeature = (FeatureSink) task;
                HeatingRegulationMode heatingRegulationMode = ((HeatingRegulationProvider) scheduledItem).getMode();
                heatingFeature.regulationMode = heatingRegulationMode;
                // Only the two delta-T room modes get a heating settings object, built fresh on
                // each call around this feature.
                if (heatingRegulationMode == HeatingRegulationMode.deltaTRoomModulation || heatingRegulationMode == HeatingRegulationMode.deltaTRoomOnOff) {
                    heatingFeature.heatingSettings = new DeviceGroupFeature(heatingFeature);
                } else {
                    // Any other mode clears the settings, so no object is left over from a
                    // previous delta-T mode.
                    heatingFeature.heatingSettings = null;
                }
                heatingFeature.notifyChanged();
                break;
            }
            case 8: {
                InstallationFeatureSet2 installationFeatureSet2 = (InstallationFeatureSet2) task;
                EnabledStateSource enabledStateSource = (EnabledStateSource) scheduledItem;
                installationFeatureSet2.enabled = enabledStateSource.isEnabled();
                installationFeatureSet2.active = enabledStateSource.isActive();
                installationFeatureSet2.notifyChanged();
                break;
            }
            case 9: {
                InstallationFeatureTask featureSubscription = (FeatureSubscription2) task;
                LeakageSensorState leakageSensorState = (LeakageSensorState) scheduledItem;
                featureSubscription.notifyChanged();
                break;
            }
            case 10: {
                ChannelFeatureImpl channelFeature = (ChannelFeatureImpl) task;
                ChannelValue channelValue = (ChannelValue) scheduledItem;
                channelFeature.channelId = channelValue.getId();
                // The initialized flag mirrors switchability.
                channelFeature.initialized = channelValue.isSwitchable();
                ChannelOptimization.Companion companion = ChannelOptimization.Companion;
                boolean isSwitchable = channelValue.isSwitchable();
                boolean isWritable = channelValue.isWritable();
                ChannelOptimization channelOptimization = ChannelOptimization.Inactive;
                if (isSwitchable) {
                    // Not switchable gives Inactive; switchable and writable gives Active;
                    // switchable but not writable gives Defective.
                    channelOptimization = isWritable ? ChannelOptimization.Active : ChannelOptimization.Defective;
                }
                channelFeature.optimization = channelOptimization;
                channelFeature.type = channelValue.getType();
                channelFeature.notifyChanged();
                break;
            }
            case 11:
                ((GeofencingStatusFeature) task).onGeofencingChanged((GeofencingStatusProvider2) scheduledItem);
                break;
            case 12: {
                IntScreenModel intScreenModel = (IntScreenModel) task;
                IntValueControl2 intValueControl2 = (IntValueControl2) scheduledItem;
                // Both the control and a snapshot of its current value are kept, so later reads of
                // lastValue don't follow changes to the control.
                intScreenModel.model3 = intValueControl2;
                intScreenModel.lastValue = intValueControl2.getValue();
                intScreenModel.notifyChanged();
                break;
            }
            case 13: {
                SecondaryHeatGeneratorFeature secondaryHeatGeneratorFeature = (SecondaryHeatGeneratorFeature) task;
                FloatSettingValue floatSettingValue = (FloatSettingValue) scheduledItem;
                secondaryHeatGeneratorFeature.currentOutput = null;
                secondaryHeatGeneratorFeature.outputConstraints = null;
                break;
            }
            case 14:
                ((FeatureBinding2) task).shortName = ((OptionalStringValue) scheduledItem).getValue();
                break;
            default: {
                // Every index not listed above lands here and requires a
                // VehicleChargingStationFeature.
                VehicleChargingStationFeature station = (VehicleChargingStationFeature) task;
                ValueSetting valueSetting = (ValueSetting) scheduledItem;
                station.charging = false;
                station.chargingState = null;
                station.chargingPower = null;
                break;
            }
        }
    }
}
