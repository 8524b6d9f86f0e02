/*
 * Copies a freshly loaded value from a scheduled item into one of many feature models, chosen by
 * the integer type fixed at construction. Each case casts the stored feature and the incoming item
 * to the pair of types that case expects and stores the item's value, sometimes converted, in a
 * field of the feature. Most cases then call notifyChanged, or dispatch, so observers see the
 * update. If the type, feature and item do not match, a ClassCastException is thrown. Cases 11,
 * 12, 15, 17 and 18 make no notify call in this code.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.model.LeakageSensorModel;
import com.zenbetor.viconnect.logic.installation.value.History;
import com.zenbetor.viconnect.logic.installation.value.IntConstraints;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;
import com.zenbetor.viconnect.logic.installation.value.Unit;
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor;

import kotlin.collections.builders.ListBuilder;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;

public final class FeatureUpdater implements FeatureInitializer {
    public final int type;
    public final InstallationFeatureTask feature;

    public FeatureUpdater(InstallationFeatureTask installationFeatureTask, int i) {
        this.type = i;
        this.feature = installationFeatureTask;
    }

    @Override
    public final void initialize(ScheduledItem scheduledItem) throws FeatureException {
        LeakageSensorModel.BatteryState batteryState;
        switch (this.type) {
            case 0:
                AirConditioningConstraintsHolder airConditioningConstraintsHolder = (AirConditioningConstraintsHolder) this.feature;
                FloatValueSource2 floatValueSource2 = (ExtraLayerMarker) scheduledItem;
                // Both fields are set before notifyChanged, so listeners read a matching value and
                // constraints pair.
                airConditioningConstraintsHolder.heatingValue = floatValueSource2.getTargetValue();
                airConditioningConstraintsHolder.heatingConstraints = floatValueSource2.getConstraints();
                airConditioningConstraintsHolder.notifyChanged();
                return;
            case 1:
                SensorCopyFeature sensorCopyFeature = (SensorCopyFeature) this.feature;
                Sensor sensor = ((SensorSource) scheduledItem).getSensor();
                int none = CopyableSensor.STABILITY;
                sensorCopyFeature.copiedSensor = CopyableSensor.CopyFactory.copyOf(sensor);
                sensorCopyFeature.notifyChanged();
                return;
            case 2:
                FloatValues floatValues = (FloatValues) this.feature;
                // floatValue narrows the number to float. If getValue returns null, this throws
                // NullPointerException.
                floatValues.maxValue = ((NumberValueSource) scheduledItem).getValue().floatValue();
                floatValues.notifyChanged();
                return;
            case 3:
                DhwFeatureModel dhwFeatureModel = (DhwFeatureModel) this.feature;
                dhwFeatureModel.defaultDhwProgram = ((ToggleState) scheduledItem).isEnabled2();
                // This case signals the update through dispatch rather than notifyChanged.
                dhwFeatureModel.dispatch();
                return;
            case 4:
                EebusDeviceFeature eebusDeviceFeature = (EebusDeviceFeature) this.feature;
                IntListSource intListSource = (IntListSource) scheduledItem;
                // A fresh builder is used each time, so items is replaced as a whole, with one
                // wrapper per id in the order listIds returns them. An empty id list gives an
                // empty list.
                ListBuilder listBuilderNewListBuilder = (ListBuilder) ListBuilders.newListBuilder();
                for (Number number : intListSource.listIds()) {
                    listBuilderNewListBuilder.add(new EebusFeatureWrapper(eebusDeviceFeature, number.intValue()));
                }
                // build returns the finished list, and the builder is not used after this.
                eebusDeviceFeature.items = listBuilderNewListBuilder.build();
                eebusDeviceFeature.notifyChanged();
                return;
            case 5:
                EnergyStorageModelImpl energyStorageModelImpl = (EnergyStorageModelImpl) this.feature;
                energyStorageModelImpl.feedinLimitation = ((PowerFeedinLimitationSource) scheduledItem).getPowerFeedinLimitation();
                energyStorageModelImpl.notifyChanged();
                return;
            case 6:
                GatewayFeatureSet gatewayFeatureSet = (GatewayFeatureSet) this.feature;
                gatewayFeatureSet.remoteDiagnosticsStatus = ((RemoteDiagnosticsSource) scheduledItem).getStatus();
                gatewayFeatureSet.notifyChanged();
                return;
            case 7:
                SensorFeatureBinding sensorFeatureBinding = (SensorFeatureBinding) this.feature;
                sensorFeatureBinding.secondFloat = ((FloatValueSource) scheduledItem).getValue();
                sensorFeatureBinding.notifyChanged();
                return;
            case 8:
                HeatingCircuit2 heatingCircuit2 = (HeatingCircuit2) this.feature;
                heatingCircuit2.optionalFlag = ((FlagSource) scheduledItem).getFlag();
                heatingCircuit2.notifyChanged();
                return;
            case 9:
                ActivatableFeature activatableFeature = (ActivatableFeature) this.feature;
                activatableFeature.activeState = ((ActivatableEntry) scheduledItem).isActive();
                activatableFeature.notifyChanged();
                return;
            case 10:
                InstallationFeatureSet2 installationFeatureSet2 = (InstallationFeatureSet2) this.feature;
                installationFeatureSet2.cachedEnabledU = ((InstallationCommandHandler) scheduledItem).isEnabled();
                installationFeatureSet2.notifyChanged();
                return;
            case 11:
                LeakageSensorImpl leakageSensorImpl = (LeakageSensorImpl) this.feature;
                BatteryLevelSource batteryLevelSource = (BatteryLevelSource) scheduledItem;
                leakageSensorImpl.signalStrength = batteryLevelSource.getBatteryLevel();
                // Thresholds are checked from the top: 80 and above is Excellent, 60 to 79
                // VeryGood, 25 to 59 Good, 15 to 24 Low, and anything below 15, negatives
                // included, is Critical. For example, 59 fails the 80 and 60 tests and lands on
                // Good. A null level leaves batteryState null.
                Integer batteryLevel = batteryLevelSource.getBatteryLevel();
                if (batteryLevel == null) {
                    batteryState = null;
                } else if (batteryLevel.intValue() >= 80) {
                    batteryState = LeakageSensorModel.BatteryState.Excellent;
                } else if (batteryLevel.intValue() >= 60) {
                    batteryState = LeakageSensorModel.BatteryState.VeryGood;
                } else if (batteryLevel.intValue() >= 25) {
                    batteryState = LeakageSensorModel.BatteryState.Good;
                } else {
                    batteryState = batteryLevel.intValue() >= 15 ? LeakageSensorModel.BatteryState.Low : LeakageSensorModel.BatteryState.Critical;
                }
                leakageSensorImpl.batteryState = batteryState;
                return;
            case 12:
                ((CircuitSettings) this.feature).handleResponse((NameFeature) scheduledItem);
                return;
            case 13:
                PhotovoltaicFeatureModel photovoltaicFeatureModel = (PhotovoltaicFeatureModel) this.feature;
                photovoltaicFeatureModel.deviceValues = ((ConsolidatedValueProvider) scheduledItem).getConsolidatedValues();
                photovoltaicFeatureModel.notifyChanged();
                return;
            case 14:
                RoomControlFeature roomControlFeature = (RoomControlFeature) this.feature;
                RoomDeviceFeature roomDeviceFeature = (RoomDeviceFeature) scheduledItem;
                // This case changes no field and only notifies.
                roomControlFeature.notifyChanged();
                return;
            case 15:
                SecondaryHeatGeneratorFeature secondaryHeatGeneratorFeature = (SecondaryHeatGeneratorFeature) this.feature;
                ScreenContract6 screenContract6 = (ScreenContract6) scheduledItem;
                secondaryHeatGeneratorFeature.state = null;
                return;
            case 16:
                SmartGridFeature smartGridFeature = (SmartGridFeature) this.feature;
                smartGridFeature.smartGridState = ((SmartGridStateProvider) scheduledItem).getSmartGridState();
                smartGridFeature.notifyChanged();
                return;
            case 17:
                ((FeatureBinding2) this.feature).unit = ((OptionalStringValue) scheduledItem).nullIfBlank();
                return;
            case 18:
                VehicleChargingStationFeature vehicleChargingStationFeature = (VehicleChargingStationFeature) this.feature;
                ValueProvider2 valueProvider2 = (ValueProvider2) scheduledItem;
                vehicleChargingStationFeature.status = null;
                return;
            case 19:
                DurationFeature durationFeature = (DurationFeature) this.feature;
                DurationSource durationSource = (DurationSource) scheduledItem;
                // durations arrive in minutes and are shown in hours
                NumberUnit duration = durationSource.getDuration();
                // Integer division truncates, so 90 minutes gives 1 hour and 59 minutes gives 0. A
                // null duration leaves durationHours null.
                durationFeature.durationHours = duration != null
                        ? new NumberUnit<>(Integer.valueOf(duration.getValue().intValue() / 60), Unit.Hour)
                        : null;
                IntConstraints constraints = durationSource.getDurationConstraints();
                // Each bound is divided separately. For example, min 60, max 720 and stepping 30
                // become 1, 12 and 0. Null constraints stay null.
                durationFeature.durationConstraints = constraints != null
                        ? new IntConstraints(constraints.getMin() / 60, constraints.getMax() / 60, constraints.getStepping() / 60)
                        : null;
                durationFeature.primaryValue = durationSource.getPrimaryValue();
                durationFeature.secondaryValue = durationSource.getSecondaryValue();
                durationFeature.notifyChanged();
                return;
            default:
                // Every type not listed above, including negative values, takes this branch.
                WaterSoftenerFeature waterSoftenerFeature = (WaterSoftenerFeature) this.feature;
                HistorySummary historyValue = (HistorySummary) scheduledItem;
                HistorySummary.HistorySummaryStats summaryStats = historyValue.getSummaryStats(History.TimeFrame.WeekOfDays);
                // getSummaryStats must return non-null for the WeekOfDays frame, or this line
                // throws NullPointerException.
                waterSoftenerFeature.regenerationLevel = summaryStats.getCurrent();
                waterSoftenerFeature.bypassLevel = summaryStats.getPrevious();
                waterSoftenerFeature.flowValue = historyValue.getCurrentValue();
                waterSoftenerFeature.notifyChanged();
                return;
        }
    }
}
