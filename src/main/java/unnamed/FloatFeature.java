/*
 * Float setting task fed by an ObservableFeature. On each OnNext event, the registered initializer
 * copies the minimum, maximum, constraints and default constraints from the FloatSettingAccessor
 * into four fields, then calls notifyChanged. The getters read those fields crosswise:
 * getTargetValue returns the stored minimum, getCurrentValue the maximum, getMaxConstraints the
 * accessor's constraints and getMinConstraints its defaults. Command status checks go to the
 * observed feature's inner feature and read false while that is null.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

public final class FloatFeature extends InstallationFeatureTask<FloatValueWithConstraints> implements FloatValueWithConstraints {
    /**
     * Serves as the event source and, through its feature field, as the target of the command
     * status checks.
     */
    public final ObservableFeature<? extends FloatSettingAccessor> feature;

    /**
     * Null until the initializer first runs, so the getters can return null before then.
     */
    public Float value;

    public Float targetValue;

    public FloatConstraints constraints;

    public FloatConstraints targetConstraints;

    public FloatFeature(DhwFeatureModel dhwFeatureModel, ObservableFeature<? extends FloatSettingAccessor> observableFeature) throws FeatureException {
        super(dhwFeatureModel);
        this.feature = observableFeature;
        // All four fields are set before notifyChanged, so listeners see one event's values
        // together.
        observableFeature.subscribe(this).dispatch(new FeatureInitializer() {
            @Override
            public final void initialize(ScheduledItem item) throws FeatureException {
                FloatSettingAccessor floatSettingAccessor = (FloatSettingAccessor) item;
                FloatFeature.this.value = floatSettingAccessor.getMinimum();
                FloatFeature.this.constraints = floatSettingAccessor.getConstraints();
                FloatFeature.this.targetValue = floatSettingAccessor.getMaximum();
                FloatFeature.this.targetConstraints = floatSettingAccessor.getDefaultConstraints();
                FloatFeature.this.notifyChanged();
            }
        }, FeatureChangeAdapter.Event.OnNext);
    }

    @Override // unnamed.FloatValueWithConstraints
    public final FloatConstraints getMaxConstraints() {
        return this.constraints;
    }

    @Override // unnamed.FloatValueWithConstraints
    public final FloatConstraints getMinConstraints() {
        return this.targetConstraints;
    }

    @Override // unnamed.FloatValueWithConstraints
    public final boolean isCommandPending(CommandStatus command) {
        if (this.feature.feature != null) {
            return this.feature.feature.isPending(command);
        }
        return false;
    }

    @Override // unnamed.FloatValueWithConstraints
    public final Float getTargetValue() {
        return this.value;
    }

    /**
     * The task serves as its own FloatValueWithConstraints view.
     */
    @Override // unnamed.FloatValueWithConstraints
    public final FloatValueWithConstraints getValue4() {
        return this;
    }

    @Override // unnamed.FloatValueWithConstraints
    public final boolean isCommandSuccessful(CommandStatus command) {
        if (this.feature.feature != null) {
            return this.feature.feature.isSuccessful(command);
        }
        return false;
    }

    @Override // unnamed.FloatValueWithConstraints
    public final Float getCurrentValue() {
        return this.targetValue;
    }
}
