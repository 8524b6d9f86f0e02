package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;

/**
 * A feature name with one index placeholder ("{}"), resolved with the device's index
 * (FeatureManager.getFeatureByIndexG). Adds no behaviour to FeaturePattern.
 */
public final class DynamicFeatureReference<T extends ScheduledItem> extends FeaturePattern<ScheduledItem> {
    /**
     * UnresolvedFeatureException from the superclass constructor passes through unchanged.
     */
    public DynamicFeatureReference(Class type, String pattern, NameList[] names) throws UnresolvedFeatureException {
        super((Class<ScheduledItem>) type, pattern, names);
    }
}
