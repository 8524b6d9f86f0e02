/*
 * Applies one kind of scheduled item to one kind of installation feature, with the kind fixed at
 * construction. initialize casts target and item to the pair that kind expects, copies values from
 * the item into the feature's fields and in most cases then calls dispatch on the feature. Kinds
 * 0, 12 and 13 and the default branch only dispatch, reading nothing from the item.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.IntConstraints;
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.UnitlessSensor;

public final class ValueConsumer implements FeatureInitializer {
    /**
     * kind must agree with the runtime type of task and of every item passed later; a mismatch
     * fails in initialize with ClassCastException.
     */
    public ValueConsumer(InstallationFeatureTask task, int i) {
        this.kind = i;
        this.target = task;
    }

    @Override
    public final void initialize(ScheduledItem item) {
        // Kinds 0 to 14 each have their own case. Any other value, including a negative one, takes
        // the heating circuit default.
        switch (this.kind) {
            case 0:
                // Casting the item rejects one of the wrong type with ClassCastException before
                // dispatch.
                AirConditioningFeature airConditioningFeature = (AirConditioningFeature) this.target;
                AirConditioningScheduleHolder airConditioningScheduleHolder = (AirConditioningScheduleHolder) item;
                airConditioningFeature.dispatch();
                return;
            case 1: {
                BufferData bufferData = (BufferData) this.target;
                Sensor sensor = ((SensorSource) item).getSensor();
                int conversionMode = CopyableSensor.STABILITY;
                bufferData.value = ((CopyableSensor.CopyFactory) null).copyOf(sensor);
                return;
            }
            case 2:
                ResettableFeature resettableFeature = (ResettableFeature) this.target;
                GeofencingStatusProvider geofencingStatusProvider = (GeofencingStatusProvider) item;
                // active is cleared and pending dropped before dispatch, so dispatch runs with the
                // reset state.
                resettableFeature.active = false;
                resettableFeature.pending = null;
                resettableFeature.dispatch();
                return;
            case 3:
                DhwFeatureModel dhwFeatureModel = (DhwFeatureModel) this.target;
                // The boost flag is copied from the item before dispatch, so dispatch sees the new
                // value.
                dhwFeatureModel.boostActive = ((BoostSource) item).isActive();
                dhwFeatureModel.dispatch();
                return;
            case 4:
                EnergyHistoryFeature energyHistoryFeature = (EnergyHistoryFeature) this.target;
                // The item itself is stored as the previous values, and no dispatch follows.
                energyHistoryFeature.previousValues = (MeasuredValue) item;
                return;
            case 5:
                FeatureObserver featureObserver = (FeatureObserver) this.target;
                NetworkConfigView networkConfigView = (NetworkConfigView) item;
                // The network settings are stored in the feature's generic text fields before a
                // single dispatch.
                featureObserver.title = networkConfigView.getAddress();
                featureObserver.unit = networkConfigView.getMask();
                featureObserver.value = networkConfigView.getGateway();
                featureObserver.statusText = networkConfigView.getHostname();
                featureObserver.description = networkConfigView.getDnsServer();
                featureObserver.dispatch();
                return;
            case 6: {
                HeatingCircuit2 heatingCircuit2 = (HeatingCircuit2) this.target;
                Sensor sensor = ((SensorSource) item).getSensor();
                int conversionMode = CopyableSensor.STABILITY;
                heatingCircuit2.returnTemperatureSensor = ((CopyableSensor.CopyFactory) null).copyOf(sensor);
                heatingCircuit2.dispatch();
                return;
            }
            case 7:
                FeatureSink heatingFeature = (FeatureSink) this.target;
                heatingFeature.holidayActive = ((StatusBase) item).getValue();
                heatingFeature.dispatch();
                return;
            case 8:
                ZoneTemperatureFeature zoneTemperatureFeature = (ZoneTemperatureFeature) this.target;
                // floatValue narrows the number to a float, so a double setpoint may lose
                // precision.
                zoneTemperatureFeature.setpointTemperature = ((NumberValueSource) item).getValue().floatValue();
                zoneTemperatureFeature.dispatch();
                return;
            case 9:
                RoomControlFeature roomControlFeature = (RoomControlFeature) this.target;
                RoomTypeProvider roomTypeProvider = (RoomTypeProvider) item;
                roomControlFeature.roomTypes = roomTypeProvider.getRoomTypes();
                // The constraints take the room maximum and the active room count from the
                // provider, with 0 as the third argument.
                roomControlFeature.constraints = new IntConstraints(roomTypeProvider.getMaxRoomCount(), roomTypeProvider.activeRooms(), 0);
                roomControlFeature.dispatch();
                return;
            case 10:
                SecondaryHeatGeneratorFeature secondaryHeatGeneratorFeature = (SecondaryHeatGeneratorFeature) this.target;
                FloatValueCommandView floatValueCommandView = (FloatValueCommandView) item;
                // Both fields are cleared, the item is not read and no dispatch follows.
                secondaryHeatGeneratorFeature.targetTemperature = null;
                secondaryHeatGeneratorFeature.limitConstraints = null;
                return;
            case 11:
                HeatingZone heatingZone = (HeatingZone) this.target;
                EnergySavingMode provideState = ((StateProvider) item).provideState();
                heatingZone.heatingMode = provideState;
                ValueState valueState = heatingZone.heatingValue;
                // The status is recomputed only once heatingValue is set. Until then only the mode
                // is stored, and status keeps its old value.
                if (valueState != null) {
                    heatingZone.status = HeatingZone.resolveStatus(valueState, provideState);
                }
                heatingZone.dispatch();
                return;
            case 12:
                VehicleChargingStationFeature vehicleChargingStationFeature = (VehicleChargingStationFeature) this.target;
                ValueWithUnit valueWithUnit = (ValueWithUnit) item;
                vehicleChargingStationFeature.dispatch();
                return;
            case 13:
                InstallationFeatureBinder installationFeatureBinder = (InstallationFeatureBinder) this.target;
                PickerValueHolder pickerValueHolder = (PickerValueHolder) item;
                installationFeatureBinder.dispatch();
                return;
            case 14:
                VentilationFeature ventilationFeature = (VentilationFeature) this.target;
                // The sensor reading goes through UnitlessSensor.withoutUnit before dispatch.
                ventilationFeature.exhaustTempUnit = UnitlessSensor.withoutUnit(((SensorSource) item).getSensor());
                ventilationFeature.dispatch();
                return;
            default:
                HeatingCircuitFeature heatingCircuitFeature = (HeatingCircuitFeature) this.target;
                OptionalStringValue optionalStringValue = (OptionalStringValue) item;
                heatingCircuitFeature.dispatch();
                return;
        }
    }

    public final int kind;
    public final InstallationFeatureTask target;
}
