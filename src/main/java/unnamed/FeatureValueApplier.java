/*
 * Applies one incoming value to one feature object, with the branch chosen by featureKind. Each
 * kind casts the held target to a specific feature type and, for most kinds, casts the input io to
 * a matching source type. The value (a sensor, number, status or flag) goes into a field, and
 * usually a notification follows; a few kinds only reset a field. The kind and the target's class
 * must agree, since a mismatch fails with ClassCastException.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.model.SecondaryHeatGeneratorModel;
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.ScaledSensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor;

public final class FeatureValueApplier implements FeatureInitializer {
    /**
     * Values 0 to 17 each have their own case; every other value falls to the ventilation default.
     */
    public final int featureKind;
    public final InstallationFeatureTask featureTarget;

    public FeatureValueApplier(InstallationFeatureTask installationFeatureTask, int kind) {
        this.featureKind = kind;
        this.featureTarget = installationFeatureTask;
    }

    /**
     * The casts of io and of the target happen before any field is assigned, so a mismatched
     * source fails without a partial update.
     */
    @Override
    public final void initialize(ScheduledItem io) throws FeatureException {
        switch (this.featureKind) {
            case 0: {
                ((AirConditioningFeature)this.featureTarget).notifyChanged();
                break;
            }
            // Ignores io and applies a null device to the air-conditioning state.
            case 1: {
                ((AirConditioningState)this.featureTarget).applyDevice(null);
                break;
            }
            case 2: {
                ((AirQualityFeature)this.featureTarget).co2Sensor = ((SensorSource)io).getSensor();
                ((AirQualityFeature)this.featureTarget).notifyChanged();
                break;
            }
            // Stores the number as a float but sends no notification, unlike the similar number
            // cases 11 and 14.
            case 3: {
                ((BufferData)this.featureTarget).value = ((NumberValueSource)io).getValue().floatValue();
                break;
            }
            case 4: {
                ((FeatureItemSlot)this.featureTarget).enabled = ((StatusBase)io).getStatus();
                ((FeatureItemSlot)this.featureTarget).notifySubscribers();
                break;
            }
            // Stores the result of CopyableSensor.CopyFactory.copyOf on the incoming sensor, then
            // notifies.
            case 5: {
                final DhwFeatureModel dhwFeatureModel = (DhwFeatureModel)this.featureTarget;
                final Sensor sensor = ((SensorSource)io).getSensor();
                final int none = CopyableSensor.STABILITY;
                dhwFeatureModel.cylinderSensor = CopyableSensor.CopyFactory.copyOf(sensor);
                ((DhwFeatureModel)this.featureTarget).notifyChanged();
                break;
            }
            case 6: {
                ((EnergyStorageModelImpl)this.featureTarget).secondaryUnitValue = ((ValueWithUnit)io).toFloatUnit();
                ((EnergyStorageModelImpl)this.featureTarget).notifyChanged();
                break;
            }
            case 7: {
                final FuelCellFeature fuelCellFeature = (FuelCellFeature)this.featureTarget;
                final Sensor sensor2 = ((SensorSource)io).getSensor();
                final int none2 = CopyableSensor.STABILITY;
                fuelCellFeature.currentSensor = CopyableSensor.CopyFactory.copyOf(sensor2);
                ((FuelCellFeature)this.featureTarget).notifyChanged();
                break;
            }
            // Stores ScaledSensor.ScalingFactory.scaledCopyOf of the incoming sensor, and calls
            // notifySubscribers rather than notifyChanged.
            case 8: {
                final SensorSource sensorSource = (SensorSource)io;
                final int none3 = ScaledSensor.STABILITY;
                ((HeatPumpOutdoorUnitFeature)this.featureTarget).pumpSensor = ScaledSensor.ScalingFactory.scaledCopyOf(sensorSource.getSensor());
                ((HeatPumpOutdoorUnitFeature)this.featureTarget).notifySubscribers();
                break;
            }
            case 9: {
                ((HemsFeatureNode)this.featureTarget).limitation = ((PowerConsumptionLimitationSource)io).getPowerConsumptionLimitation();
                ((HemsFeatureNode)this.featureTarget).notifyChanged();
                break;
            }
            // Maps the active flag to enabled and the selected flag to ready, then notifies once,
            // after both are set.
            case 10: {
                ((FeatureSubscription)this.featureTarget).enabled = ((Togglable)io).isActive();
                ((FeatureSubscription)this.featureTarget).ready = ((Togglable)io).isSelected();
                ((FeatureSubscription)this.featureTarget).notifyChanged();
                break;
            }
            case 11: {
                ((ZoneTemperatureFeature)this.featureTarget).reducedTemperature = ((NumberValueSource)io).getValue().floatValue();
                ((ZoneTemperatureFeature)this.featureTarget).notifyChanged();
                break;
            }
            // Ignores io and clears standby without a notification.
            case 12: {
                ((FeatureRoomModel)this.featureTarget).standby = false;
                break;
            }
            // Takes the status only while the holder reports itself enabled; otherwise the field
            // becomes null. No notification follows.
            case 13: {
                ((SecondaryHeatGeneratorFeature)this.featureTarget).status = (SecondaryHeatGeneratorModel.Status)(((SecondaryHeatGeneratorStatusHolder)io).isEnabled() ? ((SecondaryHeatGeneratorStatusHolder)io).getStatus() : null);
                break;
            }
            case 14: {
                ((SensorFeature2)this.featureTarget).lastAverage = ((NumberValueSource)io).getValue().floatValue();
                ((SensorFeature2)this.featureTarget).notifyChanged();
                break;
            }
            // Cases 15 and 16 ignore io and only clear a field, without notifying.
            case 15: {
                ((FeatureWatcher)this.featureTarget).name = null;
                break;
            }
            case 16: {
                ((VehicleChargingStationFeature)this.featureTarget).chargingPlug = null;
                break;
            }
            // Replaces the binder's state slot with a new level selector. The selector is built
            // from the binder and the level feature that its provider returns for the
            // FeatureRegistry key; io is not read.
            case 17: {
                final InstallationFeatureBinder binder = (InstallationFeatureBinder)this.featureTarget;
                binder.stateSlot = new FeatureLevelSelector(binder, binder.featureProvider.getFeature(FeatureRegistry.features.levelFeature));
                break;
            }
            // Every unlisted kind, negatives included, expects a VentilationFeature target and a
            // SensorSource input.
            default: {
                ((VentilationFeature)this.featureTarget).sensorValue = ((SensorSource)io).getSensor();
                ((VentilationFeature)this.featureTarget).notifyChanged();
                break;
            }
        }
    }
}
