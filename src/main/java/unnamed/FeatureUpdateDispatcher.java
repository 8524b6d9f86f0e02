/*
 * Routes one update item to one feature object; the kind given at construction decides how both
 * are cast and which fields change. Most branches copy values from the item into fields of the
 * target, and in every branch any dispatch() call comes after those writes. Kinds 5, 9 and 10
 * change fields without calling dispatch(). A target or item of the wrong type for the stored kind
 * fails with ClassCastException. Kind 11 has no case, so it and any value outside 0 to 12 run the
 * default branch.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor;

public final class FeatureUpdateDispatcher implements FeatureInitializer {
    /**
     * Fixed for the life of the dispatcher, so one instance always updates the same kind of
     * feature.
     */
    public final int kind;
    public final InstallationFeatureTask target;

    public FeatureUpdateDispatcher(InstallationFeatureTask target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void initialize(ScheduledItem item) throws FeatureException {
        int kind = this.kind;
        InstallationFeatureTask target = this.target;
        switch (kind) {
            case 0:
                AirConditioningFeature airConditioning = (AirConditioningFeature) target;
                InstallationCommandHandler commandHandler = (InstallationCommandHandler) item;
                airConditioning.sleepToggle = null;
                return;
            case 1:
                AirConditioningScheduleFeature scheduleFeature = (AirConditioningScheduleFeature) target;
                AirConditioningScheduleHolder scheduleHolder = (AirConditioningScheduleHolder) item;
                // getClass() makes a null item throw NullPointerException before the schedule
                // field is touched, so the target is not changed in that case.
                scheduleHolder.getClass();
                scheduleFeature.schedule = scheduleHolder.getAirConditioningSchedule();
                scheduleFeature.dispatch();
                return;
            case 2:
                BoilerModelImpl floatFeature = (BoilerModelImpl) target;
                ((NumberValueSource) item).getValue().floatValue();
                floatFeature.dispatch();
                return;
            case 3:
                DhwFeatureModel dhwModel = (DhwFeatureModel) target;
                // Kinds 3, 4 and 7 all take the state from a StateValueSource; they differ only in
                // the target type and the field written.
                dhwModel.ecoMode = ((StateValueSource) item).getState();
                dhwModel.dispatch();
                return;
            case 4:
                HeatingCircuit2 heatingCircuit = (HeatingCircuit2) target;
                heatingCircuit.manualOverride = ((StateValueSource) item).getState();
                heatingCircuit.dispatch();
                return;
            case 5:
                ((FeatureSink) target).timestamp = ((NumberValueSource) item).getValue().longValue();
                return;
            case 6:
                SecondaryHeatGeneratorFeature heatGenerator = (SecondaryHeatGeneratorFeature) target;
                FloatValueCommandView generatorValue = (FloatValueCommandView) item;
                heatGenerator.dispatch();
                return;
            case 7:
                HeatingZone heatingZone = (HeatingZone) target;
                heatingZone.active = ((StateValueSource) item).getState();
                heatingZone.dispatch();
                return;
            case 8:
                PvHeaterFeature pvHeater = (PvHeaterFeature) target;
                PvHeaterPowerConsumptionSource consumptionSource = (PvHeaterPowerConsumptionSource) item;
                // This null check happens before either pvHeater field is written, so a null item
                // leaves both untouched.
                consumptionSource.getClass();
                pvHeater.heaterStatus = consumptionSource.getPowerConsumptionStatus();
                pvHeater.powerValue = consumptionSource.getValue();
                pvHeater.dispatch();
                return;
            case 9:
                VehicleChargingStationFeature chargingStation = (VehicleChargingStationFeature) target;
                DurationValue durationValue = (DurationValue) item;
                // Energy and duration both come from the same DurationValue, and this branch ends
                // without a dispatch() call.
                chargingStation.energy = durationValue.getNumberUnit();
                chargingStation.duration = durationValue.getDuration();
                return;
            case 10:
                InstallationFeatureBinder binder = (InstallationFeatureBinder) target;
                FloatConstrained constrained = (FloatConstrained) item;
                // Each call looks up the feature from binder.model under
                // FeatureRegistry.keys.floatFeatureKey and wraps it, together with the binder, in
                // a new ObservableFloatFeatureValue. That new object replaces any earlier
                // firstSlot.
                binder.firstSlot = new ObservableFloatFeatureValue(binder, binder.model.getFeatureForGatewayStatus(FeatureRegistry.keys.floatFeatureKey));
                return;
            case 12:
                // The ventilation filter runtime (FeatureHandler). FilterInformation reads minValue,
                // maxValue and defaultValue as operating, remaining and overdue hours, which
                // VentilationFilterRuntimeFeature serves as step, upper and lower limit.
                FeatureHandler filterRuntime = (FeatureHandler) target;
                LimitRange limitRange = (LimitRange) item;
                filterRuntime.minValue = limitRange.getStep();
                filterRuntime.maxValue = limitRange.getUpperLimit();
                filterRuntime.defaultValue = limitRange.getLowerLimit();
                filterRuntime.dispatch();
                return;
            default:
                VentilationFeature ventilation = (VentilationFeature) target;
                Sensor sensor = ((SensorSource) item).getSensor();
                int none = CopyableSensor.STABILITY;
                CopyableSensor.CopyFactory factory = (CopyableSensor.CopyFactory) null;
                ventilation.supplyTempSensor = factory.copyOf(sensor);
                ventilation.dispatch();
        }
    }
}
