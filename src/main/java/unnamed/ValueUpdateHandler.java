/*
 * Applies one scheduled value to one installation feature task, with kind choosing both the task's
 * concrete class and the action. A branch does one of four things. It copies a field from the
 * value into the task and then calls dispatch, notifyChanged or updateView. It stores a field
 * without notifying, only notifies, or clears a field to null. The caller must pair the right task
 * and value with each kind, or a cast throws ClassCastException.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor;

public final class ValueUpdateHandler implements FeatureInitializer {
    public final int kind;
    public final InstallationFeatureTask task;

    public ValueUpdateHandler(InstallationFeatureTask t, int i) {
        this.kind = i;
        this.task = t;
    }

    @Override // unnamed.FeatureInitializer
    public final void initialize(ScheduledItem value) {
        int i = this.kind;
        InstallationFeatureTask featureTask = this.task;

        // Kinds 1, 5 and 11, and any kind outside 0 to 14, ignore the value and only notify. Kinds
        // 2 and 9 ignore it and only clear a field.
        switch (i) {
            case 0: {
                FeatureSink feature = (FeatureSink) featureTask;
                // The command is set before dispatch, so dispatch sees the new value. Swapping
                // these two lines would dispatch the old command.
                feature.command = ((InstallationCommandHandler) value).getCommand();
                feature.dispatch();
                break;
            }
            case 1: {
                FeatureToggle2 presenter = (FeatureToggle2) featureTask;
                presenter.notifyChanged();
                break;
            }
            case 2: {
                AirConditioningFeature feature = (AirConditioningFeature) featureTask;
                feature.temperatureState = null;
                break;
            }
            case 3: {
                AirQualityFeature feature = (AirQualityFeature) featureTask;
                feature.maxTemperature = ((SensorSource) value).getSensor();
                feature.dispatch();
                break;
            }
            case 4: {
                BufferData data = (BufferData) featureTask;
                Sensor sensor = ((SensorSource) value).getSensor();
                // The sensor is stored through CopyableSensor.CopyFactory.copyOf, and no dispatch
                // follows.
                data.sensor = CopyableSensor.CopyFactory.copyOf(sensor);
                break;
            }
            case 5: {
                RoomFeature presenter = (RoomFeature) featureTask;
                presenter.notifyChanged();
                break;
            }
            case 6: {
                DhwFeatureModel model = (DhwFeatureModel) featureTask;
                Sensor sensor = ((SensorSource) value).getSensor();
                // As in kind 4, the sensor goes through copyOf. Here dispatch runs after the field
                // is set, so it sees the new return sensor.
                model.returnSensor = CopyableSensor.CopyFactory.copyOf(sensor);
                model.dispatch();
                break;
            }
            case 7: {
                DisplayFeature feature = (DisplayFeature) featureTask;
                feature.displayValue = ((DisplayValueSource) value).getDisplayValue();
                feature.updateView();
                break;
            }
            case 8: {
                FeatureWrapper wrapper = (FeatureWrapper) featureTask;
                wrapper.unitValue = ((NumberUnitSource) value).getNumberUnit();
                wrapper.dispatch();
                break;
            }
            case 9: {
                FeatureSubscription request = (FeatureSubscription) featureTask;
                request.pending = null;
                break;
            }
            case 10: {
                ZoneTemperatureFeature feature = (ZoneTemperatureFeature) featureTask;
                // floatValue narrows the Number to a float, so a double such as 21.55 becomes the
                // nearest float and may lose precision.
                feature.minTemperature = ((NumberValueSource) value).getValue().floatValue();
                feature.notifyChanged();
                break;
            }
            case 11: {
                SecondaryHeatGeneratorFeature presenter = (SecondaryHeatGeneratorFeature) featureTask;
                presenter.notifyChanged();
                break;
            }
            // Kinds 12 to 14 only store the value, or part of it, and no notification follows
            // here.
            case 12:
                ((HistoryFeature2) featureTask).history = (HistoryValue) value;
                break;
            case 13:
                ((FeatureWatcher) featureTask).subtitle = ((OptionalStringValue) value).getValue();
                break;
            case 14:
                ((VehicleChargingStationFeature) featureTask).currentValue = ((ValueWithUnit) value).getCurrentValue();
                break;
            default: {
                InstallationFeatureBinder presenter = (InstallationFeatureBinder) featureTask;
                presenter.notifyChanged();
                break;
            }
        }
    }
}
