package unnamed;

/**
 * The OnNext handler of the air conditioning station state feature: hands the reported device
 * state to the AirConditioningState, which takes over mode, reason and modifiers and notifies.
 * (FeatureValueApplier 1 is its OnDisabled twin: it applies no device.)
 */
public final class AirConditioningStateListener implements FeatureInitializer {
    public final AirConditioningState state;

    public AirConditioningStateListener(AirConditioningState state) {
        this.state = state;
    }

    @Override
    public final void initialize(ScheduledItem item) {
        this.state.applyDevice((AirConditioningDevice) item);
    }
}
