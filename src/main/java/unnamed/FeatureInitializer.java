/*
 * Sets up a feature against its parent ScheduledItem and reports failure by throwing
 * FeatureException.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;

public interface FeatureInitializer<P extends ScheduledItem> {
	void initialize(P parent) throws FeatureException;
}
