/*
 * Carries a report entry: a key, a label, an optional tag and value, a list of items and a list of
 * child view states.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ReportData extends ItemListBuilder {
    public final List<ViewState2> children;
    public final String key;
    public final String label;
    public final String tag;
    public final ViewState2 value;
    public final List<ConfigBase> items;

    public ReportData(String key, String label, String tag, ViewState2 value, List items, ArrayList children) {
        super();
        // key, label and items must be non-null; tag, value and children are stored unchecked.
        key.getClass();
        label.getClass();
        items.getClass();
        this.key = key;
        this.label = label;
        this.tag = tag;
        this.value = value;
        this.items = items;
        this.children = children;
    }
}
