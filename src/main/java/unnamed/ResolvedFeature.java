package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;

public final class ResolvedFeature<T extends ValueSource5> extends FeaturePattern<ScheduledItem> {
    /**
     * Construction can throw UnresolvedFeatureException; the arguments go to FeaturePattern
     * unchanged.
     */
    public ResolvedFeature(Class cls, String str, NameList[] nameListArr) throws UnresolvedFeatureException {
        super((Class<ScheduledItem>) (Class<?>) cls, str, nameListArr);
    }
}
