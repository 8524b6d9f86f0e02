/*
 * View binding over two MenuItemView instances, the first of which is the root returned by
 * getRoot.
 */
package unnamed;

import android.view.View;

import com.zenbetor.vicare.view.MenuItemView;

public final class MenuItemPair3 implements ViewBinding {
   public final MenuItemView rootView;
   /**
    * Second item view, exposed directly rather than looked up from the root.
    */
   public final MenuItemView secondItem;

   public MenuItemPair3(MenuItemView rootView, MenuItemView secondItem) {
      this.rootView = rootView;
      this.secondItem = secondItem;
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }
}
