package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;

/**
 * A feature name with one index placeholder ("{}"); withIndex resolves it for one index
 * (FeatureManager.getFeatureByIndexB).
 */
public final class IndexedFeatureReference<T extends ScheduledItem> extends FeaturePattern<ScheduledItem> {
    /**
     * UnresolvedFeatureException from the superclass constructor passes through unchanged.
     */
    public IndexedFeatureReference(Class cls, String str, NameList[] nameListArr) throws UnresolvedFeatureException {
        super((Class<ScheduledItem>) (Class<?>) cls, str, nameListArr);
    }

    /**
     * The name with the placeholder replaced by index. The placeholder count is checked at
     * construction, so resolving one index cannot fail here; a failure is a programming error.
     */
    public final ResolvedFeatureName<ScheduledItem> withIndex(int index) {
        try {
            return withDynamicElement(String.valueOf(index));
        } catch (UnresolvedFeatureException e) {
            throw new Error("Developer error. Case should be prevented at object creation.", e);
        }
    }
}
