/*
 * Runs one of four initialization steps on a scheduled item, picked by the selector, with target
 * and payload cast to the types that step needs. Selector 0 stores the item as an electricity
 * model's secondary series and recalculates in the payload's time zone. Selector 1 resets a room
 * control's pending device ids from the source and subscribes once to each room's feature, wiring
 * add, removal and update actions. Selector 2 builds a schedule model for a room model, and any
 * other selector records a target value for a pair key.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureObserver;
import com.zenbetor.viconnect.logic.installation.feature.model.FeatureRoomId;
import com.zenbetor.viconnect.logic.installation.feature.model.energy.ElectricityConsumptionModel;
import com.zenbetor.viconnect.logic.installation.feature.name.FeatureRoomSchema;
import com.zenbetor.viconnect.logic.installation.feature.name.RoomFeatureName;

import java.util.HashSet;
import java.util.TimeZone;

import kotlin.Pair;

public final class FeatureEventHandler2 implements FeatureInitializer {
    /**
     * Values 0, 1 and 2 have their own branches and any other value takes the default one; target
     * and payload must match that branch or the casts throw ClassCastException.
     */
    public final int selector;
    public final InstallationFeatureTask target;
    public final Object payload;

    public FeatureEventHandler2(InstallationFeatureTask target, Object payload, int selector) {
        this.selector = selector;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void initialize(ScheduledItem m) throws FeatureException {
        int selector = this.selector;
        Object payload = this.payload;
        InstallationFeatureTask target = this.target;
        switch (selector) {
            case 0: {
                ElectricityConsumptionModel consumptionModel = (ElectricityConsumptionModel) target;
                TimeZone timeZone = (TimeZone) payload;
                // The series is stored before recalculate so the recalculation already sees it.
                consumptionModel.secondarySource = (TimeSeriesData) m;
                consumptionModel.recalculate(timeZone);
                return;
            }
            case 1: {
                RoomControlFeature feature = (RoomControlFeature) target;
                FeatureSink heating = (FeatureSink) payload;
                InstallationSource source = (InstallationSource) m;
                FeatureManager featureManager = feature.model;
                HashSet<Integer> hashSet = feature.pendingSet;
                // Cleared first so the set holds only this source's device ids, with nothing left
                // from an earlier call.
                hashSet.clear();
                hashSet.addAll(source.getDeviceIds());
                for (final int roomId : source.getRoomIds()) {
                    RoomFeatureName roomFeature = FeatureRegistry.RoomFeatures.roomsOthersIndexed;
                    // observedFeatures stops a second subscription to the same room feature when a
                    // room id repeats or initialize runs again.
                    if (!feature.observedFeatures.contains(featureManager.getFeatureByIndexH(roomId, roomFeature))) {
                        feature.observedFeatures.add(featureManager.getFeatureByIndexH(roomId, roomFeature));
                        final FeatureRoomId featureRoomId = new FeatureRoomId(roomId, FeatureRoomSchema.OtherRoom);
                        FeatureObserver featureObserver = featureManager.getFeatureByIndexH(roomId, roomFeature).subscribe(feature);
                        // Three handlers go on the same observer: adding the room on OnEnabled,
                        // removing it on OnDisabled, and an update action that runs on both
                        // events.
                        featureObserver.dispatch(new RoomFeatureAddAction(feature, featureRoomId, heating), FeatureChangeAdapter.Event.OnEnabled);
                        featureObserver.dispatch(new RoomRemovalAction(feature, featureRoomId), FeatureChangeAdapter.Event.OnDisabled);
                        featureObserver.dispatch(new FeatureUpdater(feature, 14), FeatureChangeAdapter.Event.OnEnabled, FeatureChangeAdapter.Event.OnDisabled);
                    }
                }
                return;
            }
            case 2: {
                FeatureRoomModel roomModel = (FeatureRoomModel) target;
                ObservableFeature observableFeature = (ObservableFeature) payload;
                ScheduleRequester request = (ScheduleRequester) m;
                final FeatureScheduleModel circuit = new FeatureScheduleModel(roomModel, roomModel.installation.room, observableFeature);
                // Replaces any circuit the room model held before.
                roomModel.circuit = circuit;
                return;
            }
            default: {
                FeatureRoomModel roomModel = (FeatureRoomModel) target;
                Pair pair = (Pair) payload;
                FloatValueSource2 valueSource = (FloatValueSource2) m;
                // While a reset is pending, incoming values are dropped; otherwise the value for
                // this pair key replaces any earlier one.
                if (!roomModel.pendingReset) {
                    roomModel.variantTemperatures.put(pair, valueSource.getTargetValue());
                }
                return;
            }
        }
    }
}
