/*
 * Listener for a menu item's toggle being checked or unchecked, item clicks, and switch changes
 * reported with a string and a boolean, on top of ToggleControl.
 */
package unnamed;

import com.zenbetor.vicare.view.MenuItemView;

public interface MenuItemToggleCallback extends ToggleControl {
    void onToggleChecked(MenuItemView.MenuItemToggleData menuItemToggleData);

    void onToggleUnchecked(MenuItemView.MenuItemToggleData menuItemToggleData);

    void onMenuItemClicked();

    void onSwitchChanged(String str, boolean z);
}
