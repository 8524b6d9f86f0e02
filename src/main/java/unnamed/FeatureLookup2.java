package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;

public final class FeatureLookup2<T extends ValueSource5> extends FeaturePattern<ScheduledItem> {

    /**
     * Passes no name lists (the 0 of the key base) and may throw UnresolvedFeatureException.
     */
    public FeatureLookup2(Class type, String key) throws UnresolvedFeatureException {
        super((Class<ScheduledItem>) (Class<?>) type, key);
    }
}
