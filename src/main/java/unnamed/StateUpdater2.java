/*
 * Copies data from an incoming scheduled item into one of many feature models and then calls
 * dispatch. caseId chooses both the model's concrete type and the item's expected type. Both task
 * and item are cast per case, so a caseId that does not match their real classes throws
 * ClassCastException. Cases 9, 11 and 12 do not call dispatch.
 */
package unnamed;

import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.ActiveFeature;
import java.util.ArrayList;

import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor;

public final class StateUpdater2 implements FeatureInitializer {
    /**
     * Fixed at construction. Any value other than 0 to 15, including negatives, goes to the
     * vehicle charging branch.
     */
    public final int caseId;
    public final InstallationFeatureTask task;

    public StateUpdater2(InstallationFeatureTask installationFeatureTask, int i) {
        this.caseId = i;
        this.task = installationFeatureTask;
    }

    @Override // unnamed.FeatureInitializer
    public final void initialize(ScheduledItem scheduledItem) {
        switch (this.caseId) {
            case 0:
                AirConditioningConstraintsHolder airConditioningConstraintsHolder = (AirConditioningConstraintsHolder) this.task;
                SensorSource sensorSource = (SensorSource) scheduledItem;
                int sensorType = CopyableSensor.STABILITY;
                airConditioningConstraintsHolder.sensor = CopyableSensor.CopyFactory.copyOf(sensorSource.getSensor());
                // In every dispatching case the fields are assigned first, so dispatch runs
                // against the updated state.
                airConditioningConstraintsHolder.dispatch();
                return;
            case 1:
                OperatingStateFeature operatingStateFeature = (OperatingStateFeature) this.task;
                operatingStateFeature.operatingPhase = ((BoilerOperatingState) scheduledItem).getOperatingPhase();
                operatingStateFeature.dispatch();
                return;
            case 2:
                CallForHeatZone callForHeatZone = (CallForHeatZone) this.task;
                ExtraLayerMarker extraLayerMarker = (ExtraLayerMarker) scheduledItem;
                // The target value and the constraints are both updated before a single dispatch.
                callForHeatZone.setpoint = extraLayerMarker.getTargetValue();
                callForHeatZone.constraints = extraLayerMarker.getConstraints();
                callForHeatZone.dispatch();
                return;
            case 3:
                WeeklyScheduleFeature weeklyScheduleFeature = (WeeklyScheduleFeature) this.task;
                CommandScheduleSource commandScheduleSource = (CommandScheduleSource) scheduledItem;
                // This case, like cases 13, 14 and the default, reads nothing from the item. It
                // only checks the item's type through the cast and then dispatches.
                weeklyScheduleFeature.dispatch();
                return;
            case 4:
                DryContactFeature dryContactFeature = (DryContactFeature) this.task;
                dryContactFeature.status = ((ConsumptionStatusProvider) scheduledItem).getConsumptionStatus();
                dryContactFeature.dispatch();
                return;
            case 5:
                EnergyStorageModelImpl energyStorageModelImpl = (EnergyStorageModelImpl) this.task;
                ConsolidatedValueProvider consolidatedValueProvider = (ConsolidatedValueProvider) scheduledItem;
                // A null number unit clears batteryLevel. Otherwise the unit is stored, which
                // calls getNumberUnit a second time.
                if (consolidatedValueProvider.getNumberUnit() == null) {
                    energyStorageModelImpl.batteryLevel = null;
                } else {
                    energyStorageModelImpl.batteryLevel = consolidatedValueProvider.getNumberUnit();
                }
                energyStorageModelImpl.dispatch();
                return;
            case 6:
                SensorFeatureBinding sensorFeatureBinding = (SensorFeatureBinding) this.task;
                // The item itself is stored, not a value taken from it.
                sensorFeatureBinding.pendingObserver = (ValueSource5) scheduledItem;
                sensorFeatureBinding.dispatch();
                return;
            case 7:
                FeatureSink heatingFeature = (FeatureSink) this.task;
                heatingFeature.boostActive = ((ActiveFeature) scheduledItem).isActive();
                heatingFeature.dispatch();
                return;
            case 8:
                InstallationFeatureSet2 installationFeatureSet2 = (InstallationFeatureSet2) this.task;
                installationFeatureSet2.cachedEnabledH = ((InstallationCommandHandler) scheduledItem).isEnabled();
                installationFeatureSet2.dispatch();
                return;
            case 9:
                PhotovoltaicFeatureModel photovoltaicFeatureModel = (PhotovoltaicFeatureModel) this.task;
                PhotovoltaicInfo photovoltaicInfo = (PhotovoltaicInfo) scheduledItem;
                // This only records that a source arrived: no data is copied and dispatch is not
                // called.
                photovoltaicFeatureModel.sourceReceived = true;
                return;
            case 10:
                ChannelFeatureImpl channelFeatureImpl = (ChannelFeatureImpl) this.task;
                PairedDeviceSource pairedDeviceSource = (PairedDeviceSource) scheduledItem;
                // Collects the actor device id of each paired device, keeping the source order.
                Iterable<PairedChannelDevice> devices = (Iterable) pairedDeviceSource.getDevices();
                ArrayList<String> arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(devices, 10));
                for (PairedChannelDevice pairedChannelDevice : devices) {
                    arrayList.add(pairedChannelDevice.getActorDeviceId());
                }
                channelFeatureImpl.valueNames = arrayList;
                // Only value names that parse as integers become valueIndexes. For example, the
                // names "1", "x", "3" and "1" give the set {1, 3}, because "x" is dropped and
                // toSet removes the duplicate.
                Iterable<String> valueNames = (Iterable) pairedDeviceSource.getValueNames();
                ArrayList arrayList2 = new ArrayList();
                for (String str : valueNames) {
                    Integer intOrNull = kotlin.text.StringsKt.toIntOrNull(str);
                    if (intOrNull != null) {
                        arrayList2.add(intOrNull);
                    }
                }
                channelFeatureImpl.valueIndexes = kotlin.collections.CollectionsKt.toSet(arrayList2);
                channelFeatureImpl.dispatch();
                return;
            case 11:
                GeofencingStatusFeature geofencingStatusFeature = (GeofencingStatusFeature) this.task;
                GeofencingStatusProvider2 geofencingStatusProvider2 = (GeofencingStatusProvider2) scheduledItem;
                // Passes null rather than anything taken from the item, and does not dispatch.
                geofencingStatusFeature.onGeofencingChanged(null);
                return;
            case 12:
                FeatureRoomModel featureRoomModel = (FeatureRoomModel) this.task;
                IntegerValueHolder integerValueHolder = (IntegerValueHolder) scheduledItem;
                // Clears the optimizing flag without dispatching.
                featureRoomModel.optimizing = false;
                return;
            case 13:
                SecondaryHeatGeneratorFeature secondaryHeatGeneratorFeature = (SecondaryHeatGeneratorFeature) this.task;
                FloatSettingValue floatSettingValue = (FloatSettingValue) scheduledItem;
                secondaryHeatGeneratorFeature.dispatch();
                return;
            case 14:
                FeatureBinding2 featureBinding2 = (FeatureBinding2) this.task;
                OptionalStringValue optionalStringValue = (OptionalStringValue) scheduledItem;
                featureBinding2.dispatch();
                return;
            case 15:
                FeatureTimeZoneConverter featureTimeZoneConverter = (FeatureTimeZoneConverter) this.task;
                // getValue must not return null. A fractional value is truncated toward zero, so
                // 90.7 becomes 90.
                featureTimeZoneConverter.offsetMinutes = ((NumberValueSource) scheduledItem).getValue().longValue();
                featureTimeZoneConverter.dispatch();
                return;
            default:
                // Reached for every caseId outside 0 to 15.
                VehicleChargingStationFeature vehicleChargingStationFeature = (VehicleChargingStationFeature) this.task;
                ValueSetting valueSetting = (ValueSetting) scheduledItem;
                vehicleChargingStationFeature.dispatch();
                return;
        }
    }
}
