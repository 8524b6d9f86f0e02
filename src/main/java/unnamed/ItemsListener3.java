/*
 * Extends SettingsView10 with a callback that receives a list of CircuitItem objects.
 */
package unnamed;

import java.util.List;

public interface ItemsListener3 extends SettingsView10 {
    void onItemsReceived(List<CircuitItem> list);
}
