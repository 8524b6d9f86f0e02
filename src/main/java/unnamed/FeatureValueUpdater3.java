/*
 * Copies values from a feature event into one of many feature models. The fixed kind picks the
 * case, which casts target to one model type and the event to one source type. Most cases store
 * event values in target fields and then call dispatch(). Cases 7, 10, 13 and 15 dispatch without
 * copying anything, 11 calls onClosed(null), 12 builds a schedule, and 16 and the default clear a
 * field without dispatching. A target or event of the wrong class for the kind throws
 * ClassCastException.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.ScaledSensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor;

import java.util.stream.Collectors;

public final class FeatureValueUpdater3 implements FeatureInitializer{
	/**
	 * Fixed at construction, so an instance always runs the same case; values outside 0 to 18 take
	 * the default branch.
	 */
	public final int kind;
	/**
	 * Its runtime class must match the cast in the case chosen by kind.
	 */
	public final InstallationFeatureTask target;

	public FeatureValueUpdater3(InstallationFeatureTask target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public void initialize(ScheduledItem featureEvent) throws FeatureException {
		// Each case that dispatches assigns its fields first, so dispatch() runs with the new
		// values already stored.
		switch(this.kind) {
			case 0: {
				BoilerModelImpl self = (BoilerModelImpl) this.target;
				Sensor sensor = ((SensorSource) featureEvent).getSensor();
				int initMarker = ScaledSensor.STABILITY;
				// Stores the result of scaledCopyOf for the event's sensor, not the event's own
				// sensor object.
				self.scaledSensor = ScaledSensor.ScalingFactory.scaledCopyOf(sensor);
				self.dispatch();
				return;
			}
			case 1: {
				FloatValues self = (FloatValues) this.target;
				NumberValueSource x = (NumberValueSource) featureEvent;
				// getValue() must return a non-null Number, because floatValue() is called on it.
				self.stepValue = x.getValue().floatValue();
				self.dispatch();
				return;
			}
			case 2: {
				EebusFeatureWrapper self = (EebusFeatureWrapper) this.target;
				EebusServiceInfo x = (EebusServiceInfo) featureEvent;
				self.serviceType = x.getType();
				self.featureId = x.getId();
				self.featureName = x.getDisplayName();
				self.dispatch();
				return;
			}
			case 3: {
				EnergyStorageModelImpl self = (EnergyStorageModelImpl) this.target;
				EnergyStorageStatus x = (EnergyStorageStatus) featureEvent;
				self.operationState = x.getOperationState();
				// Capacity is only updated when both the unit object and its value exist;
				// otherwise the previous nominalValue and unit stay. A value of -5.0f is stored as
				// 5.0f because of Math.abs.
				if (x.getCapacityUnit() != null && x.getCapacityUnit().getValue() != null) {
					self.nominalValue = Math.abs(((Float) x.getCapacityUnit().getValue()).floatValue());
					self.unit = x.getCapacityUnit().getUnit();
				}
				// The list is replaced, not merged, with only the states accepted by
				// StatePredicate(1); getExceptionStates() must not return null.
				self.exceptionStates = x.getExceptionStates().stream()
					.filter(new StatePredicate(1))
					.collect(Collectors.toList());
				self.dispatch();
				return;
			}
			case 4: {
				SensorFeatureBinding2 self = (SensorFeatureBinding2) this.target;
				Sensor sensor = ((SensorSource) featureEvent).getSensor();
				int initMarker = CopyableSensor.STABILITY;
				self.humiditySensor = CopyableSensor.CopyFactory.copyOf(sensor);
				self.dispatch();
				return;
			}
			case 5: {
				GatewayFeatureSet self = (GatewayFeatureSet) this.target;
				HemsConfigurationSource x = (HemsConfigurationSource) featureEvent;
				self.activeHemsType = x.getActiveHemsType();
				self.dispatch();
				return;
			}
			case 6: {
				SensorFeatureBinding self = (SensorFeatureBinding) this.target;
				SensorSource x = (SensorSource) featureEvent;
				self.sensorValue = CopyableSensor.CopyFactory.copyOf(x.getSensor());
				self.dispatch();
				return;
			}
			case 7: {
				HeatingCircuit2 self = (HeatingCircuit2) this.target;
				HeatingCircuitSource x = (HeatingCircuitSource) featureEvent;
				self.dispatch();
				return;
			}
			case 8: {
				NumericFeature self = (NumericFeature) this.target;
				NumericSource x = (NumericSource) featureEvent;
				// Scale and count come from the same event and are published by a single dispatch.
				self.scale = x.getScale();
				self.count = x.getCount();
				self.dispatch();
				return;
			}
			case 9: {
				InstallationFeatureSet2 self = (InstallationFeatureSet2) this.target;
				InstallationCommandHandler x = (InstallationCommandHandler) featureEvent;
				self.cachedEnabledY = x.isActive();
				self.dispatch();
				return;
			}
			case 10: {
				LeakageSensorImpl self = (LeakageSensorImpl) this.target;
				ValueWithUnit x = (ValueWithUnit) featureEvent;
				self.dispatch();
				return;
			}
			case 11: {
				CircuitSettings self = (CircuitSettings) this.target;
				NameFeature x = (NameFeature) featureEvent;
				self.onClosed(null);
				return;
			}
			case 12: {
				FeatureRoomModel self = (FeatureRoomModel) this.target;
				ValueConstraintsSource x = (ValueConstraintsSource) featureEvent;
				// The event is not read here. The schedule is created from the target temperatures
				// and the schedule found for self.schema in the global FeatureRegistry, then
				// wrapped in a ScheduleUpdateTask, with no dispatch.
				self.schedule = new ScheduleUpdateTask(self, self.registry.createSchedule(self.targetTemperatures, FeatureRegistry.INSTANCE.schedules.find(self.schema)));
				return;
			}
			case 13: {
				SecondaryHeatGeneratorFeature self = (SecondaryHeatGeneratorFeature) this.target;
				ScreenContract6 x = (ScreenContract6) featureEvent;
				self.dispatch();
				return;
			}
			case 14: {
				SensorFeature2 self = (SensorFeature2) this.target;
				SensorSource x = (SensorSource) featureEvent;
				int initMarker = CopyableSensor.STABILITY;
				self.primarySensor = CopyableSensor.CopyFactory.copyOf(x.getSensor());
				self.dispatch();
				return;
			}
			case 15: {
				FeatureBinding2 self = (FeatureBinding2) this.target;
				OptionalStringValue x = (OptionalStringValue) featureEvent;
				self.dispatch();
				return;
			}
			case 16: {
				VehicleChargingStationFeature self = (VehicleChargingStationFeature) this.target;
				VehicleChargingStationEvent x = (VehicleChargingStationEvent) featureEvent;
				// Clears stationStatus without reading the event and without dispatching.
				self.stationStatus = null;
				return;
			}
			case 17: {
				ValueFeature self = (ValueFeature) this.target;
				ValueEvent x = (ValueEvent) featureEvent;
				self.value = x.getValue();
				self.unit = x.getUnit();
				self.dispatch();
				return;
			}
			case 18: {
				WaterSoftenerFeature self = (WaterSoftenerFeature) this.target;
				OperatingModeProvider2 x = (OperatingModeProvider2) featureEvent;
				self.operatingMode = x.getOperatingMode();
				self.dispatch();
				return;
			}
			// Every kind other than 0 to 18 lands here, so target must be a HeatingCircuitFeature;
			// sensorH is cleared without dispatching.
			default: {
				HeatingCircuitFeature self = (HeatingCircuitFeature) this.target;
				SensorSource x = (SensorSource) featureEvent;
				self.sensorH = null;
				return;
			}
		}
	}
}
