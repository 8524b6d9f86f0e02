package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;

/**
 * Reacts to a ventilation feature event for VentilationFeature; kind selects the reaction. Kind 1
 * is the notifier of the light feature (registered for OnEnabled and OnDisabled, beside
 * SwitchStateUpdater 1, which builds timerHolder, and ResultListener7 1, which drops it). Kind 0
 * (OnNext of the modeState feature) shows no reaction at its call site and does nothing here.
 */
public final class ModeStateHandler implements FeatureInitializer {
    public final int kind;
    public final VentilationFeature owner;

    public ModeStateHandler(VentilationFeature owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void initialize(ScheduledItem item) throws FeatureException {
        switch (this.kind) {
            case 1:
                this.owner.notifyChanged();
                return;
            default:
                return;
        }
    }
}
