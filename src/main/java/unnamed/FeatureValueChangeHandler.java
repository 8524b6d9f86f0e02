package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;

/**
 * Reacts to a charging station feature event; kind selects the reaction. Kind 12 is the OnDisabled
 * handler of the station's charging session feature: it drops the session's energy and duration,
 * which FeatureUpdateDispatcher 9 copies on OnNext (ValueUpdater 14 notifies for both events).
 */
public final class FeatureValueChangeHandler implements FeatureInitializer {
    public final int kind;
    public final VehicleChargingStationFeature station;

    public FeatureValueChangeHandler(VehicleChargingStationFeature station, int kind) {
        this.kind = kind;
        this.station = station;
    }

    @Override
    public final void initialize(ScheduledItem item) throws FeatureException {
        // The cast only checks the item type; the item itself is not read.
        DurationValue durationValue = (DurationValue) item;
        this.station.energy = null;
        this.station.duration = null;
    }
}
