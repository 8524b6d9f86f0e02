/*
 * Applies one of two events to its ventilation feature, chosen by kind, and dispatches after each.
 * Kind 0 installs a fresh status source built from the feature. Any other kind copies the enabled
 * flag from an enable-state event.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;

public final class VentilationFeatureEventHandler implements FeatureInitializer {
    public final int kind;
    public final VentilationFeature owner;

    public VentilationFeatureEventHandler(VentilationFeature ventilationFeature, int kind) {
        this.kind = kind;
        this.owner = ventilationFeature;
    }

    @Override
    public final void initialize(ScheduledItem item) throws FeatureException {
        switch (this.kind) {
            case 0:
                // The cast checks the item's type; a wrong item type for this kind throws
                // ClassCastException before anything changes.
                LimitRange limitRange = (LimitRange) item;
                VentilationFeature ventilationFeature = this.owner;
                ventilationFeature.statusSource = new FeatureHandler(ventilationFeature);
                // Dispatch follows the assignment, so the new status source is in place when it
                // runs.
                ventilationFeature.dispatch();
                return;
            default:
                EnableStateEvent event = (EnableStateEvent) item;
                VentilationFeature ventilationFeature2 = this.owner;
                // The enabled flag is written before dispatch, so the dispatch sees the new value.
                ventilationFeature2.enabled = event.isEnabled();
                ventilationFeature2.dispatch();
                return;
        }
    }
}
