/*
 * View binding for a frame layout containing a tab layout; bind looks the tab layout up by id and
 * builds the binding from it.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zenbetor.vicare.R;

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

   public static TabsBinding bind(View view) {
      int id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(view, id);
      // A missing child fails fast with a NullPointerException naming the resource id; the view
      // passed in must itself be a FrameLayout, or the cast below throws.
      if (tabLayout == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      }
      return new TabsBinding((FrameLayout) view, tabLayout);
   }
}
