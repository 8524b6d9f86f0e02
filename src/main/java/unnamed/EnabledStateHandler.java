package unnamed;

/**
 * FeatureSubscription's handler for both the enabling and the disabling of its ACTIVE feature (kind
 * 7, the only kind registered): registered after the OnEnabled handler that builds the pending
 * schedule model and the OnDisabled one that drops it (ValueUpdateHandler 9), it dispatches the
 * subscription once either has run.
 */
public final class EnabledStateHandler implements FeatureInitializer {
    public final int kind;
    public final FeatureSubscription subscription;

    public EnabledStateHandler(FeatureSubscription subscription, int kind) {
        this.kind = kind;
        this.subscription = subscription;
    }

    @Override
    public final void initialize(ScheduledItem item) {
        this.subscription.dispatch();
    }
}
