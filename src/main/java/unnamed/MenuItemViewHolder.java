/*
 * Holds two menu item views; getRoot returns root, so secondaryItem is reachable only through its
 * field.
 */
package unnamed;

import android.view.View;

import com.zenbetor.vicare.view.MenuItemView;

public final class MenuItemViewHolder implements ViewRootBinding {
    public final MenuItemView root;
    public final MenuItemView secondaryItem;

    public MenuItemViewHolder(MenuItemView root, MenuItemView secondaryItem) {
        this.root = root;
        this.secondaryItem = secondaryItem;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
