/*
 * Feature pattern bound to ScheduledItem whose constructor forwards its arguments and may throw
 * UnresolvedFeatureException.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;

public final class ResolvedFeature3<T extends StateProvider> extends FeaturePattern<ScheduledItem> {
    public ResolvedFeature3(Class targetInterface, String unresolvedGatewayId, NameList[] featurePath) throws UnresolvedFeatureException {
        // The double cast through Class<?> lets any class be passed as the target.
        super((Class<ScheduledItem>) (Class<?>) targetInterface, unresolvedGatewayId, featurePath);
    }
}
