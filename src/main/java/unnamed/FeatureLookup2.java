package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;

public final class FeatureLookup2<T extends ValueSource5> extends FeatureKey4<T> {

    /**
     * Passes 0 as the third argument to FeatureKey4 and may throw UnresolvedFeatureException.
     */
    public FeatureLookup2(Class type, String key) throws UnresolvedFeatureException {
        super(type, key, 0);
    }
}
