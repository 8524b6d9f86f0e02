/*
 * Feature pattern fixed to ScheduledItem. It casts the given class unchecked and passes it, with
 * the string and NameList array, to the superclass, which may throw UnresolvedFeatureException.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;

public final class FeatureReference3<T extends ValueSource5> extends FeaturePattern<ScheduledItem> {
    public FeatureReference3(Class cls, String str, NameList[] nameListArr) throws UnresolvedFeatureException {
        super((Class<ScheduledItem>) (Class<?>) cls, str, nameListArr);
    }
}
