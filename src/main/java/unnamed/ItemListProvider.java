/*
 * A ValueSource5 that also supplies its EebusDevice items as a list.
 */
package unnamed;

import java.util.List;

public interface ItemListProvider extends ValueSource5 {
    List<EebusDevice> getItems();
}
