package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;

public final class FeatureKey3<T extends ValueSource5> extends FeaturePattern<ScheduledItem> {
    /**
     * Passes no name lists (the 0 of the key base).
     */
    public FeatureKey3(Class cls, String str) throws UnresolvedFeatureException {
        super((Class<ScheduledItem>) (Class<?>) cls, str);
    }
}
