package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;

public final class ResolvedFeature2<S extends ValueSource5> extends FeatureBase<S> {
    /**
     * Adds nothing to the base and propagates its UnresolvedFeatureException.
     */
    public ResolvedFeature2(Class cls, String str, NameList[] nameListArr) throws UnresolvedFeatureException {
        super(cls, str, nameListArr);
    }
}
