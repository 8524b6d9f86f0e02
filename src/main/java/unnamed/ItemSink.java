/*
 * View contract that receives, through setItems, a list of HelpItem subtypes.
 */
package unnamed;

import java.util.List;

public interface ItemSink<I extends HelpItem> extends DialogView2 {
    void setItems(List<? extends I> list);
}
