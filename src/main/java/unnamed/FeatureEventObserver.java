/*
 * Initializes a ventilation feature in one of two ways chosen by kind. Kind 0 wraps the gateway's
 * ventilation-state feature in VentilationAutomaticLevels and ignores the scheduled item. Any
 * other kind copies the item's sensor value into airflowSensor and then calls notifyChanged.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;

public final class FeatureEventObserver implements FeatureInitializer {
    public final int kind;
    public final VentilationFeature feature;

    public FeatureEventObserver(VentilationFeature feature, int kind) {
        this.kind = kind;
        this.feature = feature;
    }

    @Override
    public final void initialize(ScheduledItem scheduledItem) throws FeatureException {
        switch (this.kind) {
            case 0:
                feature.ventilationState = new VentilationAutomaticLevels(feature, feature.model.getFeatureForGatewayStatus(FeatureRegistry.ventilation.state));
                return;
            default:
                // Every kind except 0 requires the item to implement HasSensorValue; otherwise the
                // cast throws ClassCastException.
                feature.airflowSensor = ((HasSensorValue) scheduledItem).getSensorValue();
                feature.notifyChanged();
                return;
        }
    }
}
