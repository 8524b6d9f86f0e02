package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;

/**
 * Feature key built from a type and a key string. Construction can fail with
 * UnresolvedFeatureException.
 */
public final class ResolvedFeature4<T extends ValueSource5> extends FeatureKey4<T> {
    public ResolvedFeature4(Class type, String key) throws UnresolvedFeatureException {
        super(type, key, 0);
    }
}
