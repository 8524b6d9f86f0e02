/*
 * Maps ExtendedMenuItem and ExtendedSubMenu instances to wrappers built for the stored context.
 * Each wrapper is cached per original, so wrapping the same item twice returns the same wrapper
 * object. Any other MenuItem or SubMenu is returned unchanged. Both caches start null and are
 * created on first use by their wrap method.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;
import androidx.collection.SimpleArrayMap;

public abstract class MenuWrapper {
    /**
     * Cache from each extended item to its WrappedMenuItem; null until wrapMenuItem first receives
     * an extended item.
     */
    public SimpleArrayMap<ExtendedMenuItem, MenuItem> menuItemWrappers;
    /**
     * Same role for submenus; null until wrapSubMenu first receives an ExtendedSubMenu.
     */
    public SimpleArrayMap<ExtendedSubMenu, SubMenu> subMenuWrappers;
    public final Context context;

    public MenuWrapper(Context context) {
        this.context = context;
    }

    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof ExtendedMenuItem) {
            final ExtendedMenuItem extendedMenuItem = (ExtendedMenuItem) menuItem;
            if (menuItemWrappers == null) {
                menuItemWrappers = new SimpleArrayMap<>();
            }

            // SimpleArrayMap finds keys by equals and hashCode, so an item equal to a cached one
            // reuses that one's wrapper.
            final MenuItem menuItem2 = menuItemWrappers.get(extendedMenuItem);
            MenuItem newMenuItem = menuItem2;
            if (menuItem2 == null) {
                // The parameter is reused to hold the new wrapper, which is then cached under the
                // original item.
                menuItem = new WrappedMenuItem(context, extendedMenuItem);
                menuItemWrappers.put(extendedMenuItem, menuItem);
                newMenuItem = menuItem;
            }

            return newMenuItem;
        } else {
            return menuItem;
        }
    }

    public final SubMenu wrapSubMenu(SubMenu extendedSubMenu) {
        if (extendedSubMenu instanceof ExtendedSubMenu) {
            final ExtendedSubMenu extendedSubMenu2 = (ExtendedSubMenu) extendedSubMenu;
            if (subMenuWrappers == null) {
                subMenuWrappers = new SimpleArrayMap<>();
            }

            final SubMenu subMenu = subMenuWrappers.get(extendedSubMenu2);
            SubMenu newSubMenu = subMenu;
            if (subMenu == null) {
                // As with menu items, the parameter now holds the new wrapper, cached under the
                // original submenu.
                extendedSubMenu = new WrappedSubMenu(context, extendedSubMenu2);
                subMenuWrappers.put(extendedSubMenu2, extendedSubMenu);
                newSubMenu = extendedSubMenu;
            }

            return newSubMenu;
        } else {
            return extendedSubMenu;
        }
    }
}
