/*
 * A `FeaturePattern` fixed to `ScheduledItem`. The constructor forwards the class, name and name
 * lists, casting the class, and can throw UnresolvedFeatureException.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;

public final class ResolvedFeature2<S extends ValueSource5> extends FeaturePattern<ScheduledItem> {
    public ResolvedFeature2(Class cls, String str, NameList[] nameListArr) throws UnresolvedFeatureException {
        super((Class<ScheduledItem>) (Class<?>) cls, str, nameListArr);
    }
}
