package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding that pairs a LinearLayout root with its TabLayout. getRoot returns the layout.
 */
public final class TabsBinding2 implements ViewRootBinding {
   public final LinearLayout root;
   public final TabLayout tabs;

   public TabsBinding2(LinearLayout root, TabLayout tabs) {
      this.root = root;
      this.tabs = tabs;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
