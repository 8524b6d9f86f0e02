/*
 * A view binding that holds a LinearLayout root and one TextView, and exposes the root through
 * RootViewProvider.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class LayoutBinding implements RootViewProvider {

   public final LinearLayout rootView;
   public final TextView title;


   public LayoutBinding(LinearLayout rootView, TextView title) {
      this.rootView = rootView;
      this.title = title;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
