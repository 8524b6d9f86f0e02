/*
 * Extends TariffsView2 with a callback that receives the changed list of analysis items.
 */
package unnamed;

import java.util.List;

public interface ItemsListener2 extends TariffsView2 {
    void onItemsChanged(List<? extends AnalysisItem> items);
}
