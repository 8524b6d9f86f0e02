package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;

/**
 * A per-room feature name with two placeholders, the room index and the temperature
 * level's name (FeatureManager.getRoomFeature). Adds no behaviour to FeaturePattern.
 */
public final class RoomLevelFeatureReference<T extends ScheduledItem> extends FeaturePattern<ScheduledItem> {
    /**
     * UnresolvedFeatureException from the superclass constructor passes through unchanged.
     */
    public RoomLevelFeatureReference(Class type, String pattern, NameList[] names) throws UnresolvedFeatureException {
        super((Class<ScheduledItem>) type, pattern, names);
    }
}
