/*
 * FeatureInitializer that applies an item to its FeatureRoomModel according to classId. Id 0 calls
 * dispatch and ignores the item, id 1 copies a RoomActuatorAllowed value into manualMode, and any
 * other id copies that value into standby.
 */
package unnamed;

public final class OwnerUpdateListener implements FeatureInitializer {
    public final int classId;
    public final FeatureRoomModel owner;

    public OwnerUpdateListener(FeatureRoomModel featureRoomModel, int classId) {
        this.classId = classId;
        this.owner = featureRoomModel;
    }

    @Override
    public final void initialize(ScheduledItem m2) {
        int i = this.classId;
        FeatureRoomModel featureRoomModel = this.owner;
        switch (i) {
            case 0:
                featureRoomModel.dispatch();
                return;
            // Every nonzero id casts the item, so the item must be a RoomActuatorAllowed.
            case 1:
                featureRoomModel.manualMode = ((RoomActuatorAllowed) m2).getValue();
                return;
            default:
                featureRoomModel.standby = ((RoomActuatorAllowed) m2).getValue();
                return;
        }
    }
}
