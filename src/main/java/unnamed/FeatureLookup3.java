package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;

/**
 * Always passes 0 as the third argument to FeatureKey4. Construction can throw
 * UnresolvedFeatureException.
 */
public final class FeatureLookup3<T extends ValueSource5> extends FeatureKey4<T> {
    public FeatureLookup3(Class cls, String str) throws UnresolvedFeatureException {
        super(cls, str, 0);
    }
}
