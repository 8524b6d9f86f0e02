package unnamed;

/**
 * FeatureRoomModel's handler for the disabling of the room's heat demand feature (kind 12, the only kind
 * registered; written here: the class was declared nowhere). On that feature's OnNext, OwnerUpdateListener 2
 * sets standby from the RoomActuatorAllowed value; standby has no other writer, so the disabling resets it
 * to its initial false. As the room's other OnDisabled handlers do, it only clears: the both-event handler
 * registered after it (FeatureChangeListener 1) refreshes the model.
 */
public final class FeatureValueReset implements FeatureInitializer {
    public final int kind;
    public final FeatureRoomModel room;

    public FeatureValueReset(FeatureRoomModel room, int kind) {
        this.kind = kind;
        this.room = room;
    }

    @Override
    public final void initialize(ScheduledItem item) {
        this.room.standby = false;
    }
}
