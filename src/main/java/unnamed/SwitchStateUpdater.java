package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;

/**
 * VentilationFeature registers each optional sub-model as three handlers on its feature: one that
 * builds the sub-model when the feature is enabled, one that drops it when the feature is disabled,
 * and one that notifies for both. This class is the disabled handler of the version feature (kind 0:
 * drops ventilationState, which FeatureEventObserver 0 builds when it is enabled) and the enabled
 * handler of the light feature (any other kind: builds timerHolder on that feature, which
 * ResultListener7 1 drops when it is disabled).
 */
public final class SwitchStateUpdater implements FeatureInitializer {
    public final int kind;
    public final VentilationFeature target;

    public SwitchStateUpdater(VentilationFeature target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void initialize(ScheduledItem item) throws FeatureException {
        switch (this.kind) {
            case 0:
                this.target.ventilationState = null;
                return;
            default:
                VentilationFeature ventilationFeature = this.target;
                ventilationFeature.timerHolder = new FeatureWrapper2(ventilationFeature, ventilationFeature.model.getFeatureForGatewayStatus(FeatureRegistry.ventilation.light));
                return;
        }
    }
}
