/*
 * Derives keys for a room-scoped feature. withRoomSchema swaps the first rooms segment of the key
 * for a schema prefix, and withRoomIndex resolves the key for one room number.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;
import com.zenbetor.viconnect.logic.installation.feature.name.FeatureRoomSchema;

public final class RoomScopedFeature<T extends ValueSource5> extends FeatureBase<T> {
    public final NameList schemaFeature;

    public RoomScopedFeature(Class<T> cls, String str, NameList featureKey4) throws UnresolvedFeatureException {
        super(cls, str, new NameList[]{featureKey4});
        this.schemaFeature = featureKey4;
    }

    /**
     * Returns this unchanged when the key equals or already starts with the prefix, or when
     * building the new feature throws UnresolvedFeatureException.
     */
    public final RoomScopedFeature<T> withRoomSchema(FeatureRoomSchema schema) {
        try {
            String schemaValue = schema.getPrefix();
            String featureKey = this.key;
            
            if (!schemaValue.equals(featureKey) && !featureKey.startsWith(schemaValue)) {
                // For example, key rooms.x with prefix zones becomes zones.x. The prefix is a
                // replaceFirst replacement string, so $ or \ in it take their regex meaning.
                String updatedKey = this.key.replaceFirst("rooms", schemaValue);
                return new RoomScopedFeature<>(this.valueType, updatedKey, this.schemaFeature);
            }
        } catch (UnresolvedFeatureException unused) {
        }
        return this;
    }

    public final FeatureKey4<T> withRoomIndex(int roomIndex) {
        try {
            // The index becomes its decimal text before resolve, for example 3 becomes "3". An
            // UnresolvedFeatureException is rethrown as Error.
            return resolve(Integer.toString(roomIndex));
        } catch (UnresolvedFeatureException e) {
            throw new Error("Developer error. Case should be prevented at object creation.", e);
        }
    }
}
