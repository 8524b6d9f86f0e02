/*
 * Adds to DialogView2 one callback that receives the updated analysis items.
 */
package unnamed;

import java.util.List;

public interface QuantityListener extends DialogView2 {
    void onQuantitiesChanged(List<? extends AnalysisItem> list);
}
