/*
 * A feature definition whose constructor casts the given class to the ScheduledItem class type and
 * hands it, with the name and name lists, to the feature pattern base.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;

public final class FeatureDefinition<T extends ValueSource5> extends FeaturePattern<ScheduledItem> {

    public FeatureDefinition(final Class clazz, final String s, final NameList[] array) throws UnresolvedFeatureException {
        super((Class<ScheduledItem>) (Class<?>) clazz, s, array);
    }
}
