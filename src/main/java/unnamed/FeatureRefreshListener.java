package unnamed;

/**
 * FeatureRoomModel's handler named FeatureRefreshListener (written here: the class was declared nowhere).
 * FeatureRoomModel registers every room feature with three handlers: one for OnNext that sets a field, one
 * for OnDisabled that clears that same field, and one for both events that refreshes the model. This class
 * is the missing member of three such blocks:
 * <ul>
 * <li>kind 0 (operating modifier, both events): refreshes the room model;</li>
 * <li>kind 1 (room schedule, OnDisabled): clears heatDemand, which FeatureUpdateHandler 1 builds on the
 * schedule's OnNext (detached first, as StateUpdater3 1 detaches the schedule model);</li>
 * <li>kind 2 (operating demand, OnDisabled): clears humiditySensor, which FeatureUpdateHandler 2 sets on the
 * demand's OnNext.</li>
 * </ul>
 */
public final class FeatureRefreshListener implements FeatureInitializer {
    public final int kind;
    public final FeatureRoomModel room;

    public FeatureRefreshListener(FeatureRoomModel room, int kind) {
        this.kind = kind;
        this.room = room;
    }

    @Override
    public final void initialize(ScheduledItem item) {
        switch (this.kind) {
            case 1:
                ObservableNode.detach(this.room.heatDemand);
                this.room.heatDemand = null;
                return;
            case 2:
                this.room.humiditySensor = null;
                return;
            default:
                this.room.dispatch();
                return;
        }
    }
}
