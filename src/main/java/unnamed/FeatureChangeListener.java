/*
 * Callback that receives an item's old and new value and may throw FeatureException.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;

public interface FeatureChangeListener<P extends ScheduledItem> {
    void onChange(P oldItem, P newItem) throws FeatureException;
}
