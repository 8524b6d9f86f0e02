package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;

public final class SimpleFeature<T extends ValueSource5> extends FeatureKey4<T> {
    public SimpleFeature(Class cls, String str) throws UnresolvedFeatureException {
        // Passes 0 as the third argument. Construction can throw UnresolvedFeatureException.
        super(cls, str, 0);
    }
}
