/*
 * Routes one incoming item into one feature model. The kind, fixed at construction, selects both
 * the type target is cast to and the item type that is read. Most branches copy values from the
 * item into the model's fields and then call dispatch, while others only dispatch, forward the
 * item, or clear fields. The target and item must match the pairing for the chosen kind, or the
 * casts throw ClassCastException.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.DurationSettings;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor;

/**
 * Copies values from an incoming item into the target feature model; the kind selects which.
 */
public final class ViewStateUpdater implements FeatureInitializer {

    /**
     * Values 0 to 15 each have their own case. Every other value, negative ones included, takes
     * the default ventilation branch.
     */
    public final int kind;
    /**
     * Held as the general task type and cast in each branch, so one updater serves one model.
     */
    public final InstallationFeatureTask target;

    public ViewStateUpdater(InstallationFeatureTask task, int kind) {
        this.kind = kind;
        this.target = task;
    }

    @Override
    public final void initialize(ScheduledItem itemEvent) {
        switch (kind) {
            case 0 -> {
                // The item must be an ExtraLayerMarker, read through its FloatValueSource2 view.
                // Value and constraints are both set before dispatch, so listeners see them
                // together.
                final AirConditioningConstraintsHolder triggerTree = (AirConditioningConstraintsHolder) target;
                final FloatValueSource2 valueSource = (ExtraLayerMarker) itemEvent;
                triggerTree.heatingCoolingValue = valueSource.getTargetValue();
                triggerTree.heatingCoolingConstraints = valueSource.getConstraints();
                triggerTree.dispatch();
            }
            case 1 -> {
                final SensorValueHolder acEvent = (SensorValueHolder) target;
                final Sensor sensor = ((SensorSource) itemEvent).getSensor();
                int sensorFlags = CopyableSensor.STABILITY;
                Sensor copiedSensor = ((CopyableSensor.CopyFactory) null).copyOf(sensor);
                acEvent.copiedSensor = copiedSensor;
                acEvent.dispatch();
            }
            case 2 -> {
                final AwayStatusFeature awayStates = (AwayStatusFeature) target;
                // The whole item is forwarded, and the model applies the change itself.
                awayStates.onStatusChanged((CircuitGeofencingStatusProvider) itemEvent);
            }
            case 3 -> {
                // Both casts check types, but no data from the item is read before dispatch.
                final ObservableNode registeredRegistration = (DhwFeatureModel) target;
                final OffPeakSignalSource offPeakState = (OffPeakSignalSource) itemEvent;
                registeredRegistration.dispatch();
            }
            case 4 -> {
                final DryContactFeature states = (DryContactFeature) target;
                // enabled takes the item's value directly.
                states.enabled = ((StatusBase) itemEvent).getValue();
                states.dispatch();
            }
            case 5 -> {
                final GatewayFeatureSet gatewayFeatureSet = (GatewayFeatureSet) target;
                // available is set from the item's busy flag.
                gatewayFeatureSet.available = ((CommandStatusSource) itemEvent).isBusy();
                gatewayFeatureSet.dispatch();
            }
            case 6 -> {
                final SensorFeatureBinding featureEventListener = (SensorFeatureBinding) target;
                final ConsolidatedValueProvider sensorValueProvider = (ConsolidatedValueProvider) itemEvent;
                final NumberUnit<Float> numberUnit = sensorValueProvider.getNumberUnit();
                // Without a current value, falls back to 0 if consolidated values exist, else null.
                final Float value;
                if (numberUnit != null) {
                    value = numberUnit.getValue();
                } else {
                    // For example, with no number unit, an empty consolidated list gives null and
                    // a single consolidated entry gives 0.0F.
                    value = sensorValueProvider.getConsolidatedValues().isEmpty()
                            ? null
                            : 0.0F;
                }
                featureEventListener.pendingFloat = value;
                featureEventListener.dispatch();
            }
            case 7 -> {
                final InstallationFeatureSet2 ifs = (InstallationFeatureSet2) target;
                final ItemSource3 iss = (ItemSource3) itemEvent;
                // The model stores the item's list as returned.
                ifs.secondaryList = iss.getItems();
                ifs.dispatch();
            }
            case 8 -> {
                final ObservableNode node = (LeakageSensorImpl) target;
                final LeakageSensorState state = (LeakageSensorState) itemEvent;
                // As in kind 3, the item is only type-checked before the node dispatches.
                node.dispatch();
            }
            case 9 -> {
                final PhotovoltaicFeatureModel model = (PhotovoltaicFeatureModel) target;
                final InstallationMetrics metrics = (InstallationMetrics) itemEvent;
                // The six metric readings are passed in the order max, min, step, current,
                // lifecycle, unit.
                model.reference = new CurrentStatsByPeriod(metrics.getMaxValue(), metrics.getMinValue(), metrics.getStep(), metrics.getCurrentValue(), metrics.getLifecycle(), metrics.getUnit());
                model.dispatch();
            }
            case 10 -> {

                final ValueHolder accessionNumber = (ValueHolder) target;
                final ValueConstraintsSource edit = (ValueConstraintsSource) itemEvent;
                // The item is only type-checked, and the holder is reset with null.
                accessionNumber.reset(null);
            }
            case 11 -> {
                final RoomManualModel triggerLogOnly = (RoomManualModel) target;
                final DurationSetting ds = (DurationSetting) itemEvent;
                // Clears manual state: expectedState becomes false, time and the four setpoint and
                // constraint fields become null, and durationSettings returns to
                // DurationSettings.DEFAULT. No value from the item is used.
                triggerLogOnly.expectedState = false;
                triggerLogOnly.time = null;
                triggerLogOnly.durationSettings = DurationSettings.DEFAULT;
                triggerLogOnly.setpoint = null;
                triggerLogOnly.constraints = null;
                triggerLogOnly.heatingSetpoint = null;
                triggerLogOnly.coolingSetpoint = null;
            }
            case 12 -> {
                final SecondaryHeatGeneratorFeature logHandles = (SecondaryHeatGeneratorFeature) target;
                final FloatSettingValue setting = (FloatSettingValue) itemEvent;
                // Capacity and power constraints are cleared, and the setting item is only
                // type-checked.
                logHandles.deviceCapacity = null;
                logHandles.powerConstraints = null;
            }
            case 13 -> {
                final ObservableNode node = (FeatureBinding2) target;
                final OptionalStringValue option = (OptionalStringValue) itemEvent;
                node.dispatch();
            }
            case 14 -> {
                final ValueBinding binding = (ValueBinding) target;
                final ValueSource source = (ValueSource) itemEvent;
                // Value and unit are copied together before dispatch, so they stay paired.
                binding.value = source.getValue();
                binding.unit = source.getUnit();
                binding.dispatch();
            }
            case 15 -> {
                final SmartModeFeature feature = (SmartModeFeature) target;
                final SmartModeAvailabilityProvider station = (SmartModeAvailabilityProvider) itemEvent;
                // availability mirrors the item's smart-mode availability.
                feature.availability = station.getSmartModeAvailability();
                feature.dispatch();
            }
            default -> {
                final VentilationAutomaticLevels ventilationFlowFeature = (VentilationAutomaticLevels) target;
                final VentilationFlowSource flowChanged = (VentilationFlowSource) itemEvent;
                // minLevel takes the item's default level and maxLevel its current level. The
                // option lists take the selectable levels and all levels respectively.
                ventilationFlowFeature.minLevel = flowChanged.getDefaultLevel();
                ventilationFlowFeature.maxLevel = flowChanged.getCurrentLevel();
                ventilationFlowFeature.minLevelOptions = flowChanged.getSelectableLevels();
                ventilationFlowFeature.maxLevelOptions = flowChanged.getAllLevels();
                ventilationFlowFeature.dispatch();
            }
        }
    }

}
