package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;

public final class FeatureValueLoader<T extends ValueSource5> extends FeaturePattern<ScheduledItem> {
    /**
     * Passes no name lists (the 0 of the key base). Resolution failure surfaces as
     * UnresolvedFeatureException.
     */
    public FeatureValueLoader(Class cls, String name) throws UnresolvedFeatureException {
        super((Class<ScheduledItem>) (Class<?>) cls, name);
    }
}
