/*
 * Makes a toolbar's navigation icon run ActionHandler kind 4 on the activity through a throttled
 * listener.
 */
package unnamed;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarNavigationBinder {
   public static final void setNavigationClick(MaterialToolbar toolbar, BaseInsetsActivity activity) {
      toolbar.setNavigationOnClickListener(new ThrottledClickListener(new ActionHandler(activity, 4)));
   }
}
