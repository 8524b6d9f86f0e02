/*
 * Adapts an AirConditioningFeature to FeatureInitializer. initialize ignores the event and calls
 * dispatch on the target, both for kind 0 and for every other kind.
 */
package unnamed;

public final class EventForwarder implements FeatureInitializer {
    public final AirConditioningFeature target;
    public final int kind;

    public EventForwarder(AirConditioningFeature _controller, int _kind) {
        this.kind = _kind; this.target = _controller;
    }

    @Override
    public final void initialize(ScheduledItem _event) {
        switch (this.kind) {
            case 0:
                this.target.dispatch();
                return;
            default:
                this.target.dispatch();
                return;
        }
    }
}
