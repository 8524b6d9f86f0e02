/*
 * Binding that holds two MenuItemView references and reports the first one as its root view.
 */
package unnamed;

import android.view.View;

import com.zenbetor.vicare.view.MenuItemView;

public final class MenuItemPairHolder implements ViewBinding {
    public final MenuItemView firstItem;
    public final MenuItemView secondItem;

    public MenuItemPairHolder(MenuItemView menuItem1, MenuItemView menuItem2) {
        this.firstItem = menuItem1;
        this.secondItem = menuItem2;
    }

    @Override // unnamed.ViewBinding
    public final View getRoot() {
        return this.firstItem;
    }
}
