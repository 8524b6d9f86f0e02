/*
 * Callbacks a presenter uses to hide a spinner, show tariffs or an item list, and toggle enabled
 * state.
 */
package unnamed;

import java.util.ArrayList;

public interface AlertView2 extends ComposedContract {
   void hideSpinner();

   void showTariffs(ZigbeeDisplayOrientationItem frequency);

   void showItems(ArrayList items);

   void setEnabled(boolean enabled);
}
