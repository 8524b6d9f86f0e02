/*
 * Callback contract receiving a menu builder together with either a plain MenuItem or an appcompat
 * MenuItemImpl.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuEventListener {
    void onMenuItemEvent(androidx.appcompat.view.menu.MenuBuilder menu, MenuItem menuItem);

    void onItemImplEvent(androidx.appcompat.view.menu.MenuBuilder menu, androidx.appcompat.view.menu.MenuItemImpl itemImpl);
}
