/*
 * Applies a ScheduledItem to a FeatureRoomModel, in one of two ways fixed by the variant given at
 * construction. Variant 0 casts the item to RoomDeviceFeature and copies its lists and fields into
 * the model; any other variant casts the item to SensorSource and calls the model's dispatch.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.IntConstraints;

import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class ModelSyncAction implements FeatureInitializer {
    public final int variant;
    public final FeatureRoomModel model;

    @Override
    public final void initialize(ScheduledItem scheduledItem) {
        switch (this.variant) {
            case 0: {
                RoomDeviceFeature roomDeviceFeature = (RoomDeviceFeature) scheduledItem;
                FeatureRoomModel target = this.model;
                // Each channel collection is cleared before refilling, so repeated calls replace
                // the contents rather than accumulate; pendingEntries, near the end, is not
                // cleared and gains entries on each call.
                target.heatingChannels.clear();
                target.heatingChannels.addAll(roomDeviceFeature.getIds());
                target.coolingChannels.clear();
                target.coolingChannels.addAll(roomDeviceFeature.getLabels());
                target.roomChannels.clear();
                target.roomChannels.addAll(roomDeviceFeature.getDescriptions());
                target.deviceChannels.clear();
                target.deviceChannels.addAll(roomDeviceFeature.getWarnings());
                final Stream stream = roomDeviceFeature.getTabs().stream();
                DisplayValueFunction displayInterface = new DisplayValueFunction(0);
                // Tabs are mapped through DisplayValueFunction(0), filtered by
                // NonNullStringPredicate and collected with Collectors.toSet, so duplicates
                // collapse and no order is kept.
                Stream nonNull = stream.map(displayInterface).filter(new NonNullStringPredicate());
                Set collected = (Set) nonNull.collect(Collectors.toSet());
                target.extraChannels.clear();
                target.extraChannels.addAll(collected);
                target.name = roomDeviceFeature.getTitle();
                target.roomType = roomDeviceFeature.getRoomType();
                // rooms holds the raw tab list, while extraChannels above holds only the mapped,
                // filtered values.
                target.rooms = roomDeviceFeature.getTabs();
                target.active = roomDeviceFeature.isActive();
                target.circuitIndex = roomDeviceFeature.getSortIndex();
                target.intConstraints = new IntConstraints(roomDeviceFeature.getSize(), roomDeviceFeature.getCount(), 0);
                target.pendingEntries.addAll(roomDeviceFeature.getDeviceGroups());
                return;
            }
            default: {
                // The cast throws ClassCastException for an item that is not a SensorSource,
                // before dispatch runs.
                SensorSource sensorSource = (SensorSource) scheduledItem;
                this.model.dispatch();
                return;
            }
        }
    }

    public ModelSyncAction(FeatureRoomModel featureRoomModel, int n) {
        this.variant = n;
        this.model = featureRoomModel;
    }
}
