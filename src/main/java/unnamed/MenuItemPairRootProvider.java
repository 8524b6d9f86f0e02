/*
 * A view binding over two menu item views that uses the first as its root view; the second is only
 * held in a field.
 */
package unnamed;

import android.view.View;

import com.zenbetor.vicare.view.MenuItemView;

public final class MenuItemPairRootProvider implements RootViewBinding {
    public final MenuItemView firstItem;
    public final MenuItemView secondItem;

    public MenuItemPairRootProvider(MenuItemView menuItemView, MenuItemView menuItemView2) {
        this.firstItem = menuItemView;
        this.secondItem = menuItemView2;
    }

    @Override
    public final View getRoot() {
        return this.firstItem;
    }
}
