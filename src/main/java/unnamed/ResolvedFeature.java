package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;

public final class ResolvedFeature<T extends ValueSource5> extends FeatureBase<T> {
    /**
     * Construction can throw UnresolvedFeatureException; the arguments go to FeatureBase
     * unchanged.
     */
    public ResolvedFeature(Class cls, String str, NameList[] nameListArr) throws UnresolvedFeatureException {
        super(cls, str, nameListArr);
    }
}
