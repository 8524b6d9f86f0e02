package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;

public final class FeatureLookup<T extends ValueSource5> extends FeaturePattern<ScheduledItem> {
    /**
     * Passes no name lists (the 0 of the key base). Resolution failures surface as
     * UnresolvedFeatureException.
     */
    public FeatureLookup(Class clazz, String classPath) throws UnresolvedFeatureException {
        super((Class<ScheduledItem>) (Class<?>) clazz, classPath);
    }
}
