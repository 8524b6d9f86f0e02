/*
 * FeaturePattern over ScheduledItem that hands the class, string and name lists to the superclass,
 * which may throw UnresolvedFeatureException.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;

public final class FeatureDefinition2<T extends StateProvider>
extends FeaturePattern<ScheduledItem> {
	public FeatureDefinition2(Class clazz, String string, NameList[] nameListArray) throws UnresolvedFeatureException {
		super((Class<ScheduledItem>) (Class<?>) clazz, string, nameListArray);
	}
}
