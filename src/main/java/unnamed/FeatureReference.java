package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;

public final class FeatureReference<T extends ValueSource5> extends FeaturePattern<ScheduledItem> {
    /**
     * Adds no behaviour; construction can fail with UnresolvedFeatureException from FeaturePattern.
     */
    public FeatureReference(Class cls, String str, NameList[] nameListArr) throws UnresolvedFeatureException {
        super((Class<ScheduledItem>) (Class<?>) cls, str, nameListArr);
    }
}
