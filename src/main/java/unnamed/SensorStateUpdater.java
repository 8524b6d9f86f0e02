package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;

/**
 * Reacts to a ventilation feature event for VentilationFeature; kind selects the reaction. Kind 0
 * is the notifier of the sensor override feature (registered for OnEnabled and OnDisabled, beside
 * VentilationOverrideHandler 0, which builds the override model); kind 2 is the OnDisabled handler
 * of that feature and drops the override model. Kind 1 (OnNext of the sensorStateUpdate feature)
 * shows no reaction at its call site and does nothing here.
 */
public final class SensorStateUpdater implements FeatureInitializer {
    public final int kind;
    public final VentilationFeature owner;

    public SensorStateUpdater(VentilationFeature owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void initialize(ScheduledItem item) throws FeatureException {
        switch (this.kind) {
            case 0:
                this.owner.notifyChanged();
                return;
            case 2:
                // The cast only checks the item type; the item itself is not read.
                AirFlowVolumeSource airFlowSource = (AirFlowVolumeSource) item;
                this.owner.overrideModeModel = null;
                return;
            default:
                return;
        }
    }
}
