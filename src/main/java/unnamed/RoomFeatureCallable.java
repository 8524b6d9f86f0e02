/*
 * Deferred loader for one room's feature: the constructor only stores its inputs, and call()
 * resolves the room index and the schema's feature source, then lets the feature load the value.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.name.FeatureRoomSchema;
import com.zenbetor.viconnect.logic.installation.model.RoomId;

import java.util.concurrent.Callable;

public final class RoomFeatureCallable implements Callable {
    public final RoomControlFeature feature;
    public final Object owner;
    public final RoomId roomId;
    public final FeatureRoomSchema schema;

    public RoomFeatureCallable(final RoomControlFeature feature, final Object owner, final RoomId roomId, final FeatureRoomSchema schema) {
        this.feature = feature;
        this.owner = owner;
        this.roomId = roomId;
        this.schema = schema;
    }

    @Override
    public final Object call() {
        final int index = this.roomId.getIndex();
        // Looked up on every call from the shared registry, so the source reflects the registry
        // when call() runs, not when the object was built.
        final FeatureSource<RoomFeatureValue> features = FeatureRegistry.shared.roomFeatureRepository.featuresFor(this.schema);
        return this.feature.loadRoomFeature(this.owner, index, features);
    }
}
