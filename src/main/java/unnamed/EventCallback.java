/*
 * A feature initializer whose effect depends on kind: 0 makes the air conditioning feature
 * dispatch, and any other value clears its power state; the scheduled item passed in is not read.
 */
package unnamed;

public final class EventCallback implements FeatureInitializer {
    public final int kind;
    public final AirConditioningFeature feature;

    public EventCallback(AirConditioningFeature feature, int kind) {
        this.kind = kind;
        this.feature = feature;
    }

    @Override
    public final void initialize(ScheduledItem scheduledItem) {
        switch (this.kind) {
            case 0:
                final AirConditioningFeature target = this.feature;
                target.dispatch();
                return;
            default:
                final AirConditioningFeature target2 = this.feature;
                target2.powerState = null;
                return;
        }
    }
}
