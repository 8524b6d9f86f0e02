/*
 * Keeps an input/output float pair for a feature, writes it back as a command, and maps values
 * through an easing curve. The constructor subscribes this model to two or three features: the
 * written feature reports to a ValueListener, an optional range feature reports to a
 * StatusUpdater, and a value source supplies a target value that replaces the shift before the
 * model dispatches. writeValues updates the local pair only when the written feature accepts
 * IsExecutable, then sends the pair as that feature's command. clampToRange passes the shift,
 * offset and maximum fields to the curve.
 */
package unnamed;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

import java.util.concurrent.CopyOnWriteArraySet;
import io.reactivex.Completable;

public final class HeatingCurveFeatureModel extends InstallationFeatureTask<ClampedFloatValue> implements ClampedFloatValue {

    public static final TaggedLogger LOG;

    public final ObservableFeature<FloatValueFeature> slopeFeature;
    public final Easing curve;
    public final InstallationFeatureTask<?> parentModel;
    /**
     * Set to NaN here; writeValues assigns both when the written feature accepts IsExecutable.
     */
    public float inputValue;
    public float outputValue;
    /**
     * Starts at 20.0 and is replaced by each non-null target value from the value source.
     */
    public float shift;
    /**
     * Not assigned in this class, so unless set from outside it stays 0.0 when passed to the
     * curve.
     */
    public float curveOffset;
    public float maxValue;
    public FloatConstraints inputConstraints;
    public FloatConstraints outputConstraints;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        LOG = new TaggedLogger("FeatureHeatingCurveModel");
    }

    public HeatingCurveFeatureModel(InstallationFeatureTask<?> parent,
                             final ObservableFeature<FloatValueFeature> writeFeature,
                             ObservableFeature<FloatRangeProvider> observableFeature,
                             final ObservableFeature<? extends FloatValueSource2> observableFeature2,
                             final Easing easing) throws FeatureException {
        // Defaults are set before any subscription is registered, so a callback that runs during
        // registration sees them rather than zeros.
        super(parent);
        this.inputValue = Float.NaN;
        this.outputValue = Float.NaN;
        this.shift = 20.0f;
        this.inputConstraints = FloatConstraints.DEFAULT;
        this.outputConstraints = FloatConstraints.DEFAULT;
        this.maxValue = 100.0f;
        this.parentModel = parent;
        this.slopeFeature = writeFeature;
        this.curve = easing;
        writeFeature.subscribe(this).dispatch(new ValueListener(this, 6), FeatureChangeAdapter.Event.OnNext);
        if (observableFeature != null) {
            observableFeature.subscribe(this).dispatch(new StatusUpdater(this, 7), FeatureChangeAdapter.Event.OnNext);
        }

        observableFeature2.subscribe(this).dispatch(new FeatureInitializer(){

            @Override
            public final void initialize(ScheduledItem scheduledItem) throws FeatureException {
                FloatValueSource2 floatValueFeature = (FloatValueSource2)scheduledItem;
                Number number = floatValueFeature.getTargetValue();
                // A null target keeps the previous shift, for example 20.0 on the first event, but
                // the model still dispatches.
                if (number != null) {
                    shift = number.floatValue();
                }
                HeatingCurveFeatureModel.this.dispatch();
            }
        }, FeatureChangeAdapter.Event.OnNext);
    }

    @Override
    public final FloatConstraints getLowerConstraints() {
        return this.inputConstraints;
    }

    /**
     * The "lower" and step accessors report the input side and the "upper" and current-value
     * accessors report the output side.
     */
    @Override
    public final float getStep() {
        return this.inputValue;
    }

    @Override
    public final FloatConstraints getUpperConstraints() {
        return this.outputConstraints;
    }

    @Override
    public final float getCurrentValue() {
        return this.outputValue;
    }

    /**
     * The command is built and sent even when the local pair is left unchanged; with the feature
     * present but not executable, the fields keep their values while createCommand(input, output)
     * is still observed.
     */
    public final Completable writeValues(float input, float output) {
        if (acceptsStatus(CommandStatus.IsExecutable)) {
            this.inputValue = input;
            this.outputValue = output;
            dispatch();
        }
        ObservableFeature slopeFeature = this.slopeFeature;
        ScheduledItem feature;
        // When the feature is null, acceptsStatus also returns false, so nothing changes locally
        // and the returned Completable fails with a FeatureException naming the address.
        Completable writeCompletable = slopeFeature.feature != null
                ? FunctionAdapter12.observeFeature(slopeFeature, feature = slopeFeature.feature, ((FloatValueFeature) feature).createCommand(input, output))
                : Completable.error(new FeatureException("Feature was null, name: " + slopeFeature.address.name));
        FullPotentialAction action = new FullPotentialAction(22);
        // doOnError only observes: the action runs on failure and the error still reaches the
        // subscriber.
        return writeCompletable.doOnError(new SwitchingConsumer2(action, 3));
    }

    @Override
    public final TreeNode3 getParent() {
        return this.parentModel;
    }

    @Override
    public final float clampToRange(float minValue, float maxValue, float inputValue) {
        // The maxValue parameter shadows the field: the caller's bounds go first and third, and
        // this.maxValue, 100.0 by default, goes last.
        return this.curve.cubicBezier(minValue, this.shift, maxValue, inputValue, this.curveOffset, this.maxValue);
    }

    @Override
    public final boolean acceptsStatus(CommandStatus commandStatus) {
        ObservableFeature<FloatValueFeature> slopeFeature = this.slopeFeature;
        if (slopeFeature.feature != null) {
            return slopeFeature.feature.canApply(commandStatus);
        }
        return false;
    }

    @Override
    public final ClampedFloatValue getValue4() {
        return this;
    }
}
