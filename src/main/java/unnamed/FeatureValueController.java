/*
 * Mirrors one observable installation feature as a Candidate whose local state (activated, value,
 * constraints) callers read and the command methods change ahead of the device. The constructor
 * subscribes to the feature and registers a ValueListener for OnNext events, passing it this
 * controller. Each command method first checks on the current feature whether the command is
 * executable. If it is, the method updates the matching local field where there is one and calls
 * dispatch. It then returns a Completable that wraps the real command through
 * FunctionAdapter12.observeFeature. When the feature is null, the command methods return an error
 * Completable naming the feature's address instead of throwing.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.value.IntConstraints;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

import java.util.Date;
import io.reactivex.Completable;

public final class FeatureValueController extends InstallationFeatureTask<Candidate> implements Candidate {
    /**
     * Local state before any command: inactive, value 0 and the default constraints.
     */
    public boolean activated = false;
    public int value = 0;
    public IntConstraints constraints = IntConstraints.DEFAULT;
    public Date timestamp;
    public final ObservableFeature<? extends FeatureValue> feature;
    public final VentilationFeature parent;

    public FeatureValueController(VentilationFeature ventilationFeature, ObservableFeature observableFeature) throws FeatureException {
        super(ventilationFeature);
        this.parent = ventilationFeature;
        this.feature = observableFeature;
        // Registration happens in the constructor, so the controller listens from the moment it
        // exists, and the listener gets this controller as its target.
        observableFeature.subscribe(this).onEvent(new ValueListener(this, 0), FeatureChangeAdapter.Event.OnNext);
    }

    @Override
    public final Candidate getValue4() {
        return this;
    }

    @Override
    public final boolean isCommandAllowed(CommandStatus commandStatus) {
        ObservableFeature<? extends FeatureValue> observableFeature = this.feature;
        // A missing feature counts as not allowed rather than throwing.
        return observableFeature.feature != null ? observableFeature.feature.isCommandAllowed(commandStatus) : false;
    }

    @Override
    public final Completable setValueAsync(Integer num) {
        CommandStatus commandStatus = CommandStatus.IsExecutable;
        ObservableFeature<? extends FeatureValue> observableFeature = this.feature;
        // The local state changes and dispatch runs before the returned Completable is even
        // subscribed, so the local change comes ahead of the command's result; if the check fails,
        // only the command is returned.
        if (observableFeature.feature != null ? observableFeature.feature.canActivate(commandStatus) : false) {
            this.activated = true;
            dispatch();
        }
        ObservableFeature observableFeature2 = this.feature;
        ScheduledItem featureValue = observableFeature2.feature;
        if (featureValue != null) {
            return FunctionAdapter12.observeFeature(observableFeature2, featureValue, ((FeatureValue) featureValue).setValue(num));
        }
        // With no feature behind the observable, the caller gets an error Completable carrying the
        // feature name rather than an exception.
        return Completable.error(new FeatureException("Feature was null, name: " + observableFeature2.address.name));
    }

    @Override
    public final boolean isActive() {
        return this.activated;
    }

    @Override
    public final Completable deactivate() {
        ObservableFeature<? extends FeatureValue> observableFeature = this.feature;
        if (observableFeature.feature != null ? observableFeature.feature.canDeactivate(CommandStatus.IsExecutable) : false) {
            this.activated = false;
            dispatch();
        }
        ObservableFeature observableFeature2 = this.feature;
        ScheduledItem featureValue = observableFeature2.feature;
        if (featureValue != null) {
            return FunctionAdapter12.observeFeature(observableFeature2, featureValue, ((FeatureValue) featureValue).setActive(false));
        }
        return Completable.error(new FeatureException("Feature was null, name: " + observableFeature2.address.name));
    }

    @Override
    public final TreeNode3 getParent() {
        return this.parent;
    }

    @Override
    public final IntConstraints getConstraints() {
        return this.constraints;
    }

    @Override
    public final int getValue() {
        return this.value;
    }

    @Override
    public final Completable activateWithValue(int i) {
        ObservableFeature<? extends FeatureValue> observableFeature = this.feature;
        // Here only dispatch runs; no local field changes before activateWithValue is sent.
        if (observableFeature.feature != null ? observableFeature.feature.isCommandAllowed(CommandStatus.IsExecutable) : false) {
            dispatch();
        }
        ObservableFeature observableFeature2 = this.feature;
        ScheduledItem featureValue = observableFeature2.feature;
        if (featureValue != null) {
            return FunctionAdapter12.observeFeature(observableFeature2, featureValue, ((FeatureValue) featureValue).activateWithValue(i));
        }
        return Completable.error(new FeatureException("Feature was null, name: " + observableFeature2.address.name));
    }

    public final boolean canToggle() {
        CommandStatus commandStatus = CommandStatus.IsExecutable;
        ObservableFeature<? extends FeatureValue> observableFeature = this.feature;
        // True if the feature can be deactivated or activated; e.g. deactivate allowed but
        // activate not gives true, while a null feature fails both checks and gives false.
        if (observableFeature.feature != null ? !observableFeature.feature.canDeactivate(commandStatus) : true) {
            ObservableFeature<? extends FeatureValue> observableFeature2 = this.feature;
            if (observableFeature2.feature != null ? !observableFeature2.feature.canActivate(commandStatus) : true) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Completable setTemporaryValue(int i) {
        ObservableFeature<? extends FeatureValue> observableFeature = this.feature;
        // value takes the temporary value locally only when the feature accepts temporary values.
        if (observableFeature.feature != null ? observableFeature.feature.canSetTemporaryValue(CommandStatus.IsExecutable) : false) {
            this.value = i;
            dispatch();
        }
        ObservableFeature observableFeature2 = this.feature;
        ScheduledItem featureValue = observableFeature2.feature;
        if (featureValue != null) {
            return FunctionAdapter12.observeFeature(observableFeature2, featureValue, ((FeatureValue) featureValue).setTemporaryValue(i));
        }
        return Completable.error(new FeatureException("Feature was null, name: " + observableFeature2.address.name));
    }
}
