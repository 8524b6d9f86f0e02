package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding holding a FrameLayout root and its TabLayout; getRoot returns the frame.
 */
public final class TabsBinding implements ViewBinding {
   public final FrameLayout root;
   public final TabLayout tabLayout;

   public TabsBinding(FrameLayout root, TabLayout tabLayout) {
      this.root = root;
      this.tabLayout = tabLayout;
   }

   @Override
   public final View getRoot() {
      return (View)this.root;
   }
}
