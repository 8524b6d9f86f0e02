/*
 * Passes its constructor arguments straight to FeaturePattern, fixing the element type to
 * ScheduledItem; the unchecked double cast means a class of another type is not rejected here.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;

public final class FeatureHolder<T extends ValueSource5> extends FeaturePattern<ScheduledItem> {
    public FeatureHolder(final Class sourceClass, final String rootKey,
                  final NameList[] featureNames) throws UnresolvedFeatureException {
        super((Class<ScheduledItem>) (Class<?>) sourceClass, rootKey, featureNames);
    }
}
