package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;

public final class FeatureLoader<T extends ValueSource5> extends FeaturePattern<ScheduledItem> {
    /**
     * Passes no name lists (the 0 of the key base). Resolution failures surface as
     * UnresolvedFeatureException.
     */
    public FeatureLoader(Class cls, String str) throws UnresolvedFeatureException {
        super((Class<ScheduledItem>) (Class<?>) cls, str);
    }
}
