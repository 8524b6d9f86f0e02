package unnamed;

/**
 * InstallationFeatureSet2's handler for both OnNext and OnDisabled of its MONITORED_STATE feature (kind 7,
 * the only kind registered; written here: the class was declared nowhere). Registered after that feature's
 * OnNext handler (StateValueCallback 8) and OnDisabled handler (StateDisabledCallback 6), it dispatches the
 * set once either has run, as the both-event handlers of the other feature models do.
 */
public final class StateChangeCallback implements FeatureInitializer {
    public final int kind;
    public final InstallationFeatureSet2 featureSet;

    public StateChangeCallback(InstallationFeatureSet2 featureSet, int kind) {
        this.kind = kind;
        this.featureSet = featureSet;
    }

    @Override
    public final void initialize(ScheduledItem item) {
        this.featureSet.dispatch();
    }
}
