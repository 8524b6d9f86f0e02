/*
 * Holds the standby timer state of an air conditioning feature for the details screen. The
 * constructor subscribes this task to the installation's standby timer feature and routes its
 * OnNext events to a ModelBinder bound to this task. The getter and setter pairs expose the stored
 * fields under timer names, and resetState clears them and signals the change.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.feature.registry.specialized.AirConditioningStandbyTimerMode;
import com.zenbetor.viconnect.logic.installation.value.Duration;
import com.zenbetor.viconnect.logic.installation.value.IntConstraints;

public final class HeatingCurveStandbyFeature extends InstallationFeatureTask<Object> {
    public final AirConditioningFeature feature;
    public boolean modeSet;
    public AirConditioningStandbyTimerMode timerMode;
    public AirConditioningStandbyTimer subscription;
    public boolean enabled;
    public Duration minDuration;
    public Duration maxDuration;
    public IntConstraints timerConstraints;

    public HeatingCurveStandbyFeature(final AirConditioningFeature feature) throws FeatureException {
        super(feature);
        this.feature = feature;
        // Looks up the standby timer feature on the inherited model and subscribes this task to
        // it. Only OnNext events are dispatched, to ModelBinder kind 0 holding this task.
        model.getFeatureForDeviceType(FeatureRegistry.Keys.airConditioningStandbyTimer).subscribe(this).dispatch(new ModelBinder(this, 0), FeatureChangeAdapter.Event.OnNext);
    }

    /**
     * The task's value is the task itself, so consumers read the timer fields through it.
     */
    @Override
    public final Object getValue4() {
        return this;
    }

    /**
     * Clears the mode and both durations but leaves enabled, subscription and timerConstraints as
     * they are, then returns the shared EmptyCompletable instance.
     */
    public final EmptyCompletable resetState() {
        this.modeSet = false;
        this.timerMode = null;
        this.minDuration = null;
        this.maxDuration = null;
        // Runs after the fields are cleared so that listeners observe the reset state and not the
        // old values.
        this.notifyChanged();
        return EmptyCompletable.INSTANCE;
    }

    // The names the air conditioning details screen uses for the timer fields. The order of the
    // fields in StandbyTimerUpdate (the screen's restore on a failed start) pairs them: modeSet is
    // whether the timer runs, minDuration the set duration and maxDuration the remaining one.

    public final boolean isTimerActive() {
        return this.modeSet;
    }

    public final void setTimerActive(boolean timerActive) {
        this.modeSet = timerActive;
    }

    public final Duration getTimerDuration() {
        return this.minDuration;
    }

    public final void setTimerDuration(Duration timerDuration) {
        this.minDuration = timerDuration;
    }

    public final Duration getRemainingDuration() {
        return this.maxDuration;
    }

    public final void setRemainingDuration(Duration remainingDuration) {
        this.maxDuration = remainingDuration;
    }
}
