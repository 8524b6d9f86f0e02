package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;

/**
 * Applies one feature update to the task, like FeatureValueUpdater; kind fixes the expected task and
 * update type. Kind 16 is built by WaterSoftenerFeature on water.softener.salt.level.days: the days of
 * salt left go to minTemperature, the value WaterSoftenerTile shows as the remaining days. No other
 * kind is built in this tree.
 */
public final class FeatureCommandUpdater implements FeatureInitializer {
    public final int kind;
    public final InstallationFeatureTask task;

    public FeatureCommandUpdater(InstallationFeatureTask task, int kind) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final void initialize(ScheduledItem featureUpdate) throws FeatureException {
        switch (this.kind) {
            case 16:
                WaterSoftenerFeature waterSoftenerFeature = (WaterSoftenerFeature) this.task;
                NumberUnit<Float> remaining = ((RemainingDaysSource) featureUpdate).getRemaining();
                // No value clears the days, so the tile shows its placeholder.
                waterSoftenerFeature.minTemperature = remaining != null ? remaining.getValue() : null;
                waterSoftenerFeature.dispatch();
                return;
            default:
                throw new IllegalStateException("No feature update for kind " + this.kind);
        }
    }
}
