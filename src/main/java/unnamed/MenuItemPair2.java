/*
 * View binding holding two menu item views, where the first one serves as the binding's root and
 * the second is reachable only through its field.
 */
package unnamed;

import android.view.View;

import com.zenbetor.vicare.view.MenuItemView;

public final class MenuItemPair2 implements androidx.viewbinding.ViewBinding {
    public final MenuItemView first;
    public final MenuItemView second;

    public MenuItemPair2(MenuItemView menuItemView, MenuItemView menuItemView2) {
        this.first = menuItemView;
        this.second = menuItemView2;
    }

    @Override
    public final View getRoot() {
        return this.first;
    }
}
