package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.value.IntConstraints;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

import io.reactivex.Completable;

/**
 * The changeable name of a heating circuit, dry contact, leakage sensor or charging station: one
 * name feature (NameFeature) of the gateway, with the current name, the allowed name length and
 * the rename command. name and nameConstraints stay null until the feature reports a value,
 * and go back to null when the feature is disabled.
 */
public final class CircuitSettings<T extends TreeNode3<?>> extends InstallationFeatureTask<ConfigurableValue<T>> implements ConfigurableValue<T> {
    public final InstallationFeatureTask<?> owner;
    public final ObservableFeature feature;
    public String name;
    public IntConstraints nameConstraints;

    public CircuitSettings(InstallationFeatureTask<?> owner, ObservableFeature feature) throws FeatureException {
        super(owner);
        this.owner = owner;
        this.feature = feature;
        // Each value of the name feature goes to handleResponse (FeatureUpdater kind 12); a disabled
        // feature goes to onClosed (FeatureValueUpdater3 kind 11).
        feature.subscribe(this).dispatch(new FeatureUpdater(this, 12), FeatureChangeAdapter.Event.OnNext);
        feature.subscribe(this).dispatch(new FeatureValueUpdater3(this, 11), FeatureChangeAdapter.Event.OnDisabled);
    }

    /**
     * Takes the name and the allowed name length (min to max characters, in steps of one) from a
     * value of the name feature.
     */
    public final void handleResponse(NameFeature response) {
        this.name = response.getNameValue();
        this.nameConstraints = new IntConstraints(response.getMinNameLength(), response.getMaxNameLength(), 1);
        dispatch();
    }

    /**
     * The name feature was disabled: name and constraints are no longer known.
     */
    public final void onClosed(NameFeature closed) {
        this.name = null;
        this.nameConstraints = null;
        dispatch();
    }

    @Override
    public final ConfigurableValue<T> getValue4() {
        return this;
    }

    @Override
    public final TreeNode3 getParent() {
        return this.owner;
    }

    @Override
    public final IntConstraints getConstraints() {
        return this.nameConstraints;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    /**
     * When the command is executable the new name is shown at once, before it is sent. Errors of
     * the command reach the feature's error consumer.
     */
    @Override
    public final Completable setName(String name) {
        if (acceptsStatus(CommandStatus.IsExecutable)) {
            this.name = name;
            dispatch();
        }
        return this.feature.applyToFeature(value -> ((NameFeature) value).setName(name));
    }

    /**
     * False while the name feature has no value.
     */
    @Override
    public final boolean acceptsStatus(CommandStatus status) {
        return this.feature.feature != null && ((NameFeature) this.feature.feature).isAvailable(status);
    }
}
