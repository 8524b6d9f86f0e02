package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;

public final class FeatureReference<T extends ValueSource5> extends FeatureBase<T> {
    /**
     * Adds no behaviour; construction can fail with UnresolvedFeatureException from FeatureBase.
     */
    public FeatureReference(Class cls, String str, NameList[] nameListArr) throws UnresolvedFeatureException {
        super(cls, str, nameListArr);
    }
}
