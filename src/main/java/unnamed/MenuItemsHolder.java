/*
 * Holds two menu item views as a view binding.
 */
package unnamed;

import android.view.View;

import com.zenbetor.vicare.view.MenuItemView;

public final class MenuItemsHolder implements androidx.viewbinding.ViewBinding {
    public final MenuItemView firstItem;
    public final MenuItemView secondItem;

    public MenuItemsHolder(MenuItemView firstItem, MenuItemView secondItem) {
        this.firstItem = firstItem;
        this.secondItem = secondItem;
    }

    @Override
    public final View getRoot() {
        // The first item serves as the binding root; the second is reached only through its field.
        return this.firstItem;
    }
}
