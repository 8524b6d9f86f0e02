/*
 * Copies the latest value from a feature source into one of many feature models, chosen by an
 * integer kind fixed at construction. In initialize, kind selects both the type the target task is
 * cast to and the interface through which the incoming item is read; a mismatched pair fails with
 * ClassCastException. Most branches store a value in a public field of the target and then call
 * notifyChanged so its listeners see it, while a few only store or only notify. Every kind outside
 * 0 to 16 falls through to the default branch.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.VehicleChargingStationModel;
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor;

public final class FeatureEventDispatcher implements FeatureInitializer {
    /**
     * Fixed at construction, so one instance always handles the same target and the same item
     * type.
     */
    public final int kind;
    public final InstallationFeatureTask target;

    public FeatureEventDispatcher(InstallationFeatureTask installationFeatureTask, int kind) {
        this.kind = kind;
        this.target = installationFeatureTask;
    }

    @Override
    public final void initialize(ScheduledItem scheduledItem) {
        int kind = this.kind;
        InstallationFeatureTask installationFeatureTask = this.target;
        switch (kind) {
            case 0:
                // The item is cast to ExtraLayerMarker but read as a FloatValueSource2, so it must
                // implement both; value and constraints are set together before a single
                // notification.
                AirConditioningConstraintsHolder airConditioningConstraintsHolder = (AirConditioningConstraintsHolder) installationFeatureTask;
                FloatValueSource2 floatValueSource2 = (ExtraLayerMarker) scheduledItem;
                airConditioningConstraintsHolder.coolingValue = floatValueSource2.getTargetValue();
                airConditioningConstraintsHolder.coolingConstraints = floatValueSource2.getConstraints();
                airConditioningConstraintsHolder.notifyChanged();
                return;
            case 1:
                SensorValueFeature sensorValueFeature = (SensorValueFeature) installationFeatureTask;
                Sensor sensor = ((SensorSource) scheduledItem).getSensor();
                int none = CopyableSensor.STABILITY;
                // A copy is stored rather than the sensor object the source returns.
                sensorValueFeature.copiedSensor = CopyableSensor.CopyFactory.copyOf(sensor);
                sensorValueFeature.notifyChanged();
                return;
            case 2:
                ((AwayStatusFeature) installationFeatureTask).onStatusChanged(null);
                return;
            case 3:
                ((DhwFeatureModel) installationFeatureTask).pendingState = null;
                return;
            case 4:
                DryContactFeature dryContactFeature = (DryContactFeature) installationFeatureTask;
                // The limitation is read from the item, stored, and then announced through
                // notifyChanged.
                dryContactFeature.limitation = ((PowerConsumptionLimitationSource) scheduledItem).getPowerConsumptionLimitation();
                dryContactFeature.notifyChanged();
                return;
            case 5:
                GatewayFeatureSet gatewayFeatureSet = (GatewayFeatureSet) installationFeatureTask;
                gatewayFeatureSet.firmwareUpdateStatus = ((GatewayFirmwareSource) scheduledItem).getUpdateStatus();
                gatewayFeatureSet.notifyChanged();
                return;
            case 6:
                SensorFeatureBinding sensorFeatureBinding = (SensorFeatureBinding) installationFeatureTask;
                // getValue must not return null here, since floatValue is called on it directly.
                sensorFeatureBinding.pendingFloat = ((NumberValueSource) scheduledItem).getValue().floatValue();
                sensorFeatureBinding.notifyChanged();
                return;
            case 7:
                HeatingCircuit2 heatingCircuit2 = (HeatingCircuit2) installationFeatureTask;
                CircuitActiveProgramFeature valueState = (CircuitActiveProgramFeature) scheduledItem;
                heatingCircuit2.operatingProgram = valueState.getValue();
                boolean isChecked = valueState.isChecked();
                heatingCircuit2.coolingSupported = isChecked;
                // Both flags are reset first, so at most one of them is true after this branch.
                // For example, checked with optionalProgram ECO sets programActive; checked with
                // NO_DEMAND or any other program sets overrideActive; unchecked leaves both false.
                heatingCircuit2.programActive = false;
                heatingCircuit2.overrideActive = false;
                if (isChecked) {
                    EnergySavingMode energySavingMode = heatingCircuit2.optionalProgram;
                    EnergySavingMode energySavingMode2 = EnergySavingMode.ECO;
                    if (energySavingMode == energySavingMode2) {
                        heatingCircuit2.programActive = true;
                    } else if (energySavingMode == EnergySavingMode.NO_DEMAND) {
                        heatingCircuit2.overrideActive = true;
                    } else {
                        heatingCircuit2.overrideActive = true;
                    }
                }
                heatingCircuit2.notifyChanged();
                return;
            case 8:
                FeatureSink heatingFeature = (FeatureSink) installationFeatureTask;
                ThemedContext themedContext = (ThemedContext) scheduledItem;
                heatingFeature.settings = themedContext.getColorScheme();
                heatingFeature.notifyChanged();
                return;
            case 9:
                InstallationFeatureSet2 installationFeatureSet2 = (InstallationFeatureSet2) installationFeatureTask;
                installationFeatureSet2.cachedEnabledO = ((InstallationCommandHandler) scheduledItem).isEnabled();
                installationFeatureSet2.notifyChanged();
                return;
            case 10:
                ((LeakageSensorImpl) installationFeatureTask).sensorId = ((OptionalStringValue) scheduledItem).getValue();
                return;
            case 11:
                PhotovoltaicFeatureModel photovoltaicFeatureModel = (PhotovoltaicFeatureModel) installationFeatureTask;
                // The minimum power is converted by toFloatUnit before it is stored.
                photovoltaicFeatureModel.minPower = ((ValueWithUnit) scheduledItem).toFloatUnit();
                photovoltaicFeatureModel.notifyChanged();
                return;
            case 12:
                ((RoomManualModel) installationFeatureTask).notifyChanged();
                return;
            case 13:
                ((SecondaryHeatGeneratorFeature) installationFeatureTask).notifyChanged();
                return;
            case 14:
                ((FeatureBinding2) installationFeatureTask).iconName = ((OptionalStringValue) scheduledItem).getValue();
                return;
            case 15:
                VehicleChargingStationFeature vehicleChargingStationFeature = (VehicleChargingStationFeature) installationFeatureTask;
                VehicleChargingStationModel.Status status = null;
                String str = ((ValueProvider2) scheduledItem).getValue();
                // A null value leaves status null rather than Unknown. Both "disconnected" and
                // "unplugged" map to Unplugged, and any other string, for example "idle", maps to
                // Unknown. No listener is notified after the assignment.
                if (str != null) {
                    switch (str) {
                        case "disconnected":
                            status = VehicleChargingStationModel.Status.Unplugged;
                            break;
                        case "connected":
                            status = VehicleChargingStationModel.Status.Connected;
                            break;
                        case "plugged":
                            status = VehicleChargingStationModel.Status.Plugged;
                            break;
                        case "error":
                            status = VehicleChargingStationModel.Status.Error;
                            break;
                        case "unplugged":
                            status = VehicleChargingStationModel.Status.Unplugged;
                            break;
                        case "charging":
                            status = VehicleChargingStationModel.Status.Charging;
                            break;
                        default:
                            status = VehicleChargingStationModel.Status.Unknown;
                            break;
                    }
                }
                vehicleChargingStationFeature.status = status;
                return;
            case 16:
                WaterSoftenerFeature waterSoftenerFeature = (WaterSoftenerFeature) installationFeatureTask;
                HardnessSource hardnessSource = (HardnessSource) scheduledItem;
                // When the hardness is null, the field keeps its previous value and no
                // notification is sent; a null result from getValueOrNull is stored as null.
                if (hardnessSource.getHardness() != null) {
                    waterSoftenerFeature.hardnessLevel = (Float) hardnessSource.getHardness().getValueOrNull();
                    waterSoftenerFeature.notifyChanged();
                }
                return;
            default:
                // Reached for any kind other than 0 to 16, such as 17 or -1; it records the item's
                // index without notifying listeners.
                HeatingCircuitFeature heatingCircuitFeature = (HeatingCircuitFeature) installationFeatureTask;
                heatingCircuitFeature.fallbackId = ((CommandIndexedEntry) scheduledItem).getIndex();
                return;
        }
    }
}
