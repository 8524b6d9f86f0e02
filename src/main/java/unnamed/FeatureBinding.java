package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;

public final class FeatureBinding<T extends ValueSource5> extends FeatureKey4<T> {
    /**
     * Always passes 0 as the third argument, and may throw UnresolvedFeatureException.
     */
    public FeatureBinding(Class type, String name) throws UnresolvedFeatureException {
        super(type, name, 0);
    }
}
