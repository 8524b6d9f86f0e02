package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;

public final class FeatureReference3<T extends ValueSource5> extends FeatureBase<T> {
    /**
     * UnresolvedFeatureException from the superclass constructor passes through unchanged.
     */
    public FeatureReference3(Class cls, String str, NameList[] nameListArr) throws UnresolvedFeatureException {
        super(cls, str, nameListArr);
    }
}
