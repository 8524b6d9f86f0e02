package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.value.schedule.airconditioning.AirConditioningSchedule;

/**
 * The time program model of an air conditioning unit, fed by its schedule feature (an
 * AirConditioningScheduleHolder): FeatureUpdateDispatcher 1 copies the schedule on every update and
 * dispatches.
 */
public final class AirConditioningScheduleFeature extends InstallationFeatureTask<TimeProgramEvent> implements TimeProgramEvent {
    public final InstallationFeatureTask<?> parent;
    public final ObservableFeature feature;
    public AirConditioningSchedule schedule;

    public AirConditioningScheduleFeature(InstallationFeatureTask<?> parent, ObservableFeature feature) throws FeatureException {
        super(parent);
        this.parent = parent;
        this.feature = feature;
        feature.subscribe(this).dispatch(new FeatureUpdateDispatcher(this, 1), FeatureChangeAdapter.Event.OnNext);
    }

    @Override
    public final AirConditioningSchedule getSchedule() {
        return this.schedule;
    }

    /**
     * The time program is its own value.
     */
    @Override
    public final TimeProgramEvent getValue4() {
        return this;
    }

    @Override
    public final TreeNode3 getParent() {
        return this.parent;
    }
}
