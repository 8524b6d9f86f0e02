/*
 * View binding holding two menu item views; the first one serves as the root returned by getRoot.
 */
package unnamed;

import android.view.View;

import com.zenbetor.vicare.view.MenuItemView;

public final class MenuItemPair implements ViewBinding {
    public final MenuItemView first;
    public final MenuItemView second;

    public MenuItemPair(MenuItemView first, MenuItemView second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final View getRoot() {
        return this.first;
    }
}
