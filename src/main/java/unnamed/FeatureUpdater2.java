/*
 * Applies one incoming value to a feature task, with classId choosing both the task's concrete
 * type and the value's type. Each case casts both arguments, stores a copied or derived value on
 * the task and usually calls dispatch to publish it. Cases 6, 9, 11, 13 and 15 store without
 * dispatching. Cases 0 and 14 dispatch without storing anything. Case 8 instead subscribes to
 * indexed leakage sensor features. A task or value of the wrong type for the classId fails with
 * ClassCastException.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureObserver;
import com.zenbetor.viconnect.logic.installation.value.Unit;
import com.zenbetor.viconnect.logic.installation.value.limitation.LimitationMethod;
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.ReadingSensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.StatusSensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.UnitlessSensor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class FeatureUpdater2 implements FeatureInitializer {
    /**
     * Values 0 to 15 select their own case, and any other value runs the ventilation default.
     */
    public final int classId;
    public final InstallationFeatureTask task;

    public FeatureUpdater2(InstallationFeatureTask installationFeatureTask, int i) {
        this.classId = i;
        this.task = installationFeatureTask;
    }

    @Override
    public final void initialize(ScheduledItem scheduledItem) throws FeatureException {
        int i = this.classId;
        InstallationFeatureTask installationFeatureTask = this.task;
        switch (i) {
            case 0:
                AirConditioningLouverModel airConditioningLouverModel = (AirConditioningLouverModel) installationFeatureTask;
                ScreenContract9 screenContract9 = (ScreenContract9) scheduledItem;
                // The incoming value is not read here; the task is only dispatched.
                airConditioningLouverModel.dispatch();
                break;
            case 1:
                BoilerModelImpl readingSensorFeature = (BoilerModelImpl) installationFeatureTask;
                Sensor sensor = ((SensorSource) scheduledItem).getSensor();
                int readingCode = ReadingSensor.STABILITY;
                ReadingSensor readingSensor = null;
                // A null sensor or Sensor.EMPTY leaves readingSensor null. Otherwise value, status
                // and unit are copied, and getClass makes a null status throw.
                if (sensor != null && sensor != Sensor.EMPTY) {
                    Float value = sensor.getValue();
                    Sensor.Status status = sensor.getStatus();
                    Unit unit = sensor.getUnit();
                    status.getClass();
                    readingSensor = new ReadingSensor(value, status, unit);
                }
                readingSensorFeature.readingSensor = readingSensor;
                readingSensorFeature.dispatch();
                break;
            case 2:
                FeatureSubscription3 featureSubscription3 = (FeatureSubscription3) installationFeatureTask;
                // The stored flag mirrors isActive of the incoming feature.
                featureSubscription3.boolValue = ((com.zenbetor.viconnect.backend.platform.protocol.fbv.features.ActiveFeature) scheduledItem).isActive();
                featureSubscription3.dispatch();
                break;
            case 3:
                WeeklyScheduleFeature weeklyScheduleFeature = (WeeklyScheduleFeature) installationFeatureTask;
                ScheduleSource scheduleSource = (ScheduleSource) scheduledItem;
                // Throws on a null source before the schedule is read.
                scheduleSource.getClass();
                weeklyScheduleFeature.schedule = scheduleSource.getSchedule();
                weeklyScheduleFeature.dispatch();
                break;
            case 4:
                DhwFeature dhwFeature = (DhwFeature) installationFeatureTask;
                StatusBase statusBase = (StatusBase) scheduledItem;
                FeatureManager featureManager = dhwFeature.featureManager;
                String str = dhwFeature.installationId;
                FeatureKey3 key = FeatureRegistry.Dhw.statusFeature;
                // Runs only when the Dhw status feature at this gateway and installation is
                // enabled, otherwise nothing is stored or dispatched; for example an active status
                // stores inactive as false.
                if (featureManager.getFeatureAtAddress(featureManager.gatewayId, str, key).isEnabled()) {
                    dhwFeature.inactive = !statusBase.isActive();
                    dhwFeature.dispatch();
                }
                break;
            case 5:
                HeatingCircuit2 heatingCircuit2 = (HeatingCircuit2) installationFeatureTask;
                // Only the lower end of the range is kept.
                heatingCircuit2.lowerBound = ((FloatRangeProvider) scheduledItem).getLower();
                heatingCircuit2.dispatch();
                break;
            case 6:
                FeatureSink heatingFeature = (FeatureSink) installationFeatureTask;
                NumberValueSource numberValueSource = (NumberValueSource) scheduledItem;
                // Clears the timestamp and does not dispatch.
                heatingFeature.timestamp = null;
                break;
            case 7:
                SensorFeature sensorFeature = (SensorFeature) installationFeatureTask;
                SensorSource sensorSource = (SensorSource) scheduledItem;
                int statusCode = StatusSensor.STABILITY;
                // The task holds a StatusSensor copy made from the incoming sensor rather than the
                // sensor itself.
                sensorFeature.temperatureSensor = StatusSensor.CopyFactory.copyOf(sensorSource.getSensor());
                sensorFeature.dispatch();
                break;
            case 8:
                FeatureSubscription2 featureSubscription2 = (FeatureSubscription2) installationFeatureTask;
                IndexListProvider2 indexListProvider2 = (IndexListProvider2) scheduledItem;
                // observedFeatures records every feature already subscribed, so a repeated index,
                // in this list or in a later call, adds no second observer.
                HashSet hashSet = featureSubscription2.observedFeatures;
                FeatureManager featureManager2 = featureSubscription2.model;
                Iterator<Integer> iterator = indexListProvider2.getIndices().iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        int index = iterator.next().intValue();
                        // The feature is looked up by index in the indexed leakage registry, and
                        // the same lookup is repeated for the add and subscribe steps.
                        if (!hashSet.contains(featureManager2.getFeatureByIndexF(index, FeatureRegistry.WaterFeatures.waterLeakDetectionSensorsLeakageIndexed))) {
                            hashSet.add(featureManager2.getFeatureByIndexF(index, FeatureRegistry.WaterFeatures.waterLeakDetectionSensorsLeakageIndexed));
                            FeatureObserver observer = featureManager2.getFeatureByIndexF(index, FeatureRegistry.WaterFeatures.waterLeakDetectionSensorsLeakageIndexed).subscribe(featureSubscription2);
                            LeakageSensorAddAction addAction = new LeakageSensorAddAction(featureSubscription2, index);
                            FeatureChangeAdapter.Event[] enabledEvents = {FeatureChangeAdapter.Event.OnEnabled};
                            // The add action runs on OnEnabled, the remove action on OnDisabled,
                            // and a SensorFieldUpdater with id 9 on both events.
                            observer.dispatch(addAction, enabledEvents);
                            LeakageSensorRemoveAction removeAction = new LeakageSensorRemoveAction(featureSubscription2, index);
                            FeatureChangeAdapter.Event[] disabledEvents = {FeatureChangeAdapter.Event.OnDisabled};
                            observer.dispatch(removeAction, disabledEvents);
                            FeatureChangeAdapter.Event[] allEvents = {enabledEvents[0], disabledEvents[0]};
                            observer.dispatch(new SensorFieldUpdater(featureSubscription2, 9), allEvents);
                        }
                    } else {
                        break;
                    }
                }
                break;
            case 9:
                LimitationSource limitationSource = (LimitationSource) installationFeatureTask;
                ItemListProvider2 itemListProvider2 = (ItemListProvider2) scheduledItem;
                // The full list is stored, then split by method. For example, entries Direct a,
                // Hems b and Direct c give direct a and c and hems b. A null list leaves both
                // filtered lists null.
                limitationSource.limitations = itemListProvider2.getEntries();
                ArrayList directLimitations = null;
                List directEntries = itemListProvider2.getEntries();
                if (directEntries != null) {
                    Iterable<PowerLimitation> iterable = directEntries;
                    ArrayList directFiltered = new ArrayList();
                    for (PowerLimitation powerLimitation : iterable) {
                        // Entries with any other method stay in limitations but join neither
                        // filtered list.
                        if (powerLimitation.method == LimitationMethod.Direct) {
                            directFiltered.add(powerLimitation);
                        }
                    }
                    directLimitations = directFiltered;
                }
                limitationSource.directLimitations = directLimitations;
                ArrayList hemsLimitations = null;
                List hemsEntries = itemListProvider2.getEntries();
                if (hemsEntries != null) {
                    Iterable<PowerLimitation> iterable = hemsEntries;
                    ArrayList hemsFiltered = new ArrayList();
                    for (PowerLimitation powerLimitation : iterable) {
                        if (powerLimitation.method == LimitationMethod.Hems) {
                            hemsFiltered.add(powerLimitation);
                        }
                    }
                    hemsLimitations = hemsFiltered;
                }
                limitationSource.hemsLimitations = hemsLimitations;
                break;
            case 10:
                RoomControlFeature roomControlFeature = (RoomControlFeature) installationFeatureTask;
                // The primary on-state mirrors isActive of the handler.
                roomControlFeature.primaryOn = ((InstallationCommandHandler) scheduledItem).isActive();
                roomControlFeature.dispatch();
                break;
            case 11:
                SecondaryHeatGeneratorFeature secondaryHeatGeneratorFeature = (SecondaryHeatGeneratorFeature) installationFeatureTask;
                FloatValueCommandView floatValueCommandView = (FloatValueCommandView) scheduledItem;
                // Both the current value and its constraints come from the same command view, with
                // no dispatch.
                secondaryHeatGeneratorFeature.maxOutput = floatValueCommandView.getCurrentValue();
                secondaryHeatGeneratorFeature.temperatureConstraints = floatValueCommandView.getConstraints();
                break;
            case 12:
                HeatingZone heatingZone = (HeatingZone) installationFeatureTask;
                Sensor zoneSensor = ((SensorSource) scheduledItem).getSensor();
                int copyableCode = CopyableSensor.STABILITY;
                // Stored as a CopyableSensor copy of the zone sensor, then dispatched.
                heatingZone.sensorValue = CopyableSensor.CopyFactory.copyOf(zoneSensor);
                heatingZone.dispatch();
                break;
            case 13:
                NumberUnitFeature numberUnitFeature = (NumberUnitFeature) installationFeatureTask;
                // Converted with toFloatUnit before storing, and not dispatched.
                numberUnitFeature.numberUnit = ((ValueWithUnit) scheduledItem).toFloatUnit();
                break;
            case 14:
                VehicleChargingStationFeature vehicleChargingStationFeature = (VehicleChargingStationFeature) installationFeatureTask;
                DurationValue durationValue = (DurationValue) scheduledItem;
                // The duration is not read; the station is only dispatched.
                vehicleChargingStationFeature.dispatch();
                break;
            case 15:
                InstallationFeatureBinder installationFeatureBinder = (InstallationFeatureBinder) installationFeatureTask;
                FloatConstrained floatConstrained = (FloatConstrained) scheduledItem;
                // Clears firstSlot and does not dispatch.
                installationFeatureBinder.firstSlot = null;
                break;
            default:
                VentilationFeature ventilationFeature = (VentilationFeature) installationFeatureTask;
                Sensor ventilationSensor = ((SensorSource) scheduledItem).getSensor();
                // The supply temperature is stored through UnitlessSensor.withoutUnit, then
                // dispatched.
                ventilationFeature.supplyTempUnit = UnitlessSensor.withoutUnit(ventilationSensor);
                ventilationFeature.dispatch();
                break;
        }
    }
}
