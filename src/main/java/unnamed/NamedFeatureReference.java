package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;

/**
 * A key that names its feature directly. The superclass constructor may throw
 * UnresolvedFeatureException, and it reaches the caller unchanged.
 */
public final class NamedFeatureReference<T extends StateProvider> extends FeaturePattern<ScheduledItem> {

    /**
     * Creates a new key directly referring to a feature of the given name.
     *
     * @param stateTypeClass the class definition of the {@link StateProvider}
     * @param featureName    the name of the feature
     */
    public NamedFeatureReference(final Class stateTypeClass,
                                 final String featureName)
            throws UnresolvedFeatureException {
        super((Class<ScheduledItem>) (Class<?>) stateTypeClass, featureName);
    }


}
