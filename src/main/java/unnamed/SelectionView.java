/*
 * View contract for a selectable list: enabled state, indices, items, and the selected items with
 * a flag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface SelectionView extends ComposedContract {
    void setEnabled(boolean enabled);

    void setIndices(List<Integer> indices);

    void setItems(List<? extends ReportProperty> items);

    void setSelectedItems(ArrayList selectedItems, boolean value);
}
