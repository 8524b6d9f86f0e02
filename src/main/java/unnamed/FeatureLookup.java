package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;

public final class FeatureLookup<T extends ValueSource5> extends FeatureKey4<T> {
    /**
     * Always passes 0 as the third argument. Resolution failures surface as
     * UnresolvedFeatureException.
     */
    public FeatureLookup(Class clazz, String classPath) throws UnresolvedFeatureException {
        super(clazz, classPath, 0);
    }
}
