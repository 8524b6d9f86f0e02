package unnamed;

/**
 * FeatureRoomModel's handler for both OnNext and OnDisabled of the room's heating circuit feature (kind 10,
 * the only kind registered; written here: the class was declared nowhere). FeatureRoomModel registers every
 * room feature with an OnNext handler that sets a field (here StateUpdater3 0: preheat), an OnDisabled
 * handler that clears it (ScreenEventListener3 1) and one for both events that refreshes the model (for
 * example ScreenEventListener3 0/2, ActionResultMapper 1, ModelSyncAction 1); this is that third one.
 */
public final class FeatureNotifier implements FeatureInitializer {
    public final int kind;
    public final FeatureRoomModel room;

    public FeatureNotifier(FeatureRoomModel room, int kind) {
        this.kind = kind;
        this.room = room;
    }

    @Override
    public final void initialize(ScheduledItem item) {
        this.room.dispatch();
    }
}
