/*
 * Callback contract that reports a whole list of items changing to selected or unselected at once.
 */
package unnamed;

import java.util.ArrayList;

public interface ItemSelectionListener extends ComposedContract {
    void updateSelection(ArrayList items, boolean selected);
}
