package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;

public final class SimpleFeature<T extends ValueSource5> extends FeaturePattern<ScheduledItem> {
    public SimpleFeature(Class cls, String str) throws UnresolvedFeatureException {
        // Passes no name lists (the 0 of the key base). Construction can throw
        // UnresolvedFeatureException.
        super((Class<ScheduledItem>) (Class<?>) cls, str);
    }
}
