/*
 * Creates a list row for an analysis item, bound to a presenter view.
 */
package unnamed;

import com.xwray.groupie.Item;

public interface NodeFactory<V extends PresenterView4> {
    Item create(AnalysisItem analysisItem, PresenterView4 view);
}
