package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;

/**
 * A feature name with one placeholder that takes an enum constant's ordinal
 * (FeatureManager.getFeatureByEnumValueA). Adds no behaviour to FeaturePattern.
 */
public final class EnumFeatureReference<T extends ScheduledItem> extends FeaturePattern<ScheduledItem> {
    /**
     * UnresolvedFeatureException from the superclass constructor passes through unchanged.
     */
    public EnumFeatureReference(Class type, String pattern, NameList[] names) throws UnresolvedFeatureException {
        super((Class<ScheduledItem>) type, pattern, names);
    }
}
