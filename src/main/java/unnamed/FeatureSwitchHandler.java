package unnamed;

/**
 * AirConditioningFeature's handler for both OnNext and OnDisabled, kind 1 (swing) (written here: the class was
 * declared nowhere). AirConditioningFeature registers each device feature with an OnNext handler, an
 * OnDisabled handler and one for both events; every existing both-event handler of it only dispatches or
 * notifies (ActionTrigger 0/1, EventCallback 0, FeatureCallback 1, FeatureValueApplier 0,
 * FeatureEventHandler 1, ValueConsumer 0), so this one dispatches the feature too.
 */
public final class FeatureSwitchHandler implements FeatureInitializer {
    public final int kind;
    public final AirConditioningFeature airConditioning;

    public FeatureSwitchHandler(AirConditioningFeature airConditioning, int kind) {
        this.kind = kind;
        this.airConditioning = airConditioning;
    }

    @Override
    public final void initialize(ScheduledItem item) {
        this.airConditioning.dispatch();
    }
}
