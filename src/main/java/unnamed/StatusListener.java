package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;

/**
 * Reacts to one feature event of a feature model; kind selects the owner type and the reaction.
 * Written from its callers: kind 0 is the notifier of HeatingCircuitFeature's details feature
 * (registered for OnNext and OnDisabled), kind 15 the OnDisabled handler of VentilationFeature's
 * schedule feature (drops the schedule model that SensorValueListener 1 builds when it is enabled).
 * Kind 1 (HeatingCircuitFeature, value feature disabled) and kind 9 (SecondaryHeatGeneratorFeature,
 * off feature OnNext) show no reaction at their call sites and do nothing here.
 */
public final class StatusListener implements FeatureInitializer {
    public final int kind;
    public final InstallationFeatureTask target;

    public StatusListener(InstallationFeatureTask target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void initialize(ScheduledItem item) throws FeatureException {
        switch (this.kind) {
            case 0:
                this.target.notifyChanged();
                return;
            case 15:
                // The cast only checks the item type; the item itself is not read.
                ScheduleRequester request = (ScheduleRequester) item;
                ((VentilationFeature) this.target).controller = null;
                return;
            default:
                return;
        }
    }
}
