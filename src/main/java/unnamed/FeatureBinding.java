package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;

public final class FeatureBinding<T extends ValueSource5> extends FeaturePattern<ScheduledItem> {
    /**
     * Passes no name lists (the 0 of the key base), and may throw UnresolvedFeatureException.
     */
    public FeatureBinding(Class type, String name) throws UnresolvedFeatureException {
        super((Class<ScheduledItem>) (Class<?>) type, name);
    }
}
