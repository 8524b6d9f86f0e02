package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;

public final class FeatureLoader<T extends ValueSource5> extends FeatureKey4<T> {
    /**
     * This always passes 0 as the third super argument. Resolution failures surface as
     * UnresolvedFeatureException.
     */
    public FeatureLoader(Class cls, String str) throws UnresolvedFeatureException {
        super(cls, str, 0);
    }
}
