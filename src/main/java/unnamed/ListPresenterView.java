/*
 * Dialog view that shows either one entry or a list of analysis items.
 */
package unnamed;

import kotlin.collections.builders.ListBuilder;

public interface ListPresenterView extends DialogView2 {
    void showEntry(Integer resId, String str);

    void showList(java.util.List<AnalysisItem> listBuilder);
}
