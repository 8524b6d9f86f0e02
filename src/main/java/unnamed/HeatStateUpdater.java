package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;

/**
 * Reacts to the call-for-heat demand of a CallForHeatZone (kind 1, the only kind its caller
 * registers): the zone's callForHeatActive, which isEnabled returns and no other listener writes,
 * follows the demand feature and the zone is dispatched.
 */
public final class HeatStateUpdater implements FeatureInitializer {
    public final int kind;
    public final CallForHeatZone zone;

    public HeatStateUpdater(CallForHeatZone zone, int kind) {
        this.kind = kind;
        this.zone = zone;
    }

    @Override
    public final void initialize(ScheduledItem item) throws FeatureException {
        zone.callForHeatActive = ((BooleanStatus) item).isOn();
        zone.dispatch();
    }
}
