/*
 * Copies values from a scheduled source item into a feature model and usually ends by calling
 * dispatch. The kind fixed at construction decides how both the item and the feature are cast and
 * which fields are written. Cases 3, 8, 9 and 11 return without calling dispatch, and cases 8, 9
 * and 11 only set fields to null. If the item or feature has the wrong type for the kind,
 * initialize fails with ClassCastException.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.Duration;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;
import com.zenbetor.viconnect.logic.installation.value.sensor.StatusSensor;

public final class ModelBinder implements FeatureInitializer {
    /**
     * Values 0 to 11 select specific cases. Any other value takes the default path, which casts
     * the feature to InstallationFeatureBinder.
     */
    public final int kind;
    public final InstallationFeatureTask feature;

    public ModelBinder(InstallationFeatureTask installationFeatureTask, int i) {
        this.kind = i;
        this.feature = installationFeatureTask;
    }

    @Override
    public final void initialize(ScheduledItem scheduledItem) {
        Duration duration;
        int i = this.kind;
        // unit stays null throughout. It serves as the null fallback for the step field in case 4.
        NumberUnit unit = null;
        InstallationFeatureTask installationFeatureTask = this.feature;
        // duration2 starts as null, so in case 0 maxDuration stays null when the source has no
        // maximum.
        Duration duration2 = null;
        switch (i) {
            case 0:
                AirConditioningStandbyTimer standbyTimer = (AirConditioningStandbyTimer) scheduledItem;
                HeatingCurveStandbyFeature heatingCurveStandbyFeature = (HeatingCurveStandbyFeature) installationFeatureTask;
                // Every field is assigned before dispatch runs, so dispatch sees the full update
                // from this timer.
                heatingCurveStandbyFeature.subscription = standbyTimer;
                heatingCurveStandbyFeature.enabled = standbyTimer.isEnabled();
                heatingCurveStandbyFeature.modeSet = standbyTimer.isTimerEnabled();
                heatingCurveStandbyFeature.timerMode = standbyTimer.getMode();
                NumberUnit minTimerValue = standbyTimer.getMinTimerValue();
                if (minTimerValue != null) {
                    // The number is converted to int before a Duration is built. A source without
                    // a minimum leaves minDuration null.
                    int intValue = minTimerValue.getValue().intValue();
                    duration = new Duration(intValue);
                } else {
                    duration = null;
                }
                heatingCurveStandbyFeature.minDuration = duration;
                NumberUnit maxTimerValue = standbyTimer.getMaxTimerValue();
                if (maxTimerValue != null) {
                    int intValue2 = maxTimerValue.getValue().intValue();
                    duration2 = new Duration(intValue2);
                }
                heatingCurveStandbyFeature.maxDuration = duration2;
                heatingCurveStandbyFeature.timerConstraints = standbyTimer.getTimerConstraints();
                heatingCurveStandbyFeature.dispatch();
                return;
            case 1:
                StateValueSource stateValueSource = (StateValueSource) scheduledItem;
                StateFeature stateFeature = (StateFeature) installationFeatureTask;
                stateFeature.state = stateValueSource.getState();
                stateFeature.dispatch();
                return;
            case 2:
                NumericSource numericSource = (NumericSource) scheduledItem;
                FeatureSubscription3 featureSubscription3 = (FeatureSubscription3) installationFeatureTask;
                featureSubscription3.doubleValue = numericSource.getScale();
                featureSubscription3.intValue = numericSource.getCount();
                featureSubscription3.dispatch();
                return;
            case 3:
                ((DhwFeatureModel) installationFeatureTask).offPeakState = ((OffPeakSignalSource) scheduledItem).getCurrentState();
                return;
            case 4:
                NumberUnitSource2 unitSource = (NumberUnitSource2) scheduledItem;
                NumberUnitFeature2 unitFeature = (NumberUnitFeature2) installationFeatureTask;
                // Each target field receives the source value, or null when that getter returns
                // null.
                unitFeature.minimum = unitSource.getStep() != null ? unitSource.getStep() : null;
                unitFeature.maximum = unitSource.getMaximum() != null ? unitSource.getMaximum() : null;
                unitFeature.step = unitSource.getMinimum() != null ? unitSource.getMinimum() : unit;
                unitFeature.dispatch();
                return;
            case 5:
                HeatingCircuit2 heatingCircuit2 = (HeatingCircuit2) installationFeatureTask;
                FlagSource flagSource = (FlagSource) scheduledItem;
                // Case 5 copies the single flag and then dispatches.
                heatingCircuit2.flagM = flagSource.getFlag();
                heatingCircuit2.dispatch();
                return;
            case 6:
                FeatureSink heatingFeature = (FeatureSink) installationFeatureTask;
                NumberValueSource numberValue = (NumberValueSource) scheduledItem;
                heatingFeature.dispatch();
                return;
            case 7:
                SensorFeature sensorFeature = (SensorFeature) installationFeatureTask;
                SensorSource sensorSource = (SensorSource) scheduledItem;
                int none = StatusSensor.STABILITY;
                sensorFeature.secondarySensor = StatusSensor.CopyFactory.copyOf(sensorSource.getSensor());
                sensorFeature.dispatch();
                return;
            case 8:
                LimitationSource limitationSource = (LimitationSource) installationFeatureTask;
                ItemListProvider2 itemListProvider2 = (ItemListProvider2) scheduledItem;
                // Case 8 resets all three limit fields to null and returns without dispatch.
                limitationSource.limitValue = null;
                limitationSource.lowerLimit = null;
                limitationSource.upperLimit = null;
                return;
            case 9:
                SecondaryHeatGeneratorFeature secondaryHeatGeneratorFeature = (SecondaryHeatGeneratorFeature) installationFeatureTask;
                FloatValueCommandView floatValueCommandView = (FloatValueCommandView) scheduledItem;
                // Case 9 clears the output and the constraints, and does not dispatch.
                secondaryHeatGeneratorFeature.maxOutput = null;
                secondaryHeatGeneratorFeature.temperatureConstraints = null;
                return;
            case 10:
                HeatingZone heatingZone = (HeatingZone) installationFeatureTask;
                CompositeInterface value = (CompositeInterface) scheduledItem;
                // Case 10 copies the target value and its constraints, then dispatches.
                heatingZone.targetValue = value.getTargetValue();
                heatingZone.floatConstraints = value.getConstraints();
                heatingZone.dispatch();
                return;
            case 11:
                NumberUnitFeature numberUnitFeature = (NumberUnitFeature) installationFeatureTask;
                ValueWithUnit valueWithUnit = (ValueWithUnit) scheduledItem;
                // Case 11 clears the stored number unit without dispatching.
                numberUnitFeature.numberUnit = null;
                return;
            default:
                InstallationFeatureBinder installationFeatureBinder = (InstallationFeatureBinder) installationFeatureTask;
                FloatConstrained floatConstrained = (FloatConstrained) scheduledItem;
                installationFeatureBinder.dispatch();
                return;
        }
    }
}
