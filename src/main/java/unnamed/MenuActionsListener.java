/*
 * Callback contract for menu events: a switch change, a frequency choice, a start/end range change
 * and an enabled flag change.
 */
package unnamed;

import com.zenbetor.vicare.view.MenuItemView;
import com.zenbetor.vicare.view.frequency.Frequency;

public interface MenuActionsListener extends ComposedContract, Listener {
   void onMenuSwitchChanged(MenuItemView.MenuItemSwitchData data);

   void onFrequencySelected(Frequency frequency);

   void onRangeChanged(int start, int end);

   void onEnabledChanged(boolean enabled);
}
