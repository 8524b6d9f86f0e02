package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;

public final class FeatureKey3<T extends ValueSource5> extends FeatureKey4<T> {
    /**
     * Always passes 0 as the third argument to FeatureKey4.
     */
    public FeatureKey3(Class cls, String str) throws UnresolvedFeatureException {
        super(cls, str, 0);
    }
}
