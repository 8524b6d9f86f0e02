package unnamed;

/**
 * RoomControlFeature's handler for the disabling of its heating circuits feature (kind 0, the only kind
 * registered; written here: the class was declared nowhere). The same observer carries StatusUpdater 10 for
 * the enabling, which sets locked = true and dispatches; locked (returned by isAvailable)
 * has no other writer, so the disabling undoes it: locked = false, dispatch.
 */
public final class RoomControlCallback implements FeatureInitializer {
    public final int kind;
    public final RoomControlFeature roomControl;

    public RoomControlCallback(RoomControlFeature roomControl, int kind) {
        this.kind = kind;
        this.roomControl = roomControl;
    }

    @Override
    public final void initialize(ScheduledItem item) {
        this.roomControl.locked = false;
        this.roomControl.dispatch();
    }
}
