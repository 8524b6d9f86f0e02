package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;

public final class FeatureDefinition2<T extends StateProvider>
extends FeatureBase<T> {
	/**
	 * Construction fails with UnresolvedFeatureException whenever the base constructor throws it.
	 */
	public FeatureDefinition2(Class clazz, String string, NameList[] nameListArray) throws UnresolvedFeatureException {
		super(clazz, string, nameListArray);
	}
}
