/*
 * FeaturePattern for ScheduledItem values. Its constructor casts any given Class to that type and
 * may throw UnresolvedFeatureException.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;

public final class ResolvedFeature4<T extends ValueSource5> extends FeaturePattern<ScheduledItem> {
    public ResolvedFeature4(Class type, String key) throws UnresolvedFeatureException {
        super((Class<ScheduledItem>) (Class<?>) type, key);
    }
}
