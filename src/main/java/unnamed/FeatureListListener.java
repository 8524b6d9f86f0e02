/*
 * Callback contract that is handed the new list of analysis items.
 */
package unnamed;

import java.util.List;

public interface FeatureListListener extends ComposedContract {
    void onItemsChanged(final List<? extends AnalysisItem> p0);
}
