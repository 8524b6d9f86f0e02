/*
 * Installation feature task that ties itself to one feature id on the model's gateway. The
 * constructor subscribes this task to four features at that address: alias, display name, icon and
 * unit. Each subscription gets two OnNext handlers, each built with this task. Display name, short
 * name, icon name and unit are exposed through plain getters. getValue4 returns the task itself
 * through an unchecked cast to T.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureObserver;

public class FeatureBinding2<T> extends InstallationFeatureTask<T> {

    public final InstallationFeatureTask<?> parentTask;
    public final String featureId;
    /**
     * These four fields start as null; the class never assigns them itself, so the getters return
     * null until something else sets them.
     */
    public String unit;
    public String iconName;
    public String shortName;
    public String displayName;

    public FeatureBinding2(InstallationFeatureTask<?> parent, String featureId) throws FeatureException {
        super(parent);
        this.parentTask = parent;
        this.featureId = featureId;

        // Each subscription receives this task, so every feature update is routed back to this
        // binding.
        FeatureObserver aliasObserver = this.model.getFeatureAtAddress(
                        this.model.gatewayId,
                        featureId,
                        FeatureRegistry.INSTANCE.alias
                ).subscribe(this);
        aliasObserver.dispatch(new SensorFieldUpdater(this, 14), FeatureChangeAdapter.Event.OnNext);
        aliasObserver.dispatch(new StateUpdater2(this, 14), FeatureChangeAdapter.Event.OnNext);

        FeatureObserver displayNameObserver = this.model.getFeatureAtAddress(
                        this.model.gatewayId,
                        featureId,
                        FeatureRegistry.INSTANCE.displayName
                ).subscribe(this);
        displayNameObserver.dispatch(new ValueApplier(this, 13), FeatureChangeAdapter.Event.OnNext);
        displayNameObserver.dispatch(new ViewStateUpdater(this, 13), FeatureChangeAdapter.Event.OnNext);

        FeatureObserver iconObserver = this.model.getFeatureAtAddress(
                        this.model.gatewayId,
                        featureId,
                        FeatureRegistry.INSTANCE.icon
                ).subscribe(this);
        iconObserver.dispatch(new FeatureEventDispatcher(this, 14), FeatureChangeAdapter.Event.OnNext);
        iconObserver.dispatch(new ValueUpdater(this, 12), FeatureChangeAdapter.Event.OnNext);

        FeatureObserver unitObserver = this.model.getFeatureAtAddress(
                        this.model.gatewayId,
                        featureId,
                        FeatureRegistry.INSTANCE.unit
                ).subscribe(this);
        unitObserver.dispatch(new FeatureUpdater(this, 17), FeatureChangeAdapter.Event.OnNext);
        unitObserver.dispatch(new FeatureValueUpdater3(this, 15), FeatureChangeAdapter.Event.OnNext);
    }

    /**
     * Exposes self() without the generic type.
     */
    public Object getSelf() {
        return self();
    }

    @Override
    public TreeNode3 getParent() {
        return parentNode();
    }

    public InstallationFeatureTask<?> parentNode() {
        return this.parentTask;
    }

    public String getFeatureId() {
        return this.featureId;
    }

    public final String getUnit() {
        return this.unit;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getShortName() {
        return this.shortName;
    }

    public final String getIconName() {
        return this.iconName;
    }

    /**
     * The unchecked cast never fails here; a wrong T only shows up where the caller uses the
     * result.
     */
    public T self() {
        return (T) this;
    }

    @Override
    public final T getValue4() {
        return self();
    }
}
