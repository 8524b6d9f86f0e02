package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;

public final class FeatureDefinition3<T extends ValueSource5> extends FeatureBase<T> {
    
    /**
     * Adds nothing to FeatureBase. It throws UnresolvedFeatureException whenever the base
     * constructor does.
     */
    public FeatureDefinition3(Class nameClass, String featurePrefix, NameList[] nameLists)
            throws UnresolvedFeatureException {
        super(nameClass, featurePrefix, nameLists);
    }
}
