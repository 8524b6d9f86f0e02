/*
 * Implements FeatureInitializer so that each initialize call triggers dispatch on the held
 * AirConditioningFeature.
 */
package unnamed;

public final class ActionTrigger implements FeatureInitializer {
    public final int kind;
    public final AirConditioningFeature feature;

    public ActionTrigger(AirConditioningFeature airConditioningFeature, int i) {
        this.kind = i;
        this.feature = airConditioningFeature;
    }

    @Override
    public final void initialize(ScheduledItem scheduledItem) {
        int i = this.kind;
        AirConditioningFeature airConditioningFeature = this.feature;
        // This cast throws ClassCastException when the item is not an InstallationCommandHandler,
        // before any dispatch happens.
        InstallationCommandHandler handler = (InstallationCommandHandler) scheduledItem;
        // Kind 0 and every other kind end in the same dispatch call.
        switch (i) {
            case 0:
                airConditioningFeature.dispatch();
                break;
            default:
                airConditioningFeature.dispatch();
                break;
        }
    }
}
