/*
 * Screen contract extending ComposedContract that accepts analysis items to show.
 */
package unnamed;

import java.util.List;

public interface ScreenWithItems extends ComposedContract {

    void submitItems(List<? extends AnalysisItem> data);

}
