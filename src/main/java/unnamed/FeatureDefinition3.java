package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;

public final class FeatureDefinition3<T extends ValueSource5> extends FeaturePattern<ScheduledItem> {
    
    /**
     * Adds nothing to FeaturePattern. It throws UnresolvedFeatureException whenever the base
     * constructor does.
     */
    public FeatureDefinition3(Class nameClass, String featurePrefix, NameList[] nameLists)
            throws UnresolvedFeatureException {
        super((Class<ScheduledItem>) (Class<?>) nameClass, featurePrefix, nameLists);
    }
}
