package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureObserver;
import com.zenbetor.viconnect.logic.installation.feature.model.FeatureRoomId;
import com.zenbetor.viconnect.logic.installation.feature.name.FeatureRoomSchema;
import com.zenbetor.viconnect.logic.installation.feature.name.RoomFeatureName;

/**
 * RoomControlFeature's handler of its room management feature (kind 3, the only kind registered):
 * the user rooms' counterpart of FeatureEventHandler2 kind 1, which does the same for the room
 * editing feature's other rooms. Each room id of the value gets its indexed room feature observed
 * once; enabling it adds the room (RoomFeatureAddAction, with the heating device of payload),
 * disabling removes it (RoomRemovalAction2), and either change notifies (FeatureUpdater 14).
 */
public final class HeatingFeatureCallback implements FeatureInitializer {
    public final int kind;
    public final RoomControlFeature target;
    public final FeatureSink payload;

    public HeatingFeatureCallback(RoomControlFeature target, FeatureSink payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void initialize(ScheduledItem item) throws FeatureException {
        RoomControlFeature feature = this.target;
        FeatureSink heating = this.payload;
        RoomTypeProvider source = (RoomTypeProvider) item;
        FeatureManager featureManager = feature.model;
        for (final int roomId : source.getRoomIds()) {
            RoomFeatureName roomFeature = FeatureRegistry.RoomFeatures.roomsIndexed;
            // Each room feature is subscribed only once, so repeated values add no observers.
            if (!feature.observedFeatures.contains(featureManager.getFeatureByIndexH(roomId, roomFeature))) {
                feature.observedFeatures.add(featureManager.getFeatureByIndexH(roomId, roomFeature));
                FeatureRoomId featureRoomId = new FeatureRoomId(roomId, FeatureRoomSchema.Room);
                FeatureObserver featureObserver = featureManager.getFeatureByIndexH(roomId, roomFeature).subscribe(feature);
                featureObserver.dispatch(new RoomFeatureAddAction(feature, featureRoomId, heating), FeatureChangeAdapter.Event.OnEnabled);
                featureObserver.dispatch(new RoomRemovalAction2(feature, featureRoomId), FeatureChangeAdapter.Event.OnDisabled);
                featureObserver.dispatch(new FeatureUpdater(feature, 14), FeatureChangeAdapter.Event.OnEnabled, FeatureChangeAdapter.Event.OnDisabled);
            }
        }
    }
}
