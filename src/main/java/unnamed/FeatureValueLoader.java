package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;

public final class FeatureValueLoader<T extends ValueSource5> extends FeatureKey4<T> {
    /**
     * Passes 0 as the third base argument. Resolution failure surfaces as
     * UnresolvedFeatureException.
     */
    public FeatureValueLoader(Class cls, String name) throws UnresolvedFeatureException {
        super(cls, name, 0);
    }
}
