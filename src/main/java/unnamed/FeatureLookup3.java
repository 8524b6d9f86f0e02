package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;

/**
 * Passes no name lists (the 0 of the key base). Construction can throw
 * UnresolvedFeatureException.
 */
public final class FeatureLookup3<T extends ValueSource5> extends FeaturePattern<ScheduledItem> {
    public FeatureLookup3(Class cls, String str) throws UnresolvedFeatureException {
        super((Class<ScheduledItem>) (Class<?>) cls, str);
    }
}
