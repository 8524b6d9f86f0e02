/*
 * A view binding whose root is its single menu item view, returned as the same instance on every
 * call.
 */
package unnamed;

import android.view.View;

import com.zenbetor.vicare.view.MenuItemView;

public final class MenuItemRootProvider implements RootViewBinding {
    public final MenuItemView menuItem;

    public MenuItemRootProvider(MenuItemView menuItemView) {
        this.menuItem = menuItemView;
    }

    @Override
    public final View getRoot() {
        return this.menuItem;
    }
}
